/*
 * Holds one record as text fields, together with a list of MacJobHuntingPointPo entries attached
 * to it. An instance is either built empty and filled through setters, or filled all at once by
 * the 28-argument constructor; neither path checks or converts any value. Every scalar field is a
 * String, including those that look numeric, so any arithmetic or ordering on them needs parsing
 * by the caller. The child list is shared by reference between this bean and whoever supplied or
 * read it.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 *
 * Function:   找活信息实体类。
 *
 *
 */
public class MacJobHuntingPoBean {
    private String createDate;
    private String city;
    private String county;
    private String describes;
    /**
     * Stored as text; nothing here checks that it holds a number.
     */
    private String drivingAge;
    private String hookTonge;
    private String huntName;
    private String huntPhone;

    private String imageUrl;
    /**
     * MacJobHuntingPointPo also carries a jhId field; nothing here checks that the entries in
     * jobHuntingPointPoList hold the same value.
     */
    private String jhId;
    private String jobStatus;
    private String jobType;
    private String machineTonge;
    private String mbId;
    private String mbmId;
    private String mtId;
    private String mtName;
    /**
     * payMax and payMin are independent strings: no check keeps payMin at or below payMax, and
     * either may be null or empty.
     */
    private String payMax;
    private String payMin;
    private String province;
    private String provinceOut;
    /**
     * Held as a String here, while MacJobRecruitJoinPoBean keeps its status as an Integer, so
     * values cannot be compared across the two without conversion.
     */
    private String status;
    private String title;
    private String uId;
    private String userHeadUrl;
    private String userNickName;
    private String userOverallMark;
    /**
     * Starts null unless the full constructor or setJobHuntingPointPoList supplies a list, so
     * callers must check for null before iterating.
     */
    private List<MacJobHuntingPointPo> jobHuntingPointPoList;

    /**
     * Leaves every field at null, including the child list.
     */
    public MacJobHuntingPoBean() {
    }

    /**
     * Assigns each argument to the field of the same name. Since 27 of the 28 parameters are
     * Strings, swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public MacJobHuntingPoBean(String createDate, String city, String county,
                               String describes, String drivingAge, String hookTonge,
                               String huntName, String huntPhone, String imageUrl,
                               String jhId, String jobStatus, String jobType,
                               String machineTonge, String mbId, String mbmId, String mtId,
                               String mtName, String payMax, String payMin, String province,
                               String provinceOut, String status, String title, String uId,
                               String userHeadUrl, String userNickName, String userOverallMark,
                               List<MacJobHuntingPointPo> jobHuntingPointPoList) {
        this.createDate = createDate;
        this.city = city;
        this.county = county;
        this.describes = describes;
        this.drivingAge = drivingAge;
        this.hookTonge = hookTonge;
        this.huntName = huntName;
        this.huntPhone = huntPhone;
        this.imageUrl = imageUrl;
        this.jhId = jhId;
        this.jobStatus = jobStatus;
        this.jobType = jobType;
        this.machineTonge = machineTonge;
        this.mbId = mbId;
        this.mbmId = mbmId;
        this.mtId = mtId;
        this.mtName = mtName;
        this.payMax = payMax;
        this.payMin = payMin;
        this.province = province;
        this.provinceOut = provinceOut;
        this.status = status;
        this.title = title;
        this.uId = uId;
        this.userHeadUrl = userHeadUrl;
        this.userNickName = userNickName;
        this.userOverallMark = userOverallMark;
        // Stores the caller's list itself, so any later additions or removals the caller makes on
        // that list show up in this bean.
        this.jobHuntingPointPoList = jobHuntingPointPoList;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getHookTonge() {
        return hookTonge;
    }

    public void setHookTonge(String hookTonge) {
        this.hookTonge = hookTonge;
    }

    public String getHuntName() {
        return huntName;
    }

    public void setHuntName(String huntName) {
        this.huntName = huntName;
    }

    public String getHuntPhone() {
        return huntPhone;
    }

    public void setHuntPhone(String huntPhone) {
        this.huntPhone = huntPhone;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJhId() {
        return jhId;
    }

    public void setJhId(String jhId) {
        this.jhId = jhId;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getMachineTonge() {
        return machineTonge;
    }

    public void setMachineTonge(String machineTonge) {
        this.machineTonge = machineTonge;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getMbmId() {
        return mbmId;
    }

    public void setMbmId(String mbmId) {
        this.mbmId = mbmId;
    }

    public String getMtId() {
        return mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getMtName() {
        return mtName;
    }

    public void setMtName(String mtName) {
        this.mtName = mtName;
    }

    public String getPayMax() {
        return payMax;
    }

    public void setPayMax(String payMax) {
        this.payMax = payMax;
    }

    public String getPayMin() {
        return payMin;
    }

    public void setPayMin(String payMin) {
        this.payMin = payMin;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceOut() {
        return provinceOut;
    }

    public void setProvinceOut(String provinceOut) {
        this.provinceOut = provinceOut;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Named getuId and setuId, matching the field uId letter for letter; code that looks for a
     * method named getUId will not find it.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserOverallMark() {
        return userOverallMark;
    }

    public void setUserOverallMark(String userOverallMark) {
        this.userOverallMark = userOverallMark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean's
     * contents.
     */
    public List<MacJobHuntingPointPo> getJobHuntingPointPoList() {
        return jobHuntingPointPoList;
    }

    /**
     * Replaces the reference outright; passing null puts the field back to the state the empty
     * constructor leaves.
     */
    public void setJobHuntingPointPoList(List<MacJobHuntingPointPo> jobHuntingPointPoList) {
        this.jobHuntingPointPoList = jobHuntingPointPoList;
    }
}
