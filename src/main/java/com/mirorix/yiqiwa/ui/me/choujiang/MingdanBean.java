package com.mirorix.yiqiwa.ui.me.choujiang;

/**
 * A line of the winners list: who (prefix) won what (suffix).
 */
public class MingdanBean {
    private String prefix;
    private String suffix;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
