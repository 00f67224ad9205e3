package com.mirorix.yiqiwa.adapter;

/**
 * Text helpers shared by the shop rows.
 */
final class ShopRows {

    private ShopRows() {
    }

    /** province + city + county + address, the city left out when it repeats the province. */
    static String address(String province, String city, String county, String address) {
        StringBuilder sb = new StringBuilder();
        sb.append(nz(province));
        if (!nz(city).equals(nz(province))) {
            sb.append(nz(city));
        }
        sb.append(nz(county)).append(nz(address));
        return sb.toString();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
