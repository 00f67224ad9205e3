package com.mirorix.yiqiwa.ui.home.tuoche.che;

/**
 * A point on the map (latitude, longitude in degrees), as the towing lists and details hand it to
 * their getDistance(LocationSC, LocationSC).
 */
public class LocationSC {

    private final double latitude;
    private final double longitude;

    public LocationSC(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LocationSC{" + latitude + "," + longitude + "}";
    }
}
