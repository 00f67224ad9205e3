/*
 * Holds one entry of the user's own posts as 14 string fields with plain getters and setters.
 * There is no validation and no persistence support, so every value stays as set and is null until
 * filled.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A job post (机主招聘) of the user, as the "my published" list shows it (hadRead: "1" when the
 * user has seen its latest applications).
 */
public class MacRentOutPoBeanNew {
    private String jrId;
    private String uId;
    private String title;
    /**
     * jobType, machineryType and machineryTypeName are separate fields that this class never keeps
     * in step. Setting one leaves the others as they were.
     */
    private String jobType;
    private String machineryType;
    private String machineryTypeName;
    private String province;
    private String city;
    private String county;
    private String describes;
    private String status;
    /**
     * hadRead is a string, not a boolean, so any test must compare text. A null value, as on a
     * fresh instance, equals neither "1" nor any other value.
     */
    private String hadRead;
    private String createDate;
    private String updateDate;

    public String getJrId() {
        return jrId;
    }

    public void setJrId(String jrId) {
        this.jrId = jrId;
    }

    /**
     * The name getuId, with a lowercase u, makes JavaBeans introspection map it to the property
     * uId, which matches the field. Renaming it to getUId would break that match.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMachineryTypeName() {
        return machineryTypeName;
    }

    public void setMachineryTypeName(String machineryTypeName) {
        this.machineryTypeName = machineryTypeName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHadRead() {
        return hadRead;
    }

    public void setHadRead(String hadRead) {
        this.hadRead = hadRead;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
