package com.talvivo.sdk.internal;

import config.Config;

import g.a0;
import g.v;
import g.y;

import java.util.concurrent.TimeUnit;

import rn.HttpGolangWarperResponce;

class HttpRequestHelper {
    static void requestWithToken(String url, String token, HttpGolangWarperResponce responce)
    {
        v.b_2 client = new v.b_2();
        client = client.a(60, TimeUnit.SECONDS);
        client = client.c(30, TimeUnit.SECONDS);
        client = client.b(30, TimeUnit.SECONDS);

        v httpClient = client.a();
        y request;
        if(token.isEmpty()) {
            y.a_2 builder = new y.a_2();
            builder = builder.b(url);
            request = builder.a();
        } else {
            y.a_2 builder = new y.a_2();
            builder = builder.b(url);
            builder = builder.a("Authorization", "Bearer " + token);
            builder = builder.a("Accept-Language", Config.getDefaultLocal());
            request = builder.a();
        }
        a0 response;
        try {
            response = httpClient.a(request).i();
            responce.set(response.u(), response.s().s(), null);
        } catch (Exception e) {
            e.printStackTrace();
            responce.setStringError("socket.connection.timeout");
        }
    }
}
