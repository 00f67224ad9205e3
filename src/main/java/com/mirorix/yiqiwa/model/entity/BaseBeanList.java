/*
 * Holds a server reply whose payload is a list. Gson fills the fields by name, or the
 * three-argument constructor sets them all at once.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * The server's envelope around a list: {"code": 200, "msg": "...", "data": [...]}.
 */
public class BaseBeanList<T> {
    private int code;
    private String msg;
    /**
     * This field has no starting value, so it stays null when the reply omits data or sends null;
     * test it before iterating.
     */
    private List<T> data;

    public BaseBeanList() {
    }

    public BaseBeanList(int code, String msg, List<T> data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
