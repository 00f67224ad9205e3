package com.mirorix.yiqiwa.model.entity;

/**
 * Body of posthuanxing: the user to wake (唤醒) on the server.
 */
public class HuanxingBean {
    private String userId;

    public HuanxingBean() {
    }

    public HuanxingBean(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
