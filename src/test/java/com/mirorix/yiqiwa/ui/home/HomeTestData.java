package com.mirorix.yiqiwa.ui.home;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.mirorix.yiqiwa.TestSupport;
import com.mirorix.yiqiwa.server.ApiServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Test data of the home screens' tests: a logged-in user and listings on the server stand-in. */
public final class HomeTestData {

    private HomeTestData() {
    }

    /** Logs a phone in by SMS code (TestSupport.smsLogin) and stores what the login screen stores: user id, token and phone. */
    public static int login(ApiServer server, String phone) throws IOException {
        JSONObject data = TestSupport.smsLogin(server, phone, "test-device");
        SPStaticUtils.put("yqw_user_id", data.getIntValue("uId"));
        SPStaticUtils.put("sp_user_token", data.getString("token"));
        SPStaticUtils.put("user_login_phone", phone);
        return data.getIntValue("uId");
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
