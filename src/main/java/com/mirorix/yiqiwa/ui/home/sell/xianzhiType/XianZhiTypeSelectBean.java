/*
 * Carries the type picker's result: a pass-through id, plus the key and id chosen at each of three
 * levels. The field defaults are "x" and "全部". Each constructor overwrites every field it takes,
 * so a null argument stays null. Only the six-argument constructor leaves id at its default.
 */
package com.mirorix.yiqiwa.ui.home.sell.xianzhiType;

public class XianZhiTypeSelectBean {
    private String id = "x";
    private String type1 = "全部";
    private String type2 = "全部";
    private String type3 = "全部";
    private String typeid1 = "全部";
    private String typeid2 = "全部";
    private String typeid3 = "全部";

    public XianZhiTypeSelectBean(String id, String type1, String type2, String type3, String typeid1, String typeid2, String typeid3) {
        this.id = id;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.typeid1 = typeid1;
        this.typeid2 = typeid2;
        this.typeid3 = typeid3;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This constructor does not set id, so it keeps "x".
     */
    public XianZhiTypeSelectBean(String type1, String type2, String type3, String typeid1, String typeid2, String typeid3) {
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.typeid1 = typeid1;
        this.typeid2 = typeid2;
        this.typeid3 = typeid3;
    }



    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getType3() {
        return type3;
    }

    public void setType3(String type3) {
        this.type3 = type3;
    }

    public String getTypeid1() {
        return typeid1;
    }

    public void setTypeid1(String typeid1) {
        this.typeid1 = typeid1;
    }

    public String getTypeid2() {
        return typeid2;
    }

    public void setTypeid2(String typeid2) {
        this.typeid2 = typeid2;
    }

    public String getTypeid3() {
        return typeid3;
    }

    public void setTypeid3(String typeid3) {
        this.typeid3 = typeid3;
    }

    /**
     * The string lists the six type fields but leaves out id.
     */
    @Override
    public String toString() {
        return "XianZhiTypeSelectBean{" +
                "type1='" + type1 + '\'' +
                ", type2='" + type2 + '\'' +
                ", type3='" + type3 + '\'' +
                ", typeid1='" + typeid1 + '\'' +
                ", typeid2='" + typeid2 + '\'' +
                ", typeid3='" + typeid3 + '\'' +
                '}';
    }
}
