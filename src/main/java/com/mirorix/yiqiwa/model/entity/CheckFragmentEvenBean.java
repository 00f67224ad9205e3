package com.mirorix.yiqiwa.model.entity;

/**
 * EventBus event: switch MainActivity to the tab with this id.
 */
public class CheckFragmentEvenBean {
    private int id;

    public CheckFragmentEvenBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
