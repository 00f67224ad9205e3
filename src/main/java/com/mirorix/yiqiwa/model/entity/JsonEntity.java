package com.mirorix.yiqiwa.model.entity;

/**
 * The server's envelope when data is a plain string (an id, a count, a message) or absent.
 */
public class JsonEntity {
    private int code;
    private String msg;
    private String data;

    public JsonEntity() {
    }

    public JsonEntity(int code, String msg, String data) {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "JsonEntity{code=" + code + ", msg='" + msg + "', data='" + data + "'}";
    }
}
