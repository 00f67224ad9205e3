package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * A row of the city picker's "often used" section: a title and its cities.
 */
public class CityOftenJsonBean {
    private String title;
    private List<String> city;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getCity() {
        return city;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }
}
