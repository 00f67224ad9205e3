/*
 * Plain holder for one record with a creation date, a name and four ids kept as doubles; it has no
 * JSON factory, and toString prints every field.
 */
package com.mirorix.yiqiwa.test;

public class jiafen {
    private String createDate;
    private double jhId;
    private double jhpId;
    private double jpId;
    private String jpName;
    private double uId;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getJhId() {
        return jhId;
    }

    public void setJhId(double jhId) {
        this.jhId = jhId;
    }

    public double getJhpId() {
        return jhpId;
    }

    public void setJhpId(double jhpId) {
        this.jhpId = jhpId;
    }

    public double getJpId() {
        return jpId;
    }

    public void setJpId(double jpId) {
        this.jpId = jpId;
    }

    public String getJpName() {
        return jpName;
    }

    public void setJpName(String jpName) {
        this.jpName = jpName;
    }

    public double getUId() {
        return uId;
    }

    public void setUId(double uId) {
        this.uId = uId;
    }

    /**
     * Doubles print with a decimal part, so a jhId of 3 appears as jhId=3.0 and a uId of 12 as
     * uId=12.0; the two strings are quoted, and a null string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "jiafen{" +
                "createDate='" + createDate + '\'' +
                ", jhId=" + jhId +
                ", jhpId=" + jhpId +
                ", jpId=" + jpId +
                ", jpName='" + jpName + '\'' +
                ", uId=" + uId +
                '}';
    }
}
