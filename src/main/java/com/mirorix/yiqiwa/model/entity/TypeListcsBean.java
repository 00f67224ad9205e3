/*
 * Links one machine type to a sell post and is stored locally through LitePal via LitePalSupport,
 * so the publish-screen draft survives between uses.
 */
package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A machine type of a sell post (LitePal: the draft of the publish screen).
 */
public class TypeListcsBean extends LitePalSupport {
    /**
     * typeId names this link row and mtId names the machine type. Keep the two apart when filling
     * or reading them.
     */
    private String typeId;
    private String mtId;
    private String name;
    /**
     * sId is the sell post the type belongs to; its getter and setter keep the lowercase s
     * (getsId).
     */
    private String sId;
    private String createDate;

    /**
     * Leaves every column null until set or read back by LitePal.
     */
    public TypeListcsBean() {
    }

    /**
     * The argument order is typeId, mtId, name, sId, createDate. All are Strings, so a swapped
     * argument still compiles.
     */
    public TypeListcsBean(String typeId, String mtId, String name, String sId, String createDate) {
        this.typeId = typeId;
        this.mtId = mtId;
        this.name = name;
        this.sId = sId;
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

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
