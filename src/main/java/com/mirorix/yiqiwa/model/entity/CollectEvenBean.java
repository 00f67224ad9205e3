package com.mirorix.yiqiwa.model.entity;

/**
 * EventBus event from the collection screen: tab id and the manage button's text ("管理"/"完成").
 */
public class CollectEvenBean {
    private int id;
    private String msg;

    public CollectEvenBean(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
