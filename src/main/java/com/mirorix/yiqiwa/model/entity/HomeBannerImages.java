/*
 * Carries one home banner's image address, its jump target and an integer type, with no logic
 * beyond the accessors.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A home page banner: image, where it leads, and its kind.
 */
public class HomeBannerImages {
    private String imageUrl;
    private String jump;
    /**
     * An int, so it reads 0 until setType runs.
     */
    private int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
