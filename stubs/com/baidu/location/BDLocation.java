// Stand-in for Baidu location's com.baidu.location.BDLocation: one position report, with the
// values the app reads.
package com.baidu.location;

public class BDLocation {

    /** Located by GPS (the SDK's TypeGpsLocation). */
    public static final int TypeGpsLocation = 61;
    /** Located by the network (the SDK's TypeNetWorkLocation). */
    public static final int TypeNetWorkLocation = 161;
    /** Located offline (the SDK's TypeOffLineLocation). */
    public static final int TypeOffLineLocation = 66;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String coorType;
    private final String province;
    private final String city;
    private final int locType;

    BDLocation(double latitude, double longitude, float radius, String coorType, String province, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.coorType = coorType;
        this.province = province;
        this.city = city;
        this.locType = TypeGpsLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getLocType() {
        return locType;
    }
}
