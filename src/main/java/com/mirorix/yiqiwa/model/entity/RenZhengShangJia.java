/*
 * Carries one merchant certification record as parsed by Gson: company and contact details,
 * identity data, audit fields, a status code and a failure reason. objectFromData is the entry
 * point, and Gson matches JSON keys to the field names exactly, so uId is read from a key named
 * uId and storeAuth from storeAuth. The class has the implicit no-argument constructor, so Gson
 * runs the field initializers first. As a result, storeAuth starts as an empty string, while every
 * other String starts null and the ints start at 0 when their keys are absent.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

/**
 * 商家认证
 */
@SuppressWarnings("unused")
public class RenZhengShangJia {

    /**
     * An int code. Gson rejects a non-numeric JSON value here with JsonSyntaxException, and does
     * the same for status, tcId and uId.
     */
    private int backEndApp;
    private String companyName;
    private String companyPhone;
    private String companyUrl;
    private String creditCode;
    private String crtBy;
    private String crtTime;
    private String diggingUrl;
    private String failReason;
    private String identityId;
    private String identityUrlA;
    private String identityUrlB;
    private String individualsAndBusiness;
    private String keepAlive;
    private String mdfyBy;
    private String mdfyTime;
    /**
     * Stored as the raw int from the JSON; this class gives its values no meaning and checks no
     * range.
     */
    private int status;
    private int tcId;
    /**
     * Accessed through getUId and setUId with a capital U, while the field and its JSON key stay
     * uId.
     */
    private int uId;
    private String userName;

    /**
     * Reads storeAuth, which is declared below these accessors; its place in the source does not
     * change when its empty-string initializer runs.
     */
    public String getStoreAuth() {
        return storeAuth;
    }

    public void setStoreAuth(String storeAuth) {
        this.storeAuth = storeAuth;
    }

    /**
     * The only field here with an initializer, so it reads as empty rather than null when the JSON
     * lacks it.
     */
    private String storeAuth = "";

    public static RenZhengShangJia objectFromData(String str) {

        // Creates a fresh Gson on each call; null input gives null, and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(str, RenZhengShangJia.class);
    }

    public int getBackEndApp() {
        return backEndApp;
    }

    public void setBackEndApp(int backEndApp) {
        this.backEndApp = backEndApp;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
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

    public String getDiggingUrl() {
        return diggingUrl;
    }

    public void setDiggingUrl(String diggingUrl) {
        this.diggingUrl = diggingUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityUrlA() {
        return identityUrlA;
    }

    public void setIdentityUrlA(String identityUrlA) {
        this.identityUrlA = identityUrlA;
    }

    public String getIdentityUrlB() {
        return identityUrlB;
    }

    public void setIdentityUrlB(String identityUrlB) {
        this.identityUrlB = identityUrlB;
    }

    public String getIndividualsAndBusiness() {
        return individualsAndBusiness;
    }

    public void setIndividualsAndBusiness(String individualsAndBusiness) {
        this.individualsAndBusiness = individualsAndBusiness;
    }

    public String getKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(String keepAlive) {
        this.keepAlive = keepAlive;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Builds a one-line text of the twenty fields declared at the top of the class, in
        // declaration order; null Strings print as null.
        return "RenZhengShangJia{" +
                "backEndApp=" + backEndApp +
                ", companyName='" + companyName + '\'' +
                ", companyPhone='" + companyPhone + '\'' +
                ", companyUrl='" + companyUrl + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", crtBy='" + crtBy + '\'' +
                ", crtTime='" + crtTime + '\'' +
                ", diggingUrl='" + diggingUrl + '\'' +
                ", failReason='" + failReason + '\'' +
                ", identityId='" + identityId + '\'' +
                ", identityUrlA='" + identityUrlA + '\'' +
                ", identityUrlB='" + identityUrlB + '\'' +
                ", individualsAndBusiness=" + individualsAndBusiness +
                ", keepAlive='" + keepAlive + '\'' +
                ", mdfyBy='" + mdfyBy + '\'' +
                ", mdfyTime='" + mdfyTime + '\'' +
                ", status=" + status +
                ", tcId=" + tcId +
                ", uId=" + uId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
