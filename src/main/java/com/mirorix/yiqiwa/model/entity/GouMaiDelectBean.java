package com.mirorix.yiqiwa.model.entity;

/**
 * A machine type of a buy post's detail (typeList item).
 */
public class GouMaiDelectBean {
    private String mtId;
    private String name;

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
}
