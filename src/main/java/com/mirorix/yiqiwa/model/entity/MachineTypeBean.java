/*
 * Holds one machine type as three String fields (id, name, icon) with plain getters and setters,
 * each null until set.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A machine type.
 */
public class MachineTypeBean {
    private String mtId;
    private String name;
    private String icon;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
