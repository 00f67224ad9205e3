package com.mirorix.yiqiwa.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * EventBus event carrying a chosen city (or, for the search boxes, a search text in city), and a
 * row of the LitePal table of recently chosen cities. id says which screen asked; czstitle marks
 * the operator screens' search tabs ("cq", "db", "jl"); xzid addresses the parts market tabs.
 */
public class CitySelectEvenBean extends LitePalSupport {
    private int id;
    private int xzid = -1;
    private String czstitle = "";
    private String city;
    private String province;

    public CitySelectEvenBean() {
    }

    public CitySelectEvenBean(int id, String city, String province) {
        this.id = id;
        this.city = city;
        this.province = province;
    }

    public CitySelectEvenBean(String czstitle, String city) {
        this.czstitle = czstitle;
        this.city = city;
    }

    public CitySelectEvenBean(int id, int xzid, String city, String province) {
        this.id = id;
        this.xzid = xzid;
        this.city = city;
        this.province = province;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getXzid() {
        return xzid;
    }

    public void setXzid(int xzid) {
        this.xzid = xzid;
    }

    public String getCzstitle() {
        return czstitle;
    }

    public void setCzstitle(String czstitle) {
        this.czstitle = czstitle;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
