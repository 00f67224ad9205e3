// Part of the Baidu location stand-in (no such class in the SDK): the device's position, which here
// is a setting: system properties "yiqiwa.location.lat" and "yiqiwa.location.lng" (degrees),
// "yiqiwa.location.province", "yiqiwa.location.city" and "yiqiwa.location.radius" (metres).
// No position when lat or lng is unset or not a number.
package com.baidu.location;

public final class DeviceLocation {

    public static final String LAT = "yiqiwa.location.lat";
    public static final String LNG = "yiqiwa.location.lng";
    public static final String PROVINCE = "yiqiwa.location.province";
    public static final String CITY = "yiqiwa.location.city";
    public static final String RADIUS = "yiqiwa.location.radius";

    private DeviceLocation() {
    }

    /** {latitude, longitude}, or null when the setting gives none. */
    public static double[] position() {
        try {
            String lat = System.getProperty(LAT);
            String lng = System.getProperty(LNG);
            if (lat == null || lng == null) {
                return null;
            }
            return new double[]{Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static float radius() {
        try {
            return Float.parseFloat(System.getProperty(RADIUS, "0"));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
