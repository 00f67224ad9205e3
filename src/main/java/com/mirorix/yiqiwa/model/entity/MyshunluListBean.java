/*
 * Describes one trip listing with a starting point, a destination, view/call/share counters,
 * publisher details and a picture list. Because it extends LitePalSupport, instances can go
 * through LitePal's save and query methods. Every string field starts as "" and the list starts
 * empty, so getters return non-null values until a caller stores null. toString prints the 32 trip
 * and counter fields but leaves out portrait, nickName, pictureList and describes.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class MyshunluListBean extends LitePalSupport {

    /**
     * The "" defaults keep text output free of "null". They still fail numeric parsing, though:
     * Double.parseDouble("") throws NumberFormatException, so callers must check for "" before
     * converting.
     */
    private String backEndApp ="";
    private String crtBy="";
    private String crtTime="";
    private String dCity="";
    private String dCounty="";
    /**
     * Coordinates are kept as text. Computing with them needs parsing first, for example "30.5"
     * becomes 30.5 through Double.parseDouble, and no range is checked on either setter.
     */
    private String dLatitude="";
    private String dLongitude="";
    private String dProvince="";
    private String destination="";
    private String distance="";
    private String mdfyBy="";
    private String mdfyTime="";
    private String mttId="";
    private String mttIdName="";
    private String mtvId="";
    private String phone="";
    private String releaseType="";
    private String sCity="";
    private String sCounty="";
    private String sLatitude="";
    private String sLongitude="";
    private String sProvince="";
    private String startingPoint="";
    private String status="";
    private String tLength="";
    private String uId="";
    private String vehicleImg="";
    private String versionNumber="";
    /**
     * The counters are strings, so a change needs a parse and a write-back. For example, "12" is
     * parsed to 12, incremented to 13 and stored back as "13" through the setter.
     */
    private String viewAmount="";
    private String viewCallAmount="";
    private String viewShareAmount="";
    private String waitingTime="";


    /**
     * These accessors are declared before their fields. Java does not care about the order, and
     * the fields still get their "" defaults at construction.
     */
    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String portrait="";
    private String nickName="";

    /**
     * Returns the list itself, not a copy, so a caller adding to it changes this object directly.
     */
    public List<PicturecheyuanBean> getPictureList() {
        return pictureList;
    }

    /**
     * Replaces the list outright. After a null is passed here, the getter returns null and callers
     * that iterate it will fail.
     */
    public void setPictureList(List<PicturecheyuanBean> pictureList) {
        this.pictureList = pictureList;
    }

    /**
     * Starts as an empty ArrayList, so iterating a fresh instance needs no null check.
     */
    private List<PicturecheyuanBean> pictureList = new ArrayList<>();

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    private String describes = "";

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
     * The lowercase letter after "get" keeps the derived property name equal to the field. "dCity"
     * decapitalises to itself, whereas getDCity would yield "DCity" under JavaBeans rules.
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

    public String getMttIdName() {
        return mttIdName;
    }

    public void setMttIdName(String mttIdName) {
        this.mttIdName = mttIdName;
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
     * Same pattern as getdCity: stripping "get" yields tLength, matching the field name.
     */
    public String gettLength() {
        return tLength;
    }

    public void settLength(String tLength) {
        this.tLength = tLength;
    }

    /**
     * Stripping "get" yields uId, which matches the field name.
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

    /**
     * Joins the 32 fields in declaration order, each wrapped in single quotes. An untouched field
     * prints as '' and a field set to null prints as 'null'.
     */
    @Override
    public String toString() {
        return "MyshunluListBean{" +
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
                ", mttIdName='" + mttIdName + '\'' +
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
