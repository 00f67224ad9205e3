/*
 * Carries a chosen brand and model from the pickers to the screens listening for them, as four
 * Strings with getters and setters and no logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * EventBus event from the brand/model pickers: the chosen brand and model.
 */
public class PinPaiEventBean {
    private String mbId;
    private String mbName;
    private String mbmId;
    private String mbmName;

    /**
     * The empty constructor leaves all four values null, so a listener cannot tell an unset brand
     * from a missing one.
     */
    public PinPaiEventBean() {
    }

    /**
     * The order is brand id, brand name, model id, model name. All four are Strings, so a swapped
     * argument still compiles.
     */
    public PinPaiEventBean(String mbId, String mbName, String mbmId, String mbmName) {
        this.mbId = mbId;
        this.mbName = mbName;
        this.mbmId = mbmId;
        this.mbmName = mbmName;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getMbName() {
        return mbName;
    }

    public void setMbName(String mbName) {
        this.mbName = mbName;
    }

    public String getMbmId() {
        return mbmId;
    }

    public void setMbmId(String mbmId) {
        this.mbmId = mbmId;
    }

    public String getMbmName() {
        return mbmName;
    }

    public void setMbmName(String mbmName) {
        this.mbmName = mbmName;
    }
}
