/*
 * Holds one stored address record, namely province, city, county, creation time and two ids,
 * filled from JSON by Gson. Gson uses the implicit no-arg constructor, so keys missing from the
 * JSON leave the "" defaults, while an explicit JSON null sets the field to null.
 */
package com.mirorix.yiqiwa.ui.welcome;

import com.google.gson.Gson;

public class ChangZhuBean {

    private String city = "";
    private String county = "";
    private String crtTime= "";
    private String muId= "";
    /**
     * Gson matches JSON keys to field names, so this field reads the key "provice"; renaming it
     * would change the key it expects.
     */
    private String provice= "";
    private String uId= "";

    /**
     * Parses str with a new Gson; null or empty input yields null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static ChangZhuBean objectFromData(String str) {

        return new Gson().fromJson(str, ChangZhuBean.class);
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getMuId() {
        return muId;
    }

    public void setMuId(String muId) {
        this.muId = muId;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    @Override
    public String toString() {
        return "ChangZhuBean{" +
                "city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", crtTime='" + crtTime + '\'' +
                ", muId='" + muId + '\'' +
                ", provice='" + provice + '\'' +
                ", uId='" + uId + '\'' +
                '}';
    }
}
