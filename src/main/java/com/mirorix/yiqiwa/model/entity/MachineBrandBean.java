/*
 * Holds one machine brand as four String fields with plain getters and setters and no logic, so
 * every field is null until set.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A machine brand.
 */
public class MachineBrandBean {
    private String mbId;
    private String name;
    private String icon;
    /**
     * letter is free text; nothing here limits it to one character or to upper case.
     */
    private String letter;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
