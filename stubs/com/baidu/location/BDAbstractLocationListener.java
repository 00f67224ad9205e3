// Stand-in for Baidu location's com.baidu.location.BDAbstractLocationListener: the listener base
// class of newer SDKs, told each position report.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
