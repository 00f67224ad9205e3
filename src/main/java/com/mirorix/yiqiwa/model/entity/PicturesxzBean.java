/*
 * Describes one picture by an id, two view values and a url. It persists through LitePal, converts
 * from JSON with objectFromData, and is the element type of the pictures list in XianZhiListBean.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

@SuppressWarnings("unused")
public class PicturesxzBean extends LitePalSupport {
    private int currentViewId;
    private int currentViewType;
    private int picturesId;
    private String url;

    /**
     * Sets only url; the int fields stay 0, and there is no no-argument constructor.
     */
    public PicturesxzBean(String url) {
        this.url = url;
    }

    public static PicturesxzBean objectFromData(String str) {

        // Gson builds the object here without a constructor call, so ints missing from the JSON
        // stay 0 and a missing url stays null; null input returns null.
        return new Gson().fromJson(str, PicturesxzBean.class);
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // XianZhiListBean.toString prints its pictures list, and the list's text calls this method
        // for each element.
        return "PicturesxzBean{" +
                "currentViewId=" + currentViewId +
                ", currentViewType=" + currentViewType +
                ", picturesId=" + picturesId +
                ", url='" + url + '\'' +
                '}';
    }
}
