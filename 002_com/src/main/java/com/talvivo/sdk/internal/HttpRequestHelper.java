/*
 * Performs one blocking HTTP GET with OkHttp and passes the result to the given callback: the
 * status code and full body bytes for any response, or a fixed error key if anything throws. Each
 * call builds a new client with a 60 s connect timeout and 30 s write and read timeouts.
 */
package com.talvivo.sdk.internal;

import config.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

import rn.HttpGolangWarperResponce;

class HttpRequestHelper {
    static void requestWithToken(String url, String token, HttpGolangWarperResponce responce)
    {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client = client.connectTimeout(60, TimeUnit.SECONDS);
        client = client.writeTimeout(30, TimeUnit.SECONDS);
        client = client.readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient httpClient = client.build();
        Request request;
        // An empty token sends a bare request, leaving out the Accept-Language header as well as
        // Authorization.
        if(token.isEmpty()) {
            Request.Builder builder = new Request.Builder();
            builder = builder.url(url);
            request = builder.build();
        } else {
            Request.Builder builder = new Request.Builder();
            builder = builder.url(url);
            builder = builder.addHeader("Authorization", "Bearer " + token);
            builder = builder.addHeader("Accept-Language", Config.getDefaultLocal());
            request = builder.build();
        }
        Response response;
        try {
            response = httpClient.newCall(request).execute();
            responce.set(response.code(), response.body().bytes(), null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether a timeout, another I/O failure or a missing body, yields this
            // same error key.
            responce.setStringError("socket.connection.timeout");
        }
    }
}
