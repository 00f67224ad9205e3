/*
 * Holds one picture record: its own id, the id of the record it belongs to, the picture address
 * and a creation date. It has plain accessors and no logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * 停放点图片
 */
public class MacStopShopPicturePo {
    private Long sspId;

    private Long ssId;

    private String url;

    private String createDate;

    public MacStopShopPicturePo() {
        super();
    }

    /**
     * Copies all four values as given, with no checks, so any of them may be null. The no-argument
     * constructor instead leaves every field null.
     */
    public MacStopShopPicturePo(Long sspId, Long ssId, String url, String createDate) {
        this.sspId = sspId;
        this.ssId = ssId;
        this.url = url;
        this.createDate = createDate;
    }

    public Long getSspId() {
        return sspId;
    }

    public void setSspId(Long sspId) {
        this.sspId = sspId;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
