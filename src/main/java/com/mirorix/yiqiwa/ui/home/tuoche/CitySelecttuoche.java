package com.mirorix.yiqiwa.ui.home.tuoche;

/**
 * EventBus event posted by utils.TuoCheselectActivity when a region is picked. id is the "ids"
 * extra the picker was started with (0 / 1 cargo start / end, 3 truck-source region, 4 / 5 return
 * trip start / end, 9 the CV form's expected region), so each receiver only takes its own answers.
 * Empty strings mean "all": province "" is the whole country, city "" the whole province, county ""
 * the whole city.
 */
public class CitySelecttuoche {

    private int id;
    private String province;
    private String city;
    private String county;

    public CitySelecttuoche(int id, String province, String city, String county) {
        this.id = id;
        this.province = province;
        this.city = city;
        this.county = county;
    }

    public int getId() {
        return id;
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

    @Override
    public String toString() {
        return "CitySelecttuoche{" + id + "," + province + "," + city + "," + county + "}";
    }
}
