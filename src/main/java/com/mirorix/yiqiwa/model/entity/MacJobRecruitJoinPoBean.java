/*
 * Holds one record as seventeen plain fields with getters and setters, plus a toString that prints
 * all of them. The thirteen-argument constructor fills only the first thirteen fields. Only their
 * setters set province, city, machineryType and machineryTypeName, so after construction the first
 * two are null and the last two are empty strings.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * 本类用来存   招聘  应聘数据。
 *
 *
 */
public class MacJobRecruitJoinPoBean {


    private String jrjId;
    private String jrId;
    private String jrTitle;
    private String jrUserId;
    private String jrComment;
    /**
     * Held as text, so a score must be parsed before any arithmetic.
     */
    private String jrCommentScore;
    private String uId;
    private String uHuntName;
    private String uPhone;
    /**
     * The only non-String field, and a boxed Integer: it can be null, and unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer status;
    private String createDate;
    private String userOverallMark;
    private String userHeadUrl;


    /**
     * These two have no initializer, so they stay null until their setters run; toString then
     * prints them as the text null inside quotes.
     */
    private String province ;
    private String city ;
    /**
     * These start as empty strings, so reading them before any setter call gives "" rather than
     * null; a setter can still store null.
     */
    private String machineryType = "" ;
    private String machineryTypeName = "" ;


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

    /**
     * Leaves the thirteen constructor-covered fields null, province and city null, and the two
     * machinery fields empty.
     */
    public MacJobRecruitJoinPoBean() {
    }

    /**
     * Parameters map to the fields of the same name. Twelve of them are Strings, so a swapped pair
     * compiles and misplaces data, and status may be passed as null.
     */
    public MacJobRecruitJoinPoBean(String jrjId, String jrId, String jrTitle, String jrUserId,
                                   String jrComment, String jrCommentScore, String uId, String uHuntName,
                                   String uPhone, Integer status, String createDate,
                                   String userOverallMark,String userHeadUrl) {
        this.jrjId = jrjId;
        this.jrId = jrId;
        this.jrTitle = jrTitle;
        this.jrUserId = jrUserId;
        this.jrComment = jrComment;
        this.jrCommentScore = jrCommentScore;
        this.uId = uId;
        this.uHuntName = uHuntName;
        this.uPhone = uPhone;
        this.status = status;
        this.createDate = createDate;
        this.userOverallMark = userOverallMark;
        this.userHeadUrl = userHeadUrl;
    }

    public String getJrjId() {
        return jrjId;
    }

    public void setJrjId(String jrjId) {
        this.jrjId = jrjId;
    }

    public String getJrId() {
        return jrId;
    }

    public void setJrId(String jrId) {
        this.jrId = jrId;
    }

    public String getJrTitle() {
        return jrTitle;
    }

    public void setJrTitle(String jrTitle) {
        this.jrTitle = jrTitle;
    }

    public String getJrUserId() {
        return jrUserId;
    }

    public void setJrUserId(String jrUserId) {
        this.jrUserId = jrUserId;
    }

    public String getJrComment() {
        return jrComment;
    }

    public void setJrComment(String jrComment) {
        this.jrComment = jrComment;
    }

    public String getJrCommentScore() {
        return jrCommentScore;
    }

    public void setJrCommentScore(String jrCommentScore) {
        this.jrCommentScore = jrCommentScore;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getuHuntName() {
        return uHuntName;
    }

    public void setuHuntName(String uHuntName) {
        this.uHuntName = uHuntName;
    }

    public String getuPhone() {
        return uPhone;
    }

    public void setuPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUserOverallMark() {
        return userOverallMark;
    }

    public void setUserOverallMark(String userOverallMark) {
        this.userOverallMark = userOverallMark;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    /**
     * Builds the text by concatenation, so null fields appear as null and String fields are
     * wrapped in single quotes, for example jrId='5', while status is printed without quotes.
     */
    @Override
    public String toString() {
        return "MacJobRecruitJoinPoBean{" +
                "jrjId='" + jrjId + '\'' +
                ", jrId='" + jrId + '\'' +
                ", jrTitle='" + jrTitle + '\'' +
                ", jrUserId='" + jrUserId + '\'' +
                ", jrComment='" + jrComment + '\'' +
                ", jrCommentScore='" + jrCommentScore + '\'' +
                ", uId='" + uId + '\'' +
                ", uHuntName='" + uHuntName + '\'' +
                ", uPhone='" + uPhone + '\'' +
                ", status=" + status +
                ", createDate='" + createDate + '\'' +
                ", userOverallMark='" + userOverallMark + '\'' +
                ", userHeadUrl='" + userHeadUrl + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", machineryType='" + machineryType + '\'' +
                ", machineryTypeName='" + machineryTypeName + '\'' +
                '}';
    }
}
