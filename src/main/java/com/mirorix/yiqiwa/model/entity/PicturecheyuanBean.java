/*
 * Holds one picture record that LitePal can persist through LitePalSupport and that objectFromData
 * builds from JSON with Gson.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

@SuppressWarnings("unused")
public class PicturecheyuanBean extends LitePalSupport {

    private String createDate = "";
    private String tvId = "";
    private String tvpId = "";
    private String url = "";

    /**
     * The only constructor takes url, so the class has no no-argument constructor.
     */
    public PicturecheyuanBean(String url) {
        this.url = url;
    }

    public static PicturecheyuanBean objectFromData(String str) {

        // With no no-argument constructor, Gson creates the object without running field
        // initializers. Keys absent from the JSON therefore leave fields null instead of empty,
        // and null input returns null.
        return new Gson().fromJson(str, PicturecheyuanBean.class);
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTvId() {
        return tvId;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public String getTvpId() {
        return tvpId;
    }

    public void setTvpId(String tvpId) {
        this.tvpId = tvpId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
