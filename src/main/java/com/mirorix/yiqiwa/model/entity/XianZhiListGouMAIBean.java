/*
 * Holds one listing record that Gson builds from JSON through objectFromData, and that LitePal can
 * store as a table row because the class extends LitePalSupport. Every String field starts
 * non-null: empty, or "0" for the three view counters. A record parsed from JSON that lacks a key
 * therefore still returns a usable value from its getter. Pictures are carried as a list of
 * PicturesxzBean, while the nested PicturesBean is a separate picture record with its own Gson
 * factory.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class XianZhiListGouMAIBean extends LitePalSupport {
    /**
     * Gson calls this no-argument constructor, so the field initializers below run and keys absent
     * from the JSON keep their defaults; keep a no-argument constructor if others are added, or
     * Gson would build the object without running them.
     */
    public XianZhiListGouMAIBean() {

    }

    private String partsModelName = "";
    private String typesOfPartsId = "";
    /**
     * The three counters are strings defaulting to "0", so callers must parse them before doing
     * arithmetic, and a setter can store any text or null in place of the default.
     */
    private String viewCallCount = "0";

    private String viewCount = "0";
    private String viewShareCount = "0";

    public String getPartsModelName() {
        return partsModelName;
    }

    public void setPartsModelName(String partsModelName) {
        this.partsModelName = partsModelName;
    }

    public String getTypesOfPartsId() {
        return typesOfPartsId;
    }

    public void setTypesOfPartsId(String typesOfPartsId) {
        this.typesOfPartsId = typesOfPartsId;
    }

    public String getViewCallCount() {
        return viewCallCount;
    }

    public void setViewCallCount(String viewCallCount) {
        this.viewCallCount = viewCallCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewShareCount() {
        return viewShareCount;
    }

    public void setViewShareCount(String viewShareCount) {
        this.viewShareCount = viewShareCount;
    }

    private String address="";
    private String city="";
    private String coverImage="";
    private String createBy="";
    private String createDate="";
    private String currentAlive="";
    private String currentPrice="";

    private String describes="";
    private String infoComeFrom="";
    private String mobileNumber="";
    private String originalPrice="";
    private String partsTitle="";
    private String province="";
    private String region="";
    /**
     * A primitive int, so it reads 0 until set or parsed, unlike the String fields, which start as
     * empty strings.
     */
    private int unusedPartsId;
    private String updateDate="";
    /**
     * Starts as an empty mutable list, so a new record, or one parsed from JSON without a pictures
     * key, returns a list rather than null; setPictures replaces the reference and does not copy
     * elements.
     */
    private List<PicturesxzBean> pictures = new ArrayList<>();

    /**
     * Parses a JSON object string with a fresh Gson instance, matching keys to field names
     * exactly; for example {"city":"X","unusedPartsId":7} sets city to X and the id to 7, and
     * every other field keeps its default, while malformed JSON makes Gson throw.
     */
    public static XianZhiListGouMAIBean objectFromData(String str) {

        return new Gson().fromJson(str, XianZhiListGouMAIBean.class);
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String  address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String  city) {
        this.city = city;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String  coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String  createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String  createDate) {
        this.createDate = createDate;
    }

    public String getCurrentAlive() {
        return currentAlive;
    }

    public void setCurrentAlive(String  currentAlive) {
        this.currentAlive = currentAlive;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String  currentPrice) {
        this.currentPrice = currentPrice;
    }



    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String  describes) {
        this.describes = describes;
    }

    public String getInfoComeFrom() {
        return infoComeFrom;
    }

    public void setInfoComeFrom(String  infoComeFrom) {
        this.infoComeFrom = infoComeFrom;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String  mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String  originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPartsTitle() {
        return partsTitle;
    }

    public void setPartsTitle(String  partsTitle) {
        this.partsTitle = partsTitle;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String  province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String  region) {
        this.region = region;
    }

    public int getUnusedPartsId() {
        return unusedPartsId;
    }

    public void setUnusedPartsId(int unusedPartsId) {
        this.unusedPartsId = unusedPartsId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String  updateDate) {
        this.updateDate = updateDate;
    }

    public List<PicturesxzBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesxzBean> pictures) {
        this.pictures = pictures;
    }


    /**
     * The printed label is XianZhiListBean and leaves out the view counters, partsModelName and
     * typesOfPartsId; createBy, currentAlive, currentPrice and originalPrice print without quotes,
     * so an empty value shows as nothing after the equals sign.
     */
    @Override
    public String toString() {
        return "XianZhiListBean{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", createBy=" + createBy +
                ", createDate='" + createDate + '\'' +
                ", currentAlive=" + currentAlive +
                ", currentPrice=" + currentPrice +
                ", describes='" + describes + '\'' +
                ", infoComeFrom='" + infoComeFrom + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", originalPrice=" + originalPrice +
                ", partsTitle='" + partsTitle + '\'' +
                ", province='" + province + '\'' +
                ", region='" + region + '\'' +
                ", unusedPartsId=" + unusedPartsId +
                ", updateDate='" + updateDate + '\'' +
                ", pictures=" + pictures +
                '}';
    }


    /**
     * A picture record with a URL and three int ids, parsed on its own through its objectFromData;
     * its ints read 0 and url reads null until set, and the pictures list above is typed to
     * PicturesxzBean rather than to this class.
     */
    public static class PicturesBean {
        private String url;
        private int currentViewId;
        private int currentViewType;
        private int picturesId;

        public static PicturesBean objectFromData(String str) {

            return new Gson().fromJson(str, PicturesBean.class);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getCurrentViewId() {
            return currentViewId;
        }

        public void setCurrentViewId(int currentViewId) {
            this.currentViewId = currentViewId;
        }

        public int getCurrentViewType() {
            return currentViewType;
        }

        public void setCurrentViewType(int currentViewType) {
            this.currentViewType = currentViewType;
        }

        public int getPicturesId() {
            return picturesId;
        }

        public void setPicturesId(int picturesId) {
            this.picturesId = picturesId;
        }
    }
}
