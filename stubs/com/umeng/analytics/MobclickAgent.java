// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (analytics is an outside
// service): page visits the app reports are recorded nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
