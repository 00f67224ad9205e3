// Stand-in for Umeng's com.umeng.socialize.UMShareAPI (sign-in through WeChat/QQ is an outside
// service): getPlatformInfo reports, on the main thread, that the sign-in was started, then the
// account set by -Dyiqiwa.social.uid (and .name) as signed in, or, with none set, that it was cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action code passed to the auth listener for a user-info request. */
    public static final int ACTION_GET_PROFILE = 2;
    /** The settings naming the account a sign-in reports: its id (uid, openid, unionid) and name. */
    public static final String UID_PROPERTY = "yiqiwa.social.uid";
    public static final String NAME_PROPERTY = "yiqiwa.social.name";

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                String uid = System.getProperty(UID_PROPERTY, "");
                if (uid.isEmpty()) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                    return;
                }
                Map<String, String> account = new HashMap<>();
                account.put("uid", uid);
                account.put("openid", uid);
                account.put("unionid", uid);
                account.put("name", System.getProperty(NAME_PROPERTY, ""));
                listener.onComplete(platform, ACTION_GET_PROFILE, account);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no sign-in activity was started, so no result belongs to it
    }
}
