/*
 * Pairs a truck type's mttId with its display name; both are plain text and stay null until their
 * setters run.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A truck type (车源类型).
 */
public class CheyuanleiixngBean {
    private String mttId;
    private String name;

    public String getMttId() {
        return mttId;
    }

    public void setMttId(String mttId) {
        this.mttId = mttId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
