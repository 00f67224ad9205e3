/*
 * Holds one record of twelve String values, six of them named oneTon through sixTon, each starting
 * as an empty string. There is no JSON factory, and values pass through getters and setters
 * unchanged, so any numeric meaning is left to callers.
 */
package com.mirorix.yiqiwa.model.entity;

public class DunweiType {


    /**
     * adminId :
     * coId :
     * crtTime :
     * fiveTon :
     * fourTon :
     * name :
     * oneTon :
     * sixTon :
     * sortNo :
     * status :
     * threeTon :
     * twoTon :
     */

    private String adminId = "";
    private String coId = "";
    private String crtTime = "";
    /**
     * Fields are declared in alphabetical order, not ton order, so fiveTon and fourTon come before
     * oneTon.
     */
    private String fiveTon = "";
    private String fourTon = "";
    private String name = "";
    private String oneTon = "";
    private String sixTon = "";
    /**
     * sortNo is a String, so ordering by it compares text: "10" sorts before "9" unless both are
     * first parsed as numbers.
     */
    private String sortNo = "";
    private String status = "";
    private String threeTon = "";
    private String twoTon = "";

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getFiveTon() {
        return fiveTon;
    }

    public void setFiveTon(String fiveTon) {
        this.fiveTon = fiveTon;
    }

    public String getFourTon() {
        return fourTon;
    }

    public void setFourTon(String fourTon) {
        this.fourTon = fourTon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOneTon() {
        return oneTon;
    }

    public void setOneTon(String oneTon) {
        this.oneTon = oneTon;
    }

    public String getSixTon() {
        return sixTon;
    }

    public void setSixTon(String sixTon) {
        this.sixTon = sixTon;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThreeTon() {
        return threeTon;
    }

    public void setThreeTon(String threeTon) {
        this.threeTon = threeTon;
    }

    public String getTwoTon() {
        return twoTon;
    }

    public void setTwoTon(String twoTon) {
        this.twoTon = twoTon;
    }
}
