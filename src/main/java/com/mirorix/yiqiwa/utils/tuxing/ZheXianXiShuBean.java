/*
 * Plain getter and setter holder for a response made of code, msg and a list of key and value
 * pairs. Nothing is parsed or checked here, so data is null whenever the response has none.
 */
package com.mirorix.yiqiwa.utils.tuxing;

import java.util.List;

/**
 * The depreciation coefficients (折线系数) for the insurance chart, in the usual envelope.
 */
public class ZheXianXiShuBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dictKey and dictValue pair; both are kept as strings, so any numeric coefficient has to
     * be parsed by the caller.
     */
    public static class DataBean {
        private String dictKey;
        private String dictValue;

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
