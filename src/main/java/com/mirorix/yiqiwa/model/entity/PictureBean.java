package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A picture of a rent-out post (LitePal: the draft of the publish screen).
 */
public class PictureBean extends LitePalSupport {
    private String url;

    public PictureBean() {
    }

    public PictureBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
