/*
 * Holds one JSON record of seven values and builds it from JSON text with Gson. Every String field
 * starts as an empty string and both ints as 0, so keys missing from the JSON keep those defaults.
 */
package com.mirorix.yiqiwa.model.entity;

import com.google.gson.Gson;

public class BangZhuBean {


    /**
     * content :
     * headChart :
     * mainChart :
     * numberChart :
     * orderNum : 1
     * shId : 1
     * title :
     */

    private String content = "";
    /**
     * These defaults last only while the key is absent; an explicit JSON null replaces them with
     * null.
     */
    private String headChart = "";
    private String mainChart = "";
    private String numberChart = "";
    private int orderNum;
    private int shId;
    private String title = "";

    /**
     * Gson matches JSON keys to the field names exactly, so renaming a field changes which key it
     * reads. Null input returns null, and malformed text throws JsonSyntaxException.
     */
    public static BangZhuBean objectFromData(String str) {

        return new Gson().fromJson(str, BangZhuBean.class);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadChart() {
        return headChart;
    }

    public void setHeadChart(String headChart) {
        this.headChart = headChart;
    }

    public String getMainChart() {
        return mainChart;
    }

    public void setMainChart(String mainChart) {
        this.mainChart = mainChart;
    }

    public String getNumberChart() {
        return numberChart;
    }

    public void setNumberChart(String numberChart) {
        this.numberChart = numberChart;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getShId() {
        return shId;
    }

    public void setShId(int shId) {
        this.shId = shId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
