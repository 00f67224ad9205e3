/*
 * Wraps a single String, newlyAdded, which starts as an empty string rather than null.
 */
package com.mirorix.yiqiwa.model.entity;

public class ChengZuIXinZengBean {
    private String newlyAdded = "";

    public String getNewlyAdded() {
        return newlyAdded;
    }

    public void setNewlyAdded(String newlyAdded) {
        this.newlyAdded = newlyAdded;
    }
}
