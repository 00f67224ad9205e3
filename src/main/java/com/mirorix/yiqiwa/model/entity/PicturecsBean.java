package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A picture of a sell post (LitePal: the draft of the publish screen).
 */
public class PicturecsBean extends LitePalSupport {
    private String url;

    public PicturecsBean() {
    }

    public PicturecsBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
