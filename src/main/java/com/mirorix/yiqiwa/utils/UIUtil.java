package com.mirorix.yiqiwa.utils;

import android.content.Context;

/**
 * Unit conversion for sizes set from code.
 */
public class UIUtil {

    /** dp to pixels. */
    public static int dp(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
