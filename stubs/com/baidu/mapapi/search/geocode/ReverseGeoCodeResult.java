// Stand-in for Baidu search's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult: the app
// implements the listener method taking it but never asks for a reverse geocode.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
}
