/*
 * Adds a "token" header to each request that passes through this OkHttp interceptor, taking its
 * value from the shared-preferences key "sp_user_token", then passes the rebuilt request on down
 * the chain.
 */
package com.mirorix.yiqiwa.base;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用法：okhttp的拦截器
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        String token = SPStaticUtils.getString("sp_user_token");
        if (token != null) {
            Request request = chain.request();

            // header() replaces any "token" header the request already had, so the header is never
            // duplicated.
            request = request.newBuilder().header("token", token).build();
            return chain.proceed(request);
        } else {
            Request request = chain.request();

            // If getString returns null, a single space is sent instead, so the header is set on
            // both branches.
            request = request.newBuilder().header("token", " ").build();
            return chain.proceed(request);
        }

    }
}
