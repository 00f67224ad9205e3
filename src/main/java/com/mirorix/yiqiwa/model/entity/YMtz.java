/*
 * Wraps one int, leixng, which reads 0 when the no-argument constructor is used.
 */
package com.mirorix.yiqiwa.model.entity;

public class YMtz {
    private int leixng;

    public YMtz(int leixng) {
        this.leixng = leixng;
    }

    public YMtz() {
    }

    public int getLeixng() {
        return leixng;
    }

    public void setLeixng(int leixng) {
        this.leixng = leixng;
    }
}
