package com.mirorix.yiqiwa.utils;

import com.baidu.mapapi.search.geocode.GeoCoder;

/**
 * The address forms make a new geocoder for each lookup; the one before is released so that its
 * answer and native resources do not outlive it.
 */
public class GeoCoderUtil {

    /** Releases {@code previous} (may be null) and returns a new geocoder in its place. */
    public static GeoCoder renew(GeoCoder previous) {
        release(previous);
        return GeoCoder.newInstance();
    }

    /** Releases the geocoder, if there is one; used when the screen is destroyed. */
    public static void release(GeoCoder coder) {
        if (coder != null) {
            coder.destroy();
        }
    }
}
