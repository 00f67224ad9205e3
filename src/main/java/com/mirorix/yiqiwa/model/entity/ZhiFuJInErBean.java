/*
 * Pairs two strings, jifenerdu and money, set at construction, with an isxz flag that starts false
 * and is changed through setIsxz.
 */
package com.mirorix.yiqiwa.model.entity;

public class ZhiFuJInErBean {
    private String jifenerdu;
    private String money;
    private boolean isxz=false;

    public boolean isIsxz() {
        return isxz;
    }

    public void setIsxz(boolean isxz) {
        this.isxz = isxz;
    }

    /**
     * The only constructor needs both strings, so no no-argument form exists.
     */
    public ZhiFuJInErBean(String jifenerdu, String money) {
        this.jifenerdu = jifenerdu;
        this.money = money;
    }

    public String getJifenerdu() {
        return jifenerdu;
    }

    public void setJifenerdu(String jifenerdu) {
        this.jifenerdu = jifenerdu;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
