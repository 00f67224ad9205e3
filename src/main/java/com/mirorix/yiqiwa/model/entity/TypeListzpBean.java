/*
 * Links one machine type to a job post and is stored locally through LitePal via LitePalSupport,
 * which keeps the publish-screen draft between uses.
 */
package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A machine type of a job post (LitePal: the draft of the publish screen).
 */
public class TypeListzpBean extends LitePalSupport {
    /**
     * typeId names this link row and mtId names the machine type. Mixing them stores a wrong link
     * without any error.
     */
    private String typeId;
    private String mtId;
    private String name;
    /**
     * jrId is the job post the type belongs to.
     */
    private String jrId;
    private String createDate;

    /**
     * Leaves every column null until it is set or read back by LitePal.
     */
    public TypeListzpBean() {
    }

    /**
     * The argument order is typeId, mtId, name, jrId, createDate. All five are Strings, so the
     * compiler cannot catch a swap.
     */
    public TypeListzpBean(String typeId, String mtId, String name, String jrId, String createDate) {
        this.typeId = typeId;
        this.mtId = mtId;
        this.name = name;
        this.jrId = jrId;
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

    public String getJrId() {
        return jrId;
    }

    public void setJrId(String jrId) {
        this.jrId = jrId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
