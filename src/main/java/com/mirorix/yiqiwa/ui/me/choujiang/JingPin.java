/*
 * Four string fields of one dictionary entry (id, key, value, parent id), each with a plain getter
 * and setter; nothing is parsed or checked, so numeric ids stay strings and unset fields read as
 * null.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

/**
 * A lottery prize (dictionary item).
 */
public class JingPin {
    private String dictId;
    private String dictKey;
    private String dictValue;
    private String parentId;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
