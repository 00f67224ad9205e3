// Stand-in for OkGo 2.x (com.lzy.okgo.OkGo, not served): OkGo.post(url) starts a request that is
// sent through the real OkHttp 3 client held here.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final long DEFAULT_MILLISECONDS = 60000;

    private static OkHttpClient client;

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** The client every request goes through. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return client;
    }
}
