/*
 * Links one machine type to a rent-in post. Because the class extends LitePalSupport, its fields
 * are stored as a local table through LitePal, which keeps the publish-screen draft across
 * sessions.
 */
package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A machine type of a rent-in post (LitePal: the draft of the publish screen).
 */
public class TypeListBean extends LitePalSupport {
    /**
     * typeId and mtId are two different ids, typeId for this link row and mtId for the machine
     * type. Mixing them up points to the wrong record.
     */
    private String typeId;
    private String mtId;
    private String name;
    /**
     * riId is the rent-in post the type belongs to.
     */
    private String riId;
    private String createDate;

    /**
     * Leaves every column null; values come from the setters or from LitePal reading a stored row.
     */
    public TypeListBean() {
    }

    /**
     * The argument order is typeId, mtId, name, riId, createDate. These are five Strings, so a
     * swap compiles without complaint.
     */
    public TypeListBean(String typeId, String mtId, String name, String riId, String createDate) {
        this.typeId = typeId;
        this.mtId = mtId;
        this.name = name;
        this.riId = riId;
        this.createDate = createDate;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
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

    public String getRiId() {
        return riId;
    }

    public void setRiId(String riId) {
        this.riId = riId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
