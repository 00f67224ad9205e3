/*
 * Holds one record parsed from JSON by Gson through objectFromData, made up of four int ids, a
 * name and a creation time, and prints all of them in toString.
 */
package com.mirorix.yiqiwa.test;

import com.google.gson.Gson;

public class Jineng {
    private String crtTime;
    private int jhId;
    private int shkId;
    private int skId;
    private String skName;
    /**
     * Gson matches this field to the JSON key uId exactly, while its accessors are named getUId
     * and setUId; the int ids read 0 and the strings read null when their keys are absent.
     */
    private int uId;

    public static Jineng objectFromData(String str) {

        return new Gson().fromJson(str, Jineng.class);
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public int getJhId() {
        return jhId;
    }

    public void setJhId(int jhId) {
        this.jhId = jhId;
    }

    public int getShkId() {
        return shkId;
    }

    public void setShkId(int shkId) {
        this.shkId = shkId;
    }

    public int getSkId() {
        return skId;
    }

    public void setSkId(int skId) {
        this.skId = skId;
    }

    public String getSkName() {
        return skName;
    }

    public void setSkName(String skName) {
        this.skName = skName;
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    /**
     * Prints every field and quotes the two strings, for example Jineng{crtTime='x', jhId=1,
     * shkId=2, skId=3, skName='y', uId=4}.
     */
    @Override
    public String toString() {
        return "Jineng{" +
                "crtTime='" + crtTime + '\'' +
                ", jhId=" + jhId +
                ", shkId=" + shkId +
                ", skId=" + skId +
                ", skName='" + skName + '\'' +
                ", uId=" + uId +
                '}';
    }
}
