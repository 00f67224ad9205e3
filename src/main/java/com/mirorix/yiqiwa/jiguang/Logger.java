/*
 * Static wrappers over android.util.Log for the i, v, d, w and e levels; each passes tag and
 * content through unchanged while the switch below is on.
 */
package com.mirorix.yiqiwa.jiguang;

import android.util.Log;

public class Logger
{
    /**
     * Because this is a constant true, every call reaches Log; setting it false silences all five
     * methods at once.
     */
    private final static boolean LOG_ENABLE = true;


    public static void i(String tag, String content)
    {
        if (LOG_ENABLE)
        {
            Log.i(tag, content);
        }
    }


    public static void v(String tag, String content)
    {
        if (LOG_ENABLE)
        {
            Log.v(tag, content);
        }
    }


    public static void d(String tag, String content)
    {
        if (LOG_ENABLE)
        {
            Log.d(tag, content);
        }
    }


    public static void w(String tag, String content)
    {
        if (LOG_ENABLE)
        {
            Log.w(tag, content);
        }
    }


    public static void e(String tag, String content)
    {
        if (LOG_ENABLE)
        {
            Log.e(tag, content);
        }
    }
}
