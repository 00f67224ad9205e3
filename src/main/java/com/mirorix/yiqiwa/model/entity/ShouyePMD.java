/*
 * Holds one record parsed from JSON by objectFromData: a content string, audit fields, an id, plus
 * weiPhone and wenXin. No field has an initializer, so any key absent from the JSON leaves its
 * String null and weiPhone at 0.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

@SuppressWarnings("unused")
public class ShouyePMD {

    private String content;
    private String crtBy;
    private String crtTime;
    private String hrlId;
    private String mdfyBy;
    private String mdfyTime;
    /**
     * The only int field. Gson throws JsonSyntaxException if the JSON value is not a number that
     * fits an int.
     */
    private int weiPhone;
    private String wenXin;

    public static ShouyePMD objectFromData(String str) {

        // Creates a new Gson on each call; null input returns null.
        return new Gson().fromJson(str, ShouyePMD.class);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCrtBy() {
        return crtBy;
    }

    public void setCrtBy(String crtBy) {
        this.crtBy = crtBy;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getHrlId() {
        return hrlId;
    }

    public void setHrlId(String hrlId) {
        this.hrlId = hrlId;
    }

    public String getMdfyBy() {
        return mdfyBy;
    }

    public void setMdfyBy(String mdfyBy) {
        this.mdfyBy = mdfyBy;
    }

    public String getMdfyTime() {
        return mdfyTime;
    }

    public void setMdfyTime(String mdfyTime) {
        this.mdfyTime = mdfyTime;
    }

    public int getWeiPhone() {
        return weiPhone;
    }

    public void setWeiPhone(int weiPhone) {
        this.weiPhone = weiPhone;
    }

    public String getWenXin() {
        return wenXin;
    }

    public void setWenXin(String wenXin) {
        this.wenXin = wenXin;
    }
}
