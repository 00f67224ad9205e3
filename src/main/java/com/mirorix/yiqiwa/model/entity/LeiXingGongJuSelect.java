/*
 * Bundles two strings chosen together into one object posted as an event. The constructor sets
 * both fields. The setters let a receiver replace either one.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * EventBus event from GJSelectActivity: the machine types chosen (names and their ids).
 */
public class LeiXingGongJuSelect {
    private String machineryType;
    /**
     * Held as a single string rather than a list. Its format is whatever the sender builds.
     */
    private String mtids;

    public LeiXingGongJuSelect(String machineryType, String mtids) {
        this.machineryType = machineryType;
        this.mtids = mtids;
    }

    public String getMachineryType() {
        return machineryType;
    }

    public void setMachineryType(String machineryType) {
        this.machineryType = machineryType;
    }

    public String getMtids() {
        return mtids;
    }

    public void setMtids(String mtids) {
        this.mtids = mtids;
    }
}
