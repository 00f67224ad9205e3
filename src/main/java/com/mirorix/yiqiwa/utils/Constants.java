package com.mirorix.yiqiwa.utils;

import java.util.Arrays;
import java.util.List;

/**
 * App-wide settings and shared state. The server roots are settings (system properties with a plain
 * default), so tests and the start command can point the app at the server stand-in; the location and
 * filter fields are written by the screens at run time.
 */
public class Constants {

    /** The server root every Api and OkGo path is appended to; ends with "/". */
    public static String BASE_URL = System.getProperty("yiqiwa.baseUrl", "http://127.0.0.1:8080/");
    /** The root of the server's web pages (mortgage, finance). */
    public static String BASE_WZ = System.getProperty("yiqiwa.webUrl", BASE_URL + "web/");
    /** Share links: a post id (and the sharing user) is appended to these. */
    public static String SHARD_RENTINSHARE = System.getProperty("yiqiwa.share.rentIn", BASE_WZ + "share/rentIn?riId=");
    public static String SHARD_TUIJIANJINGPING = System.getProperty("yiqiwa.share.job", BASE_WZ + "share/job?jrId=");
    public static String SHARD_TUOCHE = System.getProperty("yiqiwa.share.truck", BASE_WZ + "share/truck?tid=");
    /** The picture shown with shared links. */
    public static String SHAERIMAGEURL = System.getProperty("yiqiwa.share.image", BASE_WZ + "share/logo.png");

    /** The code of a successful answer in every envelope. */
    public static final int HTTP_RESPONSE_OK = 200;
    /** The source sent with every statistics call (Api.tongji). */
    public static final String TONGJI = "android";

    /**
     * The device's position, as the location service last reported it (degrees, as text). Until it
     * reports, the position the location settings name (else 0, 0): the lists parse these as numbers.
     */
    public static String LATITUDE = System.getProperty("yiqiwa.location.lat", "0");
    public static String LONGITUDE = System.getProperty("yiqiwa.location.lng", "0");
    /** The province and city of the device's position. */
    public static String DWPROVINCE = "";
    public static String DWCITY = "";

    /** True while MainActivity exists (push notifications open it first when it doesn't). */
    public static boolean MAINACTIVITY_ISCUNZAI = false;
    /** Where MainActivity should go once it is up (set before starting it). */
    public static String maintiaozahun = "";
    /** Which tab PeijianfixActivity opens ("0" parts, "2" repair), set before starting it. */
    public static String PJWXCODE = "";
    /** The filter tab the rent/sell list screens last opened ("0" or "1"). */
    public static String SHAIXUAN_TYPE = "0";
    /** Id of the last push notification; each new one gets the next id. */
    public static int tuisongid = 0;

    /** The rows of the rent-out list's "boutique" filter: all, boutique, not boutique, rented, not rented. */
    public static List<String> getJingpingchuzu() {
        return Arrays.asList("全部", "精品", "非精品", "已租出", "未租出");
    }

    /** The rows of the sell list's "boutique" filter: all, boutique, not boutique. */
    public static List<String> getJingpingGoumaics() {
        return Arrays.asList("全部", "精品", "非精品");
    }

    /** The sort orders of the rent-out list; the position is sent as the sort type. */
    public static List<String> getJZCZPriceSort() {
        return Arrays.asList("综合排序", "最新发布", "价格从低到高", "价格从高到低", "离我最近");
    }

    /** The tonnage ranges of the machine lists. */
    public static List<String> getMachineTonnageSort() {
        return Arrays.asList("不限", "6吨以下", "6-13吨", "13-20吨", "20-30吨", "30吨以上");
    }
}
