/*
 * Holds one message-list entry as a mutable bean. Every String field starts as an empty string and
 * isCheck starts false, so a bean made with the no-argument constructor returns no null until a
 * setter stores one. The fourteen-argument constructor fills the fields it names and leaves
 * hadRead, orderId, pushType and pushTypes at their empty defaults. Only getOrderId and
 * getPushTypes turn a stored null back into an empty string; every other getter returns whatever
 * was last set.
 */
package com.mirorix.yiqiwa.model.entity;

public class NewsListBean {
    private String unId = "";
    private String createDate = "";
    private String msgContent = "";
    private String msgTitle = "";
    private String msgType = "";
    private String pnId = "";
    private String productId = "";
    private String productType = "";
    private String pushTyp = "";
    private String pusheUserId = "";
    private String status = "";
    private String uId = "";
    private String updataDate = "";
    /**
     * A plain boolean flag kept apart from the String fields; its accessors follow the boolean
     * pattern isCheck and setCheck rather than getIsCheck.
     */
    private boolean isCheck = false;
    /**
     * The fourteen-argument constructor does not set this, so only setHadRead changes it from
     * empty.
     */
    private String hadRead = "";
    //订单id
    private String orderId = "";
    private String pushType="";
    private String pushTypes="";

    /**
     * Leaves every field at its initializer value: empty strings, and isCheck false.
     */
    public NewsListBean() {
    }

    /**
     * Copies each argument as given, including null, so a null passed here replaces the
     * empty-string default and the matching getter then returns null.
     */
    public NewsListBean(String unId, String createDate, String msgContent, String msgTitle, String msgType, String pnId, String productId, String productType, String pushTyp, String pusheUserId, String status, String uId, String updataDate, boolean isCheck) {
        this.unId = unId;
        this.createDate = createDate;
        this.msgContent = msgContent;
        this.msgTitle = msgTitle;
        this.msgType = msgType;
        this.pnId = pnId;
        this.productId = productId;
        this.productType = productType;
        this.pushTyp = pushTyp;
        this.pusheUserId = pusheUserId;
        this.status = status;
        this.uId = uId;
        this.updataDate = updataDate;
        this.isCheck = isCheck;
    }

    public String getHadRead() {
        return hadRead;
    }

    public void setHadRead(String hadRead) {
        this.hadRead = hadRead;
    }

    public String getOrderId() {
        // Maps a null stored by setOrderId to an empty string, so the result can be used without a
        // null check.
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPushType() {
        // Unlike getPushTypes, returns the raw field, so a null stored by setPushType comes back
        // as null.
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushTypes() {
        // Same null-to-empty mapping as getOrderId.
        return pushTypes == null ? "" : pushTypes;
    }

    public void setPushTypes(String pushTypes) {
        this.pushTypes = pushTypes;
    }

    public String getUnId() {
        return unId;
    }

    public void setUnId(String unId) {
        this.unId = unId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPnId() {
        return pnId;
    }

    public void setPnId(String pnId) {
        this.pnId = pnId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPushTyp() {
        return pushTyp;
    }

    public void setPushTyp(String pushTyp) {
        this.pushTyp = pushTyp;
    }

    public String getPusheUserId() {
        return pusheUserId;
    }

    public void setPusheUserId(String pusheUserId) {
        this.pusheUserId = pusheUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getUpdataDate() {
        return updataDate;
    }

    public void setUpdataDate(String updataDate) {
        this.updataDate = updataDate;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writes the isCheck field; the parameter has a different name, so no this qualifier is
     * needed.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String toString() {
        // Prints the fourteen fields the full constructor takes, in its parameter order, with
        // String values in single quotes and isCheck unquoted.
        return "NewsListBean{" +
                "unId='" + unId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", msgTitle='" + msgTitle + '\'' +
                ", msgType='" + msgType + '\'' +
                ", pnId='" + pnId + '\'' +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", pushTyp='" + pushTyp + '\'' +
                ", pusheUserId='" + pusheUserId + '\'' +
                ", status='" + status + '\'' +
                ", uId='" + uId + '\'' +
                ", updataDate='" + updataDate + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
