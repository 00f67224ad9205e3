package com.mirorix.yiqiwa.model.entity;

/**
 * The login envelope, parsed with fastjson: data is the user object, which the callers turn
 * back into JSON (toString) and parse again as a LoginUserBean.
 */
public class JsonObjectEntity {
    private int code;
    private String msg;
    private Object data;

    public JsonObjectEntity() {
    }

    public JsonObjectEntity(int code, String msg, Object data) {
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
