/*
 * Holds one record whose fields mirror a JSON object key for key; objectFromData builds it from
 * text, and through LitePalSupport it can be stored in a local database by LitePal. Gson fills the
 * fields by reflection and uses the field names as JSON keys. Renaming a field therefore changes
 * which key it reads and, for LitePal, which column it maps to. Every value except backEndApp is
 * kept as text, including counts, coordinates and IDs, so numeric JSON values arrive in their
 * string form. Getters and setters only read and write the fields.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

public class HuoFangXQ extends LitePalSupport {

    /**
     * The only primitive field. When its key is missing, or is JSON null, Gson leaves it at 0.
     */
    private int backEndApp;
    private String click;
    private String closingDate;
    private String contactAmount;
    /**
     * Fields with an empty-string initializer keep it when their key is absent from the JSON,
     * because Gson builds the object through the implicit no-argument constructor. Fields without
     * an initializer stay null, so getDCity can return null for an absent key while getDProvince
     * returns an empty string. A key that is present with a JSON null still overwrites the default
     * with null.
     */
    private String createDate="";
    private String dCity;
    private String dCounty;
    private String dLatitude="";
    private String dLongitude="";
    private String dProvince="";
    private String deliverNum="";
    private String destination="";
    private String failReason;
    private String frozen;

    private String price;
    private String requirements;

    private String sCity;
    private String sCounty;
    private String sLatitude="";
    private String sLongitude="";
    private String sProvince="";
    private String startingPoint="";
    private String status;

    /**
     * Gson accepts a JSON number here and stores its text, so {"tId": 12} gives getTId() the value
     * "12". Callers must parse it when they need a number.
     */
    private String tId;
    private String titleText;
    private String tonnage;
    private String trailName;
    private String trailPhone="";
    private String uId;
    private String userCreateDate;
    private String userImgURL;
    private String userName;
    private String userPhone;
    private String viewAmount;

    /**
     * Parses a JSON object into a new instance and ignores unknown keys. A null argument yields
     * null, and malformed JSON throws Gson's JsonSyntaxException. For example, {"price": "30",
     * "viewAmount": 4} gives getPrice() "30", getViewAmount() "4", and getCity fields null. The
     * result is only a Java object until LitePal's save is called on it.
     */
    public static HuoFangXQ objectFromData(String str) {

        return new Gson().fromJson(str, HuoFangXQ.class);
    }

    public int getBackEndApp() {
        return backEndApp;
    }

    public void setBackEndApp(int backEndApp) {
        this.backEndApp = backEndApp;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public String getContactAmount() {
        return contactAmount;
    }

    public void setContactAmount(String contactAmount) {
        this.contactAmount = contactAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Getter names capitalise the letter after a one-letter prefix, for example getDCity for
     * dCity. Neither Gson nor LitePal uses these accessors, since both work on the fields
     * directly.
     */
    public String getDCity() {
        return dCity;
    }

    public void setDCity(String dCity) {
        this.dCity = dCity;
    }

    public String getDCounty() {
        return dCounty;
    }

    public void setDCounty(String dCounty) {
        this.dCounty = dCounty;
    }

    public String getDLatitude() {
        return dLatitude;
    }

    public void setDLatitude(String dLatitude) {
        this.dLatitude = dLatitude;
    }

    public String getDLongitude() {
        return dLongitude;
    }

    public void setDLongitude(String dLongitude) {
        this.dLongitude = dLongitude;
    }

    public String getDProvince() {
        return dProvince;
    }

    public void setDProvince(String dProvince) {
        this.dProvince = dProvince;
    }

    public String getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(String deliverNum) {
        this.deliverNum = deliverNum;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFrozen() {
        return frozen;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getSCity() {
        return sCity;
    }

    public void setSCity(String sCity) {
        this.sCity = sCity;
    }

    public String getSCounty() {
        return sCounty;
    }

    public void setSCounty(String sCounty) {
        this.sCounty = sCounty;
    }

    public String getSLatitude() {
        return sLatitude;
    }

    public void setSLatitude(String sLatitude) {
        this.sLatitude = sLatitude;
    }

    public String getSLongitude() {
        return sLongitude;
    }

    public void setSLongitude(String sLongitude) {
        this.sLongitude = sLongitude;
    }

    public String getSProvince() {
        return sProvince;
    }

    public void setSProvince(String sProvince) {
        this.sProvince = sProvince;
    }

    public String getStartingPoint() {
        return startingPoint;
    }

    public void setStartingPoint(String startingPoint) {
        this.startingPoint = startingPoint;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The ID is text here, while HuoFnagList holds the same key as an int.
     */
    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getTrailName() {
        return trailName;
    }

    public void setTrailName(String trailName) {
        this.trailName = trailName;
    }

    public String getTrailPhone() {
        return trailPhone;
    }

    public void setTrailPhone(String trailPhone) {
        this.trailPhone = trailPhone;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getUserCreateDate() {
        return userCreateDate;
    }

    public void setUserCreateDate(String userCreateDate) {
        this.userCreateDate = userCreateDate;
    }

    public String getUserImgURL() {
        return userImgURL;
    }

    public void setUserImgURL(String userImgURL) {
        this.userImgURL = userImgURL;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getViewAmount() {
        return viewAmount;
    }

    public void setViewAmount(String viewAmount) {
        this.viewAmount = viewAmount;
    }

    /**
     * Builds a debug text listing every field. Some String values are quoted and others are not,
     * and null fields print as null: with contactAmount "5" and click "a" the text reads
     * contactAmount=5 and click='a'. The result is neither JSON nor a format to parse back.
     */
    @Override
    public String toString() {
        return "HuoFangXQ{" +
                "backEndApp=" + backEndApp +
                ", click='" + click + '\'' +
                ", closingDate='" + closingDate + '\'' +
                ", contactAmount=" + contactAmount +
                ", createDate='" + createDate + '\'' +
                ", dCity='" + dCity + '\'' +
                ", dCounty='" + dCounty + '\'' +
                ", dLatitude=" + dLatitude +
                ", dLongitude=" + dLongitude +
                ", dProvince='" + dProvince + '\'' +
                ", deliverNum=" + deliverNum +
                ", destination='" + destination + '\'' +
                ", failReason='" + failReason + '\'' +
                ", frozen=" + frozen +
                ", price='" + price + '\'' +
                ", requirements='" + requirements + '\'' +
                ", sCity='" + sCity + '\'' +
                ", sCounty='" + sCounty + '\'' +
                ", sLatitude=" + sLatitude +
                ", sLongitude=" + sLongitude +
                ", sProvince='" + sProvince + '\'' +
                ", startingPoint='" + startingPoint + '\'' +
                ", status=" + status +
                ", tId=" + tId +
                ", titleText='" + titleText + '\'' +
                ", tonnage='" + tonnage + '\'' +
                ", trailName='" + trailName + '\'' +
                ", trailPhone='" + trailPhone + '\'' +
                ", uId=" + uId +
                ", userCreateDate='" + userCreateDate + '\'' +
                ", userImgURL='" + userImgURL + '\'' +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", viewAmount=" + viewAmount +
                '}';
    }
}
