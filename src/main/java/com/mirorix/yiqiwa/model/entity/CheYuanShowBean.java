/*
 * Holds one record whose values are all Strings that start as empty, including coordinates, ids
 * and counts, so nothing here is numeric until a caller parses it. The class has no JSON factory
 * of its own: it is a plain bean with an explicit no-argument constructor and pass-through getters
 * and setters. toString reports the fields from backEndApp through waitingTime as single-quoted
 * text.
 */
package com.mirorix.yiqiwa.model.entity;

public class CheYuanShowBean {
    /**
     * backEndApp :
     * crtBy :
     * crtTime :
     * dCity :
     * dCounty :
     * dLatitude :
     * dLongitude :
     * dProvince :
     * destination :
     * distance :
     * mdfyBy :
     * mdfyTime :
     * mttId :
     * mtvId :
     * phone :
     * releaseType :
     * sCity :
     * sCounty :
     * sLatitude :
     * sLongitude :
     * sProvince :
     * startingPoint :
     * status :
     * tLength :
     * uId :
     * vehicleImg :
     * versionNumber :
     * viewAmount :
     * viewCallAmount :
     * viewShareAmount :
     * waitingTime :
     */

    public CheYuanShowBean() {
    }

    /**
     * With an empty-string default, a getter returns "" rather than null unless a setter has
     * stored null.
     */
    private String backEndApp = "";
    private String crtBy = "";
    private String crtTime = "";
    private String dCity = "";
    private String dCounty = "";
    /**
     * Latitude and longitude are Strings here, not doubles as in BaseFanKong. Double.parseDouble
     * on the default "" throws NumberFormatException, so check for an empty value before
     * converting.
     */
    private String dLatitude = "";
    private String dLongitude = "";
    private String dProvince = "";
    private String destination = "";
    private String distance = "";
    private String mdfyBy = "";
    private String mdfyTime = "";
    /**
     * mttId has a companion mttIdName declared last. Each is set on its own, and nothing here
     * keeps the two consistent.
     */
    private String mttId = "";
    private String mtvId = "";
    private String phone = "";
    /**
     * releaseType is a String here but an int in BaseFanKong, so moving a value between the two
     * beans needs a conversion.
     */
    private String releaseType = "";
    private String sCity = "";
    private String sCounty = "";
    private String sLatitude = "";
    private String sLongitude = "";
    private String sProvince = "";
    private String startingPoint = "";
    private String status = "";
    /**
     * The field is named tLength here but tlLength in BaseFanKong, so a JSON key spelled tlLength
     * would not fill this field.
     */
    private String tLength = "";
    private String uId = "";
    private String vehicleImg = "";
    private String versionNumber = "";
    /**
     * The counts are Strings, and Integer.parseInt("") throws, so an unset count must be handled
     * before parsing, for example by treating "" as 0.
     */
    private String viewAmount = "";
    private String viewCallAmount = "";
    private String viewShareAmount = "";
    /**
     * waitingTime is stored as raw text with no unit or format enforced.
     */
    private String waitingTime = "";
    private String mttIdName = "";

    /**
     * Returns the companion value of mttId, which is "" until set.
     */
    public String getMttIdName() {
        return mttIdName;
    }

    public void setMttIdName(String mttIdName) {
        this.mttIdName = mttIdName;
    }

    public String getBackEndApp() {
        return backEndApp;
    }

    public void setBackEndApp(String backEndApp) {
        this.backEndApp = backEndApp;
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

    /**
     * Accessors keep the field's lower-case prefix (getdCity, setdCity), unlike BaseFanKong's
     * getDCity, so the same value has different accessor names in the two beans.
     */
    public String getdCity() {
        return dCity;
    }

    public void setdCity(String dCity) {
        this.dCity = dCity;
    }

    public String getdCounty() {
        return dCounty;
    }

    public void setdCounty(String dCounty) {
        this.dCounty = dCounty;
    }

    public String getdLatitude() {
        return dLatitude;
    }

    public void setdLatitude(String dLatitude) {
        this.dLatitude = dLatitude;
    }

    public String getdLongitude() {
        return dLongitude;
    }

    public void setdLongitude(String dLongitude) {
        this.dLongitude = dLongitude;
    }

    public String getdProvince() {
        return dProvince;
    }

    public void setdProvince(String dProvince) {
        this.dProvince = dProvince;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getMttId() {
        return mttId;
    }

    public void setMttId(String mttId) {
        this.mttId = mttId;
    }

    public String getMtvId() {
        return mtvId;
    }

    public void setMtvId(String mtvId) {
        this.mtvId = mtvId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * The same lower-case-prefix pattern applies: getsCity here versus getSCity in BaseFanKong.
     */
    public String getsCity() {
        return sCity;
    }

    public void setsCity(String sCity) {
        this.sCity = sCity;
    }

    public String getsCounty() {
        return sCounty;
    }

    public void setsCounty(String sCounty) {
        this.sCounty = sCounty;
    }

    public String getsLatitude() {
        return sLatitude;
    }

    public void setsLatitude(String sLatitude) {
        this.sLatitude = sLatitude;
    }

    public String getsLongitude() {
        return sLongitude;
    }

    public void setsLongitude(String sLongitude) {
        this.sLongitude = sLongitude;
    }

    public String getsProvince() {
        return sProvince;
    }

    public void setsProvince(String sProvince) {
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
     * The accessor gettLength keeps the lower-case t of the field name.
     */
    public String gettLength() {
        return tLength;
    }

    public void settLength(String tLength) {
        this.tLength = tLength;
    }

    /**
     * Returns the id as text; callers that need a number must parse it and handle the "" default.
     */
    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getViewAmount() {
        return viewAmount;
    }

    public void setViewAmount(String viewAmount) {
        this.viewAmount = viewAmount;
    }

    public String getViewCallAmount() {
        return viewCallAmount;
    }

    public void setViewCallAmount(String viewCallAmount) {
        this.viewCallAmount = viewCallAmount;
    }

    public String getViewShareAmount() {
        return viewShareAmount;
    }

    public void setViewShareAmount(String viewShareAmount) {
        this.viewShareAmount = viewShareAmount;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    @Override
    public String toString() {
        // Each value is single-quoted, so an empty default prints as '' and a null stored through
        // a setter prints as 'null'. The fields appear in declaration order from backEndApp
        // through waitingTime.
        return "CheYuanShowBean{" +
                "backEndApp='" + backEndApp + '\'' +
                ", crtBy='" + crtBy + '\'' +
                ", crtTime='" + crtTime + '\'' +
                ", dCity='" + dCity + '\'' +
                ", dCounty='" + dCounty + '\'' +
                ", dLatitude='" + dLatitude + '\'' +
                ", dLongitude='" + dLongitude + '\'' +
                ", dProvince='" + dProvince + '\'' +
                ", destination='" + destination + '\'' +
                ", distance='" + distance + '\'' +
                ", mdfyBy='" + mdfyBy + '\'' +
                ", mdfyTime='" + mdfyTime + '\'' +
                ", mttId='" + mttId + '\'' +
                ", mtvId='" + mtvId + '\'' +
                ", phone='" + phone + '\'' +
                ", releaseType='" + releaseType + '\'' +
                ", sCity='" + sCity + '\'' +
                ", sCounty='" + sCounty + '\'' +
                ", sLatitude='" + sLatitude + '\'' +
                ", sLongitude='" + sLongitude + '\'' +
                ", sProvince='" + sProvince + '\'' +
                ", startingPoint='" + startingPoint + '\'' +
                ", status='" + status + '\'' +
                ", tLength='" + tLength + '\'' +
                ", uId='" + uId + '\'' +
                ", vehicleImg='" + vehicleImg + '\'' +
                ", versionNumber='" + versionNumber + '\'' +
                ", viewAmount='" + viewAmount + '\'' +
                ", viewCallAmount='" + viewCallAmount + '\'' +
                ", viewShareAmount='" + viewShareAmount + '\'' +
                ", waitingTime='" + waitingTime + '\'' +
                '}';
    }
}
