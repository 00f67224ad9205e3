/*
 * Holds a home page bottom item's id, title and cover image address as text. All three are null
 * until set, and nothing validates them.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A home page bottom item.
 */
public class HomeBottom {
    private String id;
    private String title;
    private String coverImage;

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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
