/*
 * Holds a home page top item's id, title and image address as text, each null until its setter
 * runs. The class has no behaviour beyond its accessors.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A home page top item.
 */
public class HomeTop {
    private String id;
    private String title;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
