/*
 * Holds one entry of the list that MacJobHuntingPoBean keeps in jobHuntingPointPoList, as six
 * plain text fields with getters and setters and no checks.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * <p>
 * Function:    找活点位信息类。
 *
 */
public class MacJobHuntingPointPo {
    private String jhpId;
    /**
     * Shares its name with the jhId field of MacJobHuntingPoBean; nothing in either class keeps
     * the two values in step.
     */
    private String jhId;
    private String jpId;
    private String jpName;
    private String uId;
    private String createDate;

    public MacJobHuntingPointPo() {
    }

    /**
     * All six parameters are Strings, so their order (jhpId, jhId, jpId, jpName, uId, createDate)
     * is the only guard against mixing them up.
     */
    public MacJobHuntingPointPo(String jhpId, String jhId, String jpId, String jpName, String uId, String createDate) {
        this.jhpId = jhpId;
        this.jhId = jhId;
        this.jpId = jpId;
        this.jpName = jpName;
        this.uId = uId;
        this.createDate = createDate;
    }

    public String getJhpId() {
        return jhpId;
    }

    public void setJhpId(String jhpId) {
        this.jhpId = jhpId;
    }

    public String getJhId() {
        return jhId;
    }

    public void setJhId(String jhId) {
        this.jhId = jhId;
    }

    public String getJpId() {
        return jpId;
    }

    public void setJpId(String jpId) {
        this.jpId = jpId;
    }

    public String getJpName() {
        return jpName;
    }

    public void setJpName(String jpName) {
        this.jpName = jpName;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
