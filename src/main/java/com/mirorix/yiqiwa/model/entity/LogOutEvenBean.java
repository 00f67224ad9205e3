package com.mirorix.yiqiwa.model.entity;

/**
 * EventBus event: the user logged out (or the token expired).
 */
public class LogOutEvenBean {
    private int id;

    public LogOutEvenBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
