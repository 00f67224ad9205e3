/*
 * Links one machine type to a rent-out post and is stored locally through LitePal via
 * LitePalSupport, which keeps the publish-screen draft between uses.
 */
package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A machine type of a rent-out post (LitePal: the draft of the publish screen).
 */
public class TypeListczBean extends LitePalSupport {
    /**
     * typeId names this link row and mtId names the machine type. Mixing them stores a wrong link
     * without any error.
     */
    private String typeId;
    private String mtId;
    private String name;
    /**
     * roId is the rent-out post the type belongs to.
     */
    private String roId;
    private String createDate;

    /**
     * Leaves every column null until it is set or read back by LitePal.
     */
    public TypeListczBean() {
    }

    /**
     * The argument order is typeId, mtId, name, roId, createDate. All five are Strings, so the
     * compiler cannot catch a swap.
     */
    public TypeListczBean(String typeId, String mtId, String name, String roId, String createDate) {
        this.typeId = typeId;
        this.mtId = mtId;
        this.name = name;
        this.roId = roId;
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

    public String getRoId() {
        return roId;
    }

    public void setRoId(String roId) {
        this.roId = roId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
