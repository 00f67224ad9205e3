// Stand-in for Baidu location's com.baidu.location.BDLocationListener: told each position report.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
