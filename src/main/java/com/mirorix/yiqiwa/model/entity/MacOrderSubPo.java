/*
 * Holds one sub-order as the server sends it. It records which order it belongs to, which product
 * it reserves with a snapshot of that product's title, cover and price, the contact details, and a
 * status and creation time. Every field is a String with plain accessors, so the class does no
 * validation or conversion.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A sub-order (a reservation of a post).
 */
public class MacOrderSubPo {
    private String osId;
    /**
     * Two order numbers are kept: orderNum for the parent order and orderSubNum for this line.
     * Several sub-orders can share one orderNum.
     */
    private String orderNum;
    private String orderSubNum;
    /**
     * A String code. Together with productId it says which kind of post productId refers to.
     */
    private String orderType;
    private String productId;
    /**
     * Title, cover and price are copied into the sub-order, so they show what the server stored
     * here, not necessarily the post's current values.
     */
    private String productTitle;
    private String productCoverImage;
    /**
     * The amount and its unit are separate Strings, so a label is built from both. For example, a
     * price of 300 and a unit of a day gives 300 per day.
     */
    private String price;
    private String priceUint;
    private String city;
    private String contactPerson;
    private String contactPhone;
    /**
     * A String code with no values defined here. Compare it as text.
     */
    private String status;
    private String createDate;

    public String getOsId() {
        return osId;
    }

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderSubNum() {
        return orderSubNum;
    }

    public void setOrderSubNum(String orderSubNum) {
        this.orderSubNum = orderSubNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUint() {
        return priceUint;
    }

    public void setPriceUint(String priceUint) {
        this.priceUint = priceUint;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
