package com.mirorix.yiqiwa.utils;

import android.content.Context;

/**
 * A notice with a title and a message (lottery opening times, payment results).
 */
public class KaishiChouJInagDialog {

    public static void show(Context context, String title, String message) {
        NoticeDialog.show(context, title, message, "知道了", null, null);
    }
}
