/*
 * Holds a configuration list as the JSON mapper fills it: a list of dictionary items, each with an
 * id, a key and a value as text.
 */
package com.mirorix.yiqiwa.utils;

import java.util.List;

/**
 * A configuration list (dictionary items).
 */
public class GetConfigReq {
    /**
     * Stays null until set, for example when the answer has no "datas" entry.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A single dictionary item; all three fields are strings and any of them can be null.
     */
    public static class DatasBean {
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
}
