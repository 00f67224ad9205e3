/*
 * Carries one flat record of place names, coordinates, sizes, prices and user details, and builds
 * it from JSON text with Gson. No field has an initializer, so a key absent from the JSON leaves
 * Strings null, ints 0 and doubles 0.0. Types are mixed: coordinates and sizes are doubles, ids
 * and counts are ints, and price, distance and tlLength stay Strings. toString prints every field,
 * in declaration order, on one line.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

public class BaseFanKong {

    /**
     * A String without an initializer stays null when its key is missing, and toString then shows
     * it as 'null'.
     */
    private String backEndApp;
    /**
     * Date and time values are kept as plain Strings, copied from JSON with no parsing or format
     * check.
     */
    private String closingDate;
    /**
     * For int fields Gson accepts a JSON number or a numeric string such as "3". A fractional
     * value such as 2.5 fails with JsonSyntaxException, and a missing key leaves 0.
     */
    private int contactAmount;
    private String crtBy;
    private String crtTime;
    /**
     * Gson reads the key spelled exactly like the field, dCity. The accessor name getDCity plays
     * no part in parsing.
     */
    private String dCity;
    private String dCounty;
    /**
     * Coordinates are doubles, so they parse straight from JSON numbers. A value of 0.0 after
     * parsing can come from a missing key as well as from real data.
     */
    private double dLatitude;
    private double dLongitude;
    private String dProvince;
    private String deliverNum;
    private String destination;
    private String distance;
    private String mdfyBy;
    private String mdfyTime;
    private int mtvId;
    private String notes;
    /**
     * Because price is a String, a JSON number such as 12.50 arrives as the text "12.50", so any
     * arithmetic needs an explicit parse first.
     */
    private String price;
    /**
     * releaseType, status and type are plain ints with no range check; any integer the JSON holds
     * is stored as is.
     */
    private int releaseType;
    private String returns;
    private String sCity;
    private String sCounty;
    private double sLatitude;
    private double sLongitude;
    private String sProvince;
    /**
     * The three size values are doubles, so fractional sizes such as 2.5 parse without error,
     * unlike the int fields.
     */
    private double sizeHigh;
    private double sizeLength;
    private double sizeWide;
    private String startDate;
    private String startingPoint;
    private int status;
    private int tlId;
    /**
     * tlLength is a String while tlId next to it is an int, so the two need different handling
     * when converted.
     */
    private String tlLength;
    /**
     * tonnage is an int, so a fractional JSON value for it makes the whole parse fail rather than
     * rounding.
     */
    private int tonnage;
    private int type;
    private int uId;
    private String userCreateDate;
    private String userImgURL;
    private String userPhone;
    private String vehicleImg;
    /**
     * vehiclePrice is an int while price is a String, so comparing the two means parsing price
     * first.
     */
    private int vehiclePrice;

    /**
     * Builds a new Gson instance on each call. The caller gets a filled bean, null for null input,
     * or a JsonSyntaxException for malformed text; no partial object is returned.
     */
    public static BaseFanKong objectFromData(String str) {

        return new Gson().fromJson(str, BaseFanKong.class);
    }

    public String getBackEndApp() {
        return backEndApp;
    }

    public void setBackEndApp(String backEndApp) {
        this.backEndApp = backEndApp;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public int getContactAmount() {
        return contactAmount;
    }

    public void setContactAmount(int contactAmount) {
        this.contactAmount = contactAmount;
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
     * Accessors here upper-case the prefix letter (getDCity, setDCity) while the field stays
     * dCity.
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

    /**
     * Returns 0.0 when the JSON had no dLatitude key, a value that cannot be told apart from a
     * real 0.0.
     */
    public double getDLatitude() {
        return dLatitude;
    }

    public void setDLatitude(double dLatitude) {
        this.dLatitude = dLatitude;
    }

    public double getDLongitude() {
        return dLongitude;
    }

    public void setDLongitude(double dLongitude) {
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

    public int getMtvId() {
        return mtvId;
    }

    public void setMtvId(int mtvId) {
        this.mtvId = mtvId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public String getReturns() {
        return returns;
    }

    public void setReturns(String returns) {
        this.returns = returns;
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

    public double getSLatitude() {
        return sLatitude;
    }

    public void setSLatitude(double sLatitude) {
        this.sLatitude = sLatitude;
    }

    public double getSLongitude() {
        return sLongitude;
    }

    public void setSLongitude(double sLongitude) {
        this.sLongitude = sLongitude;
    }

    public String getSProvince() {
        return sProvince;
    }

    public void setSProvince(String sProvince) {
        this.sProvince = sProvince;
    }

    public double getSizeHigh() {
        return sizeHigh;
    }

    public void setSizeHigh(double sizeHigh) {
        this.sizeHigh = sizeHigh;
    }

    public double getSizeLength() {
        return sizeLength;
    }

    public void setSizeLength(double sizeLength) {
        this.sizeLength = sizeLength;
    }

    public double getSizeWide() {
        return sizeWide;
    }

    public void setSizeWide(double sizeWide) {
        this.sizeWide = sizeWide;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartingPoint() {
        return startingPoint;
    }

    public void setStartingPoint(String startingPoint) {
        this.startingPoint = startingPoint;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTlId() {
        return tlId;
    }

    public void setTlId(int tlId) {
        this.tlId = tlId;
    }

    public String getTlLength() {
        return tlLength;
    }

    public void setTlLength(String tlLength) {
        this.tlLength = tlLength;
    }

    public int getTonnage() {
        return tonnage;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 when the JSON lacked uId, so an id of 0 cannot be told apart from a missing one.
     */
    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public int getVehiclePrice() {
        return vehiclePrice;
    }

    public void setVehiclePrice(int vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    @Override
    public String toString() {
        // Joins all fields in declaration order and single-quotes each String value. A null String
        // prints as notes='null', and doubles print through Double.toString, so an unset
        // coordinate shows as 0.0.
        return "BaseFanKong{" +
                "backEndApp='" + backEndApp + '\'' +
                ", closingDate='" + closingDate + '\'' +
                ", contactAmount=" + contactAmount +
                ", crtBy='" + crtBy + '\'' +
                ", crtTime='" + crtTime + '\'' +
                ", dCity='" + dCity + '\'' +
                ", dCounty='" + dCounty + '\'' +
                ", dLatitude=" + dLatitude +
                ", dLongitude=" + dLongitude +
                ", dProvince='" + dProvince + '\'' +
                ", deliverNum='" + deliverNum + '\'' +
                ", destination='" + destination + '\'' +
                ", distance='" + distance + '\'' +
                ", mdfyBy='" + mdfyBy + '\'' +
                ", mdfyTime='" + mdfyTime + '\'' +
                ", mtvId=" + mtvId +
                ", notes='" + notes + '\'' +
                ", price='" + price + '\'' +
                ", releaseType=" + releaseType +
                ", returns='" + returns + '\'' +
                ", sCity='" + sCity + '\'' +
                ", sCounty='" + sCounty + '\'' +
                ", sLatitude=" + sLatitude +
                ", sLongitude=" + sLongitude +
                ", sProvince='" + sProvince + '\'' +
                ", sizeHigh=" + sizeHigh +
                ", sizeLength=" + sizeLength +
                ", sizeWide=" + sizeWide +
                ", startDate='" + startDate + '\'' +
                ", startingPoint='" + startingPoint + '\'' +
                ", status=" + status +
                ", tlId=" + tlId +
                ", tlLength='" + tlLength + '\'' +
                ", tonnage=" + tonnage +
                ", type=" + type +
                ", uId=" + uId +
                ", userCreateDate='" + userCreateDate + '\'' +
                ", userImgURL='" + userImgURL + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", vehicleImg='" + vehicleImg + '\'' +
                ", vehiclePrice=" + vehiclePrice +
                '}';
    }
}
