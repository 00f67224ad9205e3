/*
 * Carries a manager's profile and two order counts, all as strings. It is filled either through
 * the six-argument constructor or through the setters, and has no logic of its own.
 */
package com.mirorix.yiqiwa.model.entity;

public class ManagerInfoBean {

    /**
     * orderTotalCount : 9
     * id : 200140
     * portrait : http://www.baidu.com
     */
    private String orderTotalCount = "0";
    private String nickName;
    private String id;
    private String contactPhone;
    private String portrait;

    public ManagerInfoBean() {
    }

    /**
     * Field initialisers run before a constructor body wherever they sit in the class. So
     * orderSucCount is first set to "0" and then overwritten by the argument, even though it is
     * declared further down.
     */
    public ManagerInfoBean(String orderTotalCount, String nickName, String id, String contactPhone, String portrait, String orderSucCount) {
        this.orderTotalCount = orderTotalCount;
        this.nickName = nickName;
        this.id = id;
        this.contactPhone = contactPhone;
        this.portrait = portrait;
        this.orderSucCount = orderSucCount;
    }

    /**
     * orderSucCount : 0
     */
    private String orderSucCount = "0";


    public String getOrderTotalCount() {
        return orderTotalCount;
    }

    public void setOrderTotalCount(String orderTotalCount) {
        this.orderTotalCount = orderTotalCount;
    }

    /**
     * These two accessors read and write nickName although their names end in "Nam". Tools that
     * derive property names from getters and setters therefore see a property called nickNam, not
     * nickName.
     */
    public String getNickNam() {
        return nickName;
    }

    public void setNickNam(String nickNam) {
        this.nickName = nickNam;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getOrderSucCount() {
        return orderSucCount;
    }

    public void setOrderSucCount(String orderSucCount) {
        this.orderSucCount = orderSucCount;
    }
}
