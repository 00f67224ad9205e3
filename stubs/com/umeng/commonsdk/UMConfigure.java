// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics is an outside service): the
// application's init call is accepted and nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        // nothing is collected, so there is nothing to set up
    }
}
