package com.mirorix.yiqiwa.model.entity;

/**
 * A points top-up amount (dictionary item); isxz marks the one selected on screen.
 */
public class ChongZhiJIFen {
    private String dictKey;
    private String dictValue;
    private boolean isxz;

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isIsxz() {
        return isxz;
    }

    public void setIsxz(boolean isxz) {
        this.isxz = isxz;
    }
}
