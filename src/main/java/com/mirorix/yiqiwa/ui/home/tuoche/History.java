package com.mirorix.yiqiwa.ui.home.tuoche;

/**
 * An address picked in DizhihistoryActivity, posted on EventBus and kept in its history list.
 * typeid is the "dizhi" extra the picker was started with: "1" the starting point, "2" the
 * destination. suozaidi is the region as shown (province + city + county), address the street
 * address; jingdu / weidu are longitude / latitude as text, empty when unknown.
 */
public class History {

    private String typeid;
    private String province;
    private String city;
    private String county;
    private String address;
    private String suozaidi;
    private String jingdu;
    private String weidu;

    public History() {
    }

    public History(String typeid, String province, String city, String county, String address,
                   String jingdu, String weidu) {
        this.typeid = typeid;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
        this.suozaidi = province.equals(city) ? city + county : province + city + county;
        this.jingdu = jingdu;
        this.weidu = weidu;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public String getSuozaidi() {
        return suozaidi;
    }

    public String getJingdu() {
        return jingdu;
    }

    public String getWeidu() {
        return weidu;
    }

    @Override
    public String toString() {
        return "History{" + typeid + "," + suozaidi + "," + address + "," + jingdu + "," + weidu + "}";
    }
}
