package com.mirorix.yiqiwa.utils;

import android.app.Activity;

/**
 * The notice shown after a buy or sell post is published.
 */
public class Popwindowshow {

    public static void show(Activity activity, String message) {
        NoticeDialog.show(activity, "发布成功", message, "我知道了", null, null);
    }
}
