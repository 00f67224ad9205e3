package com.mirorix.yiqiwa.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Hands a destination address to the Baidu or Amap (Gaode) navigation app.
 */
public class MapUtils {

    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /** Whether the app with this package name is installed. */
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens Baidu Map with a route to the address. */
    public static void openMapBaidu(Context context, String address) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=" + Uri.encode(address == null ? "" : address)
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
        open(context, uri, PN_BAIDU_MAP);
    }

    /** Opens Amap with a route to the address. */
    public static void openMapGaode(Context context, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?dname=" + Uri.encode(address == null ? "" : address)
                + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
        open(context, uri, PN_GAODE_MAP);
    }

    private static void open(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装地图应用");
        }
    }
}
