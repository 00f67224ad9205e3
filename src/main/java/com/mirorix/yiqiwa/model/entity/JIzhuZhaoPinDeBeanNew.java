/*
 * Keeps the job post publish screen's draft as text fields and a typeList. By extending
 * LitePalSupport it gains LitePal's save, update and delete calls, so the draft can be stored
 * locally and read back. The accessors do no validation or conversion, so every String is null
 * until set. toString prints only title, jobType, province and city, and leaves out phone,
 * address, coordinates and the rest.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * The LitePal draft of the job post (机主招聘) publish screen.
 */
public class JIzhuZhaoPinDeBeanNew extends LitePalSupport {
    /**
     * jrId is an ordinary text column, separate from the base object id that LitePal keeps for
     * saved rows.
     */
    private String jrId;
    private String title;
    /**
     * machineryType and mtId are stored side by side, and setting one does not update the other,
     * so callers must keep them in step.
     */
    private String machineryType;
    private String mtId;
    private String jobType;
    private String projectType;
    private String drivingAge;
    /**
     * drivingAge and salaryRange are free text, and no range or format is enforced here.
     */
    private String salaryRange;
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * Coordinates are text, so map use needs a parse that handles null or empty values.
     */
    private String latitude;
    private String longitude;
    private String phone;
    private String describes;
    /**
     * Starts as an empty ArrayList, so getTypeList is non-null until setTypeList is passed null.
     * The setter keeps the caller's list object rather than a copy.
     */
    private List<TypeListzpBean> typeList = new ArrayList<>();

    public String getJrId() {
        return jrId;
    }

    public void setJrId(String jrId) {
        this.jrId = jrId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMtId() {
        return mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public List<TypeListzpBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListzpBean> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        return "JIzhuZhaoPinDeBeanNew{title='" + title + "', jobType='" + jobType + "', province='" + province + "', city='" + city + "'}";
    }
}
