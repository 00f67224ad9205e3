package com.mirorix.yiqiwa.model.entity;

/**
 * The contact phone of a post, handed out by getphone once the caller is allowed to see it.
 */
public class Phone {
    private String phone;

    public Phone() {
    }

    public Phone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
