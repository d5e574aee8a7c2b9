/*
 * Performs a blocking HTTP GET with OkHttp and reports the result to an HttpGolangWarperResponce
 * callback. On success it passes the status code and body bytes through set; on failure it passes
 * an error key through setStringError. Each call builds its own client with a 60 second connect
 * timeout and 30 second read and write timeouts.
 */
package com.talvivo.sdk.internal;

import config.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rn.HttpGolangWarperResponce;

class HttpDelegateNatif {

    static void getNatif(final String url,final String token,final HttpGolangWarperResponce callBack){



        final OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Request request = null;

        // With an empty token no headers are sent, so Accept-Language is added only together with
        // the bearer token.
        if(token.isEmpty()) {
            request = new Request.Builder()
                    .url(url)
                    .build();
        }
        else {
            request= new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("Accept-Language",Config.getDefaultLocal())
                    .build();
        }


        Response response=null;
        try {
            // execute runs on the calling thread and blocks until a response arrives or a timeout
            // expires.
            response = httpClient.newCall(request).execute();
        } catch (Exception e) {
            e.printStackTrace();
            callBack.setStringError("socket.connection.timeout");
            return;
        }

        try {
            // A failure while reading the body is reported with the same error key as a failed
            // call.
            callBack.set(response.code(), response.body().bytes(), null);
        } catch (Exception e1) {
            e1.printStackTrace();
            callBack.setStringError("socket.connection.timeout");
            return;
        }



    }
}
