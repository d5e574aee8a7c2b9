package com.talvivo.sdk.internal;

import rn.HttpGolangWarperDelegate;
import rn.HttpGolangWarperResponce;

/**
 * HTTP transport of the core's GET requests, set with {@code Rn.setDelegate}.
 */
public class HTTPNativeGo implements HttpGolangWarperDelegate {

    @Override
    public void get(String url, String token, HttpGolangWarperResponce resp) {
        HttpDelegateNatif.getNatif(url, token, resp);
    }
}
