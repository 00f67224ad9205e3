/*
 * Models a province with its cities, and each city holds a list of area names, so the picker walks
 * three levels: the province, then cityList, then area. The lists are stored as given, without
 * copies, and stay null until set.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * A province of assets/province.json as the city pickers read it.
 */
public class CityJsonBean {
    private String name;
    private List<CityJsonBean.CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityJsonBean.CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityJsonBean.CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Static nested, so a city can be built without a province instance.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
