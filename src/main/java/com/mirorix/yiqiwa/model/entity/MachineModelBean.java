/*
 * Holds one machine model as four String fields with plain getters and setters and no logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A machine model of a brand.
 */
public class MachineModelBean {
    private String mbmId;
    /**
     * mbId links the model to its brand and has the same name as MachineBrandBean's own id field.
     */
    private String mbId;
    private String name;
    /**
     * tonnage is text, not a number, so any comparison or sum must parse it first.
     */
    private String tonnage;

    public String getMbmId() {
        return mbmId;
    }

    public void setMbmId(String mbmId) {
        this.mbmId = mbmId;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }
}
