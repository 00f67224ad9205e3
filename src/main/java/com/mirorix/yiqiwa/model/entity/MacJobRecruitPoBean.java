/*
 * Holds one record as text fields, three int counters and a list of TypeListzpBean entries, with
 * getters, setters and a toString. Instances come either from the no-argument constructor, which
 * keeps every field initializer, or from the 25-argument constructor, which overwrites four
 * initialized fields and leaves the rest at their defaults. Seven String fields start as empty
 * strings and the others as null, so whether a missing value reads as "" or null depends on the
 * field and on how the object was built. Nothing here validates or converts any value.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:  招聘信息实体类。
 *
 *
 */
public class MacJobRecruitPoBean {
    private String address;
    private String city;
    private String county;
    /**
     * createDate, drivingAge, contactName and phone start as empty strings on the no-argument
     * path. The 25-argument constructor replaces them with whatever is passed, null included.
     */
    private String createDate = "";
    private String describes;
    private String drivingAge = "";
    private String jobType;
    private String jrId;
    private String mtId;
    private String mtName;
    /**
     * payMax and payMin are separate strings; no check ties one to the other, and salaryRange is a
     * third string set on its own.
     */
    private String payMax;
    private String payMin;
    private String contactName = "" ;
    private String phone = "";
    private String publicPhone;
    private String projectType;
    private String province;
    /**
     * recruitStatus and status are independent fields; nothing here derives one from the other.
     */
    private String recruitStatus;
    /**
     * Held as a String here, whereas MacJobRecruitJoinPoBean keeps status as an Integer.
     */
    private String status;
    private String title;
    /**
     * Held as text, so a numeric comparison needs parsing.
     */
    private String tonnage;
    private String uId;
    private String userHeadUrl;
    private String userNickName;
    private String userOverallMark;
    /**
     * Starts empty and is set only through its setter; neither constructor fills it, and toString
     * leaves it out.
     */
    private String unreadAndRead = "";
    public String getUnreadAndRead() {
        return unreadAndRead;
    }
    public void setUnreadAndRead(String unreadAndRead) {
        this.unreadAndRead = unreadAndRead;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Declared after its accessors, which still works because instance fields are visible
     * throughout the class; its initializer still runs before any constructor body.
     */
    private String updateDate = "" ;

    /**
     * Returns the held list itself, so callers that add to it change this bean.
     */
    public List<TypeListzpBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListzpBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Starts as an empty list, so getTypeList and toString see [] rather than null until
     * setTypeList replaces it; the setter accepts null.
     */
    private List<TypeListzpBean> typeList = new ArrayList<TypeListzpBean>() {
    };


    /**
     * Starts empty, and the 25-argument constructor does not touch it.
     */
    private String salaryRange = "";

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    /**
     * 机械种类编号。
     */
    private String machineryType;

    /**
     * 机械种类中文名称。
     */
    private String machineryTypeName;

    /**
     * The three counters default to 0 and are set only through their setters; neither constructor
     * touches them.
     */
    private int viewCallCount;
    private int viewCount;
    private int viewShareCount;

    /**
     * Keeps every initializer: seven empty strings, an empty typeList, zero counters and null
     * elsewhere.
     */
    public MacJobRecruitPoBean() {
    }

    /**
     * Assigns its 25 String parameters to the fields of the same name, so a swapped pair compiles
     * silently. It leaves typeList, salaryRange, updateDate, unreadAndRead, the two machinery
     * fields and the three counters at their initial values.
     */
    public MacJobRecruitPoBean(String address, String city, String county, String createDate,
                               String describes, String drivingAge, String jobType, String jrId,
                               String mtId, String mtName, String payMax, String payMin,
                               String contactName, String phone, String publicPhone, String projectType,
                               String province, String recruitStatus, String status, String title,
                               String tonnage, String uId, String userHeadUrl, String userNickName,
                               String userOverallMark) {
        this.address = address;
        this.city = city;
        this.county = county;
        this.createDate = createDate;
        this.describes = describes;
        this.drivingAge = drivingAge;
        this.jobType = jobType;
        this.jrId = jrId;
        this.mtId = mtId;
        this.mtName = mtName;
        this.payMax = payMax;
        this.payMin = payMin;
        this.contactName = contactName;
        // Overwrites the empty-string default, so passing null here makes getPhone return null.
        this.phone = phone;
        this.publicPhone = publicPhone;
        this.projectType = projectType;
        this.province = province;
        this.recruitStatus = recruitStatus;
        this.status = status;
        this.title = title;
        this.tonnage = tonnage;
        this.uId = uId;
        this.userHeadUrl = userHeadUrl;
        this.userNickName = userNickName;
        this.userOverallMark = userOverallMark;
    }

    /**
     * In MacJobRecruitJoinPoBean the field of the same name starts as an empty string, but this
     * one starts null until it is set.
     */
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

    public int getViewCallCount() {
        return viewCallCount;
    }

    public void setViewCallCount(int viewCallCount) {
        this.viewCallCount = viewCallCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewShareCount() {
        return viewShareCount;
    }

    public void setViewShareCount(int viewShareCount) {
        this.viewShareCount = viewShareCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJrId() {
        return jrId;
    }

    public void setJrId(String jrId) {
        this.jrId = jrId;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * publicPhone has no initializer and no link to phone in this class; each is set on its own.
     */
    public String getPublicPhone() {
        return publicPhone;
    }

    public void setPublicPhone(String publicPhone) {
        this.publicPhone = publicPhone;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRecruitStatus() {
        return recruitStatus;
    }

    public void setRecruitStatus(String recruitStatus) {
        this.recruitStatus = recruitStatus;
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

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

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
     * Lists 32 of the 34 fields, leaving out unreadAndRead and updateDate. typeList appears
     * through the list's own toString, so its entries print in whatever form TypeListzpBean gives
     * them. Null String fields print as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "MacJobRecruitPoBean{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", createDate='" + createDate + '\'' +
                ", describes='" + describes + '\'' +
                ", drivingAge='" + drivingAge + '\'' +
                ", jobType='" + jobType + '\'' +
                ", jrId='" + jrId + '\'' +
                ", mtId='" + mtId + '\'' +
                ", mtName='" + mtName + '\'' +
                ", payMax='" + payMax + '\'' +
                ", payMin='" + payMin + '\'' +
                ", contactName='" + contactName + '\'' +
                ", phone='" + phone + '\'' +
                ", publicPhone='" + publicPhone + '\'' +
                ", projectType='" + projectType + '\'' +
                ", province='" + province + '\'' +
                ", recruitStatus='" + recruitStatus + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", tonnage='" + tonnage + '\'' +
                ", uId='" + uId + '\'' +
                ", userHeadUrl='" + userHeadUrl + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userOverallMark='" + userOverallMark + '\'' +
                ", typeList=" + typeList +
                ", salaryRange='" + salaryRange + '\'' +
                ", machineryType='" + machineryType + '\'' +
                ", machineryTypeName='" + machineryTypeName + '\'' +
                ", viewCallCount=" + viewCallCount +
                ", viewCount=" + viewCount +
                ", viewShareCount=" + viewShareCount +
                '}';
    }
}
