package com.mirorix.yiqiwa.base;

import android.os.Handler;
import android.os.Looper;

import com.mirorix.yiqiwa.utils.Constants;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit the screens share (BaseActivity, BasetwoActivity and BaseFragment hand it
 * out through getRetrofit()): rooted at Constants.BASE_URL, answers parsed with Gson, every request
 * carrying the login token (TokenInterceptor), callbacks delivered on the main thread. It is built again
 * whenever Constants.BASE_URL has changed since the last call.
 */
final class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private ApiClient() {
    }

    static synchronized Retrofit get() {
        String baseUrl = Constants.BASE_URL;
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
