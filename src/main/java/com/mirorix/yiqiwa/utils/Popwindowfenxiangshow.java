package com.mirorix.yiqiwa.utils;

import android.app.Activity;

/**
 * The one-time hint on a details screen that sharing the post unlocks the poster's phone.
 */
public class Popwindowfenxiangshow {

    public static void show(Activity activity, String message) {
        NoticeDialog.show(activity, "温馨提示", message, "我知道了", null, null);
    }
}
