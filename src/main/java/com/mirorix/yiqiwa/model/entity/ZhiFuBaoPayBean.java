package com.mirorix.yiqiwa.model.entity;

/**
 * An Alipay order string signed by the server.
 */
public class ZhiFuBaoPayBean {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
