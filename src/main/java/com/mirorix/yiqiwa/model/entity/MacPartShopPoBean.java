/*
 * Holds one parts shop: owner id, name and phone, location, cover image, description, score, and a
 * list of extra pictures. The picture list starts empty, so a freshly built or Gson-parsed shop
 * without pictures can be iterated without a null check. Every other field is a String with plain
 * accessors.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A parts shop (配件商家).
 */
public class MacPartShopPoBean {
    /**
     * The shop's own id, separate from uId, which names the owning user.
     */
    private String rsId;
    private String uId;
    private String name;
    private String phone;
    /**
     * Province, city and county are three separate Strings. Nothing here checks that they agree.
     */
    private String province;
    private String city;
    private String county;
    private String address;
    /**
     * A single image string kept apart from partShopPicturePoList, so the cover need not be one of
     * the listed pictures.
     */
    private String coverImage;
    private String describes;
    /**
     * Kept as text. Parse it before comparing or averaging, and allow for null.
     */
    private String shopScore;
    /**
     * Element type is MacPartShopPicturePo, which adds nothing to MacStopShopPicturePo, so both
     * picture kinds share one shape.
     */
    private List<MacPartShopPicturePo> partShopPicturePoList = new ArrayList<>();

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getShopScore() {
        return shopScore;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public List<MacPartShopPicturePo> getPartShopPicturePoList() {
        return partShopPicturePoList;
    }

    /**
     * Replaces the whole list. Passing null undoes the empty-list default, and later iteration
     * will fail.
     */
    public void setPartShopPicturePoList(List<MacPartShopPicturePo> partShopPicturePoList) {
        this.partShopPicturePoList = partShopPicturePoList;
    }
}
