/*
 * Holds one information-type record parsed from JSON by objectFromData, plus a boolean isxz flag
 * that callers toggle with setIsxz; absent string keys come back null and an absent informationId
 * reads 0.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

public class XinXiFanKuIBean {
    private String crtBy;
    private String crtTime;
    private int informationId;
    private String informationTypeName;
    private String mdfyBy;
    private String mdfyTime;

/**
 * Starts false, and Gson changes it only when the JSON carries an isxz key, so parsed records
 * otherwise begin unflagged; the matching getter is named isIsxz.
 */
private boolean isxz=false;

    public boolean isIsxz() {
        return isxz;
    }

    public void setIsxz(boolean isxz) {
        this.isxz = isxz;
    }

    public static XinXiFanKuIBean objectFromData(String str) {

        return new Gson().fromJson(str, XinXiFanKuIBean.class);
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

    public int getInformationId() {
        return informationId;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }

    public String getInformationTypeName() {
        return informationTypeName;
    }

    public void setInformationTypeName(String informationTypeName) {
        this.informationTypeName = informationTypeName;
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
}
