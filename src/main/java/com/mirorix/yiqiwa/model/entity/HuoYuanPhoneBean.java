package com.mirorix.yiqiwa.model.entity;

/**
 * A phone number the user has used for cargo posts.
 */
public class HuoYuanPhoneBean {
    private String phone;

    public HuoYuanPhoneBean() {
    }

    public HuoYuanPhoneBean(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
