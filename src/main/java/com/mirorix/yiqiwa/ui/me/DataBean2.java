/*
 * Plain mutable holder of an int id and a name, built empty or from both; with no checks, any
 * value set, null included, comes back unchanged.
 */
package com.mirorix.yiqiwa.ui.me;

/**
 * A prize slot of the lottery wheel.
 */
public class DataBean2 {
    private int id;
    private String name;

    public DataBean2() {
    }

    public DataBean2(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
