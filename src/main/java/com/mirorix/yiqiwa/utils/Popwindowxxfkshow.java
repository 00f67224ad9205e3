package com.mirorix.yiqiwa.utils;

import android.app.Activity;

/**
 * Shown when the user has already reported this post (information feedback).
 */
public class Popwindowxxfkshow {

    public static void show(Activity activity) {
        NoticeDialog.show(activity, "温馨提示", "您已反馈过该信息，我们会尽快处理", "我知道了", null, null);
    }
}
