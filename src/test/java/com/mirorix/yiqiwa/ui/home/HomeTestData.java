package com.mirorix.yiqiwa.ui.home;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirorix.yiqiwa.api.Api;
import com.mirorix.yiqiwa.server.ApiServer;
import com.mirorix.yiqiwa.utils.Constants;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Test data of the home screens' tests: a logged-in user and listings on the server stand-in. */
public final class HomeTestData {

    private HomeTestData() {
    }

    /**
     * Logs a phone in through the app's own calls (userSendCode, registerLogin with the code the
     * server "sent") and stores what the login screen stores: user id, token and phone.
     */
    public static int login(ApiServer server, String phone) throws IOException {
        Api api = new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        api.userSendCode(phone).execute();
        String body = api.registerLogin(phone, server.smsCode(phone), "", "test-device").execute().body().string();
        JsonObject data = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data");
        int uId = data.get("uId").getAsInt();
        SPStaticUtils.put("yqw_user_id", uId);
        SPStaticUtils.put("sp_user_token", data.get("token").getAsString());
        SPStaticUtils.put("user_login_phone", phone);
        return uId;
    }

    /** Fields as the server keeps them; every field a detail screen reads, so none is null. */
    public static Map<String, Object> fields(String... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}
