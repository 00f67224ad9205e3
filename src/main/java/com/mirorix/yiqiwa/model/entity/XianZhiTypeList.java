/*
 * Wraps the parts category tree in a code, a message and a data list of top-level XianZhiItemBean
 * nodes, with plain getters and setters.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * The parts category tree, in the usual envelope.
 */
public class XianZhiTypeList {
    /**
     * code is 0 until set, so an answer without it cannot be told apart from one that sent 0.
     */
    private int code;
    private String msg;
    private List<XianZhiItemBean> data;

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

    public List<XianZhiItemBean> getData() {
        return data;
    }

    public void setData(List<XianZhiItemBean> data) {
        this.data = data;
    }
}
