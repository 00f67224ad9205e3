package com.mirorix.yiqiwa.model.entity;

/**
 * EventBus event posted by WXPayEntryActivity with the WeChat Pay outcome: type 3 (a pay result)
 * and the response's errCode as text ("0" paid, "-1" error, "-2" cancelled), read by ZHiFuActivity.
 */
public class Weixinevent {
    private int type;
    private String pay;

    public Weixinevent(int type, String pay) {
        this.type = type;
        this.pay = pay;
    }

    public int getType() {
        return type;
    }

    public String getPay() {
        return pay;
    }
}
