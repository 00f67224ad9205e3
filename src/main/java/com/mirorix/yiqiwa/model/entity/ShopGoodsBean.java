package com.mirorix.yiqiwa.model.entity;

/**
 * One article of the points mall (shopGoodsList / shopGoodsDetail): its price in points, the price
 * it has outside the mall, the pictures (comma-separated object keys) and how many are left.
 */
public class ShopGoodsBean {

    private String sgId;
    private String title;
    private String description;
    private int score;
    private String originalPrice;
    private String pictures;
    private int stock;

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
