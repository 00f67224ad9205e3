// Stand-in for Baidu search's com.baidu.mapapi.search.geocode.GeoCoder (geocoding is an outside
// service): geocode() answers, on the main thread, with the device position of the setting
// (com.baidu.location.DeviceLocation); with none set the request is not sent (returns false) and
// no answer comes. After destroy() no answer comes either.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.DeviceLocation;
import com.baidu.mapapi.model.LatLng;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final double[] position = DeviceLocation.position();
        final OnGetGeoCoderResultListener l = listener;
        if (position == null || l == null || option == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    l.onGetGeoCodeResult(new GeoCodeResult(new LatLng(position[0], position[1])));
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
