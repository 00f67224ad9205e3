/*
 * Holds one subscription dictionary entry. dictId, dictKey and dictValue are all text and null
 * until set, and no method here looks one up from another or checks them.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A subscription topic (dictionary item).
 */
public class DingYueBean {
    private String dictId;
    private String dictKey;
    private String dictValue;

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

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
}
