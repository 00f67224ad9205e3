package com.mirorix.yiqiwa.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * A stable identifier of this installation, sent with logins so the server knows the device.
 */
public class MobileInfoUtil {

    private static final String PREFS = "yqw_device";
    private static final String KEY = "unique_id";

    /** ANDROID_ID when the platform gives one, else a random id made once and kept. */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id != null) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty() || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        sp.edit().putString(KEY, id).apply();
        return id;
    }
}
