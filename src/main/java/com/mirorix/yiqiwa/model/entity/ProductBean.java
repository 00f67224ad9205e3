/*
 * Holds one home-page product as plain fields with getters and setters and no logic. Every value
 * except type is text, and id only means something together with type.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A product on the home page (type says which kind of post id is).
 */
public class ProductBean {
    /**
     * id alone does not name a post; pair it with type to know which kind of post it points to.
     */
    private String id;
    /**
     * type is an int whose meanings are not defined in this class, so readers must keep to the
     * values the sender uses.
     */
    private int type;
    private String title;
    private String city;
    private String coverImage;
    private String factoryDate;
    /**
     * price is text, not a number. Sorting or adding prices needs parsing first, since as strings
     * "100" sorts before "20".
     */
    private String price;
    private String priceUint;
    /**
     * workHour is text as well.
     */
    private String workHour;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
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

    public String getWorkHour() {
        return workHour;
    }

    public void setWorkHour(String workHour) {
        this.workHour = workHour;
    }
}
