// Stand-in for Baidu search's com.baidu.mapapi.search.core.PoiInfo: a place with its name,
// address and position.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
