/*
 * Carries one site's full details as plain fields with getters and setters. Nothing is computed
 * here, so each getter returns whatever the parser or a setter last stored. The two lists hold the
 * site's pictures and its service tags.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A site / service point (场地网点) in full, with its pictures and service tags.
 * (provine, not province: the name the screen reads.)
 */
public class ChangdDetailsBean {
    private String rsId;
    private String name;
    private String phone;
    private String provine;
    private String city;
    private String county;
    private String address;
    private String describes;
    /**
     * Both lists start empty, so a reply without these keys leaves an empty list rather than null.
     * A reply that sends null explicitly, or a null passed to the setter, still replaces the list
     * with null.
     */
    private List<MacStopShopPicturePo> stopShopPicturePoList = new ArrayList<>();
    private List<StopShopTagPoListBean> stopShopTagPoList = new ArrayList<>();

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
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

    public String getProvine() {
        return provine;
    }

    public void setProvine(String provine) {
        this.provine = provine;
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

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public List<MacStopShopPicturePo> getStopShopPicturePoList() {
        return stopShopPicturePoList;
    }

    /**
     * The setter keeps the caller's own list, and the getter hands back that same list, so any
     * change made through either reference shows in this object.
     */
    public void setStopShopPicturePoList(List<MacStopShopPicturePo> stopShopPicturePoList) {
        this.stopShopPicturePoList = stopShopPicturePoList;
    }

    public List<StopShopTagPoListBean> getStopShopTagPoList() {
        return stopShopTagPoList;
    }

    public void setStopShopTagPoList(List<StopShopTagPoListBean> stopShopTagPoList) {
        this.stopShopTagPoList = stopShopTagPoList;
    }

    /**
     * One service tag of the site: an id and a display name, both strings and null when the reply
     * leaves them out.
     */
    public static class StopShopTagPoListBean {
        private String stId;
        private String stName;

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public String getStName() {
            return stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }
    }
}
