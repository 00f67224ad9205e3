/*
 * Holds the signed-in user's record as a plain bean: identity and token, profile, score counters,
 * bank card, and several certification and store states. Number fields default to 0 and text
 * fields to null when the parsed JSON lacks them. hadStore is the only field with a set default.
 * Nothing here checks or links the fields to each other.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * The signed-in user as the login calls return it (token, id, profile, points, certification states).
 */
public class LoginUserBean {
    /**
     * An int, so a missing id reads as 0 rather than null, and 0 cannot be told apart from a real
     * id of 0.
     */
    private int uId;
    /**
     * Kept in memory alongside the profile. toString leaves it out.
     */
    private String token;
    private String nickName;
    private String loginPhone;
    private String password;
    private String portrait;
    /**
     * A plain int code. No values are defined or checked here.
     */
    private int type;
    private String birthday;
    /**
     * The two score counters are set independently. Nothing here keeps leftScore at or below
     * totalScore.
     */
    private int totalScore;
    private int leftScore;
    private String myCode;
    private String cardNumber;
    private String cardBank;
    /**
     * An int state, unlike storeAuth, which is kept as a String. The two are read in different
     * ways.
     */
    private int status;
    private String contactPhone;
    private String jhId;
    private String personalAndCompany;
    private String trailerCompany;
    private String failReasonC;
    private String storeAuth;
    private String storeFailBack;
    /**
     * Starts as Boolean.FALSE, so a user parsed without this key reads false instead of null. The
     * wrapper type still accepts null through the setter, so callers unboxing it should allow for
     * that.
     */
    private Boolean hadStore = Boolean.FALSE;

    /**
     * The accessor pair keeps the lowercase u after get and set, following the field name uId.
     */
    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getLeftScore() {
        return leftScore;
    }

    public void setLeftScore(int leftScore) {
        this.leftScore = leftScore;
    }

    public String getMyCode() {
        return myCode;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardBank() {
        return cardBank;
    }

    public void setCardBank(String cardBank) {
        this.cardBank = cardBank;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getJhId() {
        return jhId;
    }

    public void setJhId(String jhId) {
        this.jhId = jhId;
    }

    public String getPersonalAndCompany() {
        return personalAndCompany;
    }

    public void setPersonalAndCompany(String personalAndCompany) {
        this.personalAndCompany = personalAndCompany;
    }

    public String getTrailerCompany() {
        return trailerCompany;
    }

    public void setTrailerCompany(String trailerCompany) {
        this.trailerCompany = trailerCompany;
    }

    public String getFailReasonC() {
        return failReasonC;
    }

    public void setFailReasonC(String failReasonC) {
        this.failReasonC = failReasonC;
    }

    public String getStoreAuth() {
        return storeAuth;
    }

    public void setStoreAuth(String storeAuth) {
        this.storeAuth = storeAuth;
    }

    public String getStoreFailBack() {
        return storeFailBack;
    }

    public void setStoreFailBack(String storeFailBack) {
        this.storeFailBack = storeFailBack;
    }

    public Boolean getHadStore() {
        return hadStore;
    }

    public void setHadStore(Boolean hadStore) {
        this.hadStore = hadStore;
    }

    /**
     * Prints only uId, nickName, loginPhone, type and status. The token, password, card fields and
     * the other values never appear in its output.
     */
    @Override
    public String toString() {
        return "LoginUserBean{uId=" + uId + ", nickName='" + nickName + "', loginPhone='" + loginPhone + "', type=" + type
                + ", status=" + status + "}";
    }
}
