/*
 * A plain mutable holder of five text values, filled either one by one through the setters or all
 * at once through the five-argument constructor.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 *
 * Function:  分类
 *
 *
 */
public class MacForumTypeBean {

    private String ftId;
    private String name;
    /**
     * Kept as text, so any comparison with a status code has to be made on strings.
     */
    private String status;
    private String suId;
    private String createDate;

    public MacForumTypeBean() {
    }

    /**
     * Every parameter is a String, so passing arguments in the wrong order compiles without
     * warning and silently stores values in the wrong fields.
     */
    public MacForumTypeBean(String ftId, String name, String status, String suId, String createDate) {
        this.ftId = ftId;
        this.name = name;
        this.status = status;
        this.suId = suId;
        this.createDate = createDate;
    }


    public String getFtId() {
        return ftId;
    }

    public void setFtId(String ftId) {
        this.ftId = ftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
