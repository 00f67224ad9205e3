/*
 * Holds one shop service tag as four String fields with plain getters and setters; nothing here
 * checks or fills any field, so each stays null until its setter runs.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A service tag of a site/shop.
 */
public class MacShopTagPo {
    private String stId;
    private String name;
    private String describes;
    /**
     * imgUrl is stored exactly as given; its form is not checked here.
     */
    private String imgUrl;

    public String getStId() {
        return stId;
    }

    public void setStId(String stId) {
        this.stId = stId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
