/*
 * Holds one province as Gson reads it: a name plus a list of cities, each city with a name and a
 * plain list of area strings. The province implements the pickerview library's IPickerViewData, so
 * a list of these can feed a picker's first column directly. Cities do not implement that
 * interface, so their names must be pulled out by hand to fill later columns.
 */
package com.mirorix.yiqiwa.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A province of assets/province.json: its name and its cities, each with its districts.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    /**
     * Gson fills this from the key "city" or from "cityList". If both keys are present, whichever
     * Gson reads last wins. The field stays null when neither key is present.
     */
    @SerializedName(value = "city", alternate = {"cityList"})
    private List<JsonBean.CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JsonBean.CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<JsonBean.CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker shows whatever this returns, so a province with a null name gives a null row
     * label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        /**
         * Areas are bare strings with no id, so the only way to match one is by its text.
         */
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
