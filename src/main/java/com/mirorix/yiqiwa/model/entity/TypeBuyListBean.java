/*
 * Links one machine type to a buy post as five String fields with plain getters and setters and no
 * logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A machine type of a buy post.
 */
public class TypeBuyListBean {
    private String tlId;
    private String mtId;
    private String name;
    /**
     * bId names the buy post this type belongs to; mtId names the machine type itself.
     */
    private String bId;
    /**
     * createDate is text and is not parsed here.
     */
    private String createDate;

    public TypeBuyListBean() {
    }

    /**
     * The argument order is tlId, mtId, name, bId, createDate. All five are Strings, so a swapped
     * pair still compiles and stores wrong links.
     */
    public TypeBuyListBean(String tlId, String mtId, String name, String bId, String createDate) {
        this.tlId = tlId;
        this.mtId = mtId;
        this.name = name;
        this.bId = bId;
        this.createDate = createDate;
    }

    public String getTlId() {
        return tlId;
    }

    public void setTlId(String tlId) {
        this.tlId = tlId;
    }

    public String getMtId() {
        return mtId;
    }

    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
