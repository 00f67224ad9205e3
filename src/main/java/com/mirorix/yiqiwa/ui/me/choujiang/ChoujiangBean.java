/*
 * Holds data parsed from JSON with Gson: a nested GiftBean, score and remaining strings, and an
 * int expend that defaults to 0. objectFromData on each class turns a JSON string into a new
 * instance by matching JSON keys to field names. GiftBean carries the dict* attributes and other
 * numeric and text fields of the gift. Apart from parsing, both classes are plain holders with
 * getters and setters and do no checks of their own.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import com.google.gson.Gson;

public class ChoujiangBean {

    public int getExpend() {
        return expend;
    }

    public void setExpend(int expend) {
        this.expend = expend;
    }

    /**
     * The class has only the implicit no-argument constructor, so Gson calls it and this
     * initializer runs. JSON without an expend key therefore leaves the value at 0.
     */
    private int expend = 0;

    private GiftBean gift;
    /**
     * score and remaining are kept as strings, so callers must parse them if they need numbers.
     * Either one is null when its key is missing.
     */
    private String score;
    private String remaining;

    /**
     * Builds a new Gson for each call. It returns null when str is null and throws a
     * JsonSyntaxException on malformed JSON; keys with no matching field are ignored.
     */
    public static ChoujiangBean objectFromData(String str) {

        return new Gson().fromJson(str, ChoujiangBean.class);
    }

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    @Override
    public String toString() {
        // expend is left out of this text, so two beans that differ only in expend print the same.
        return "ChoujiangBean{" +
                "gift=" + gift +
                ", score='" + score + '\'' +
                ", remaining='" + remaining + '\'' +
                '}';
    }

    /**
     * Static nested so Gson can create it on its own when filling the gift field of the outer
     * bean.
     */
    public static class GiftBean {

        public String getDictPrice() {
            return dictPrice;
        }

        public void setDictPrice(String dictPrice) {
            this.dictPrice = dictPrice;
        }

        private String dictPrice;
        public String getDictSubTitle() {
            return dictSubTitle;
        }

        public void setDictSubTitle(String dictSubTitle) {
            this.dictSubTitle = dictSubTitle;
        }

        private String dictSubTitle;
        public String getDictTitle() {
            return dictTitle;
        }

        public void setDictTitle(String dictTitle) {
            this.dictTitle = dictTitle;
        }

        private String dictTitle;
        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        private String tips;

        /**
         * The int fields stay 0 when the JSON leaves them out and the String fields stay null, so
         * a 0 here cannot be told apart from a missing value.
         */
        private int chapter;
        private String createTime;
        private String dictDesc;
        private int dictId;
        private String dictKey;
        private String dictValue;
        private int listSort;
        private String mark;
        private int parentId;
        private int sortNum;

        /**
         * Parses in the same way as the outer objectFromData: null for null input and an exception
         * for malformed JSON.
         */
        public static GiftBean objectFromData(String str) {

            return new Gson().fromJson(str, GiftBean.class);
        }

        public int getChapter() {
            return chapter;
        }

        public void setChapter(int chapter) {
            this.chapter = chapter;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDictDesc() {
            return dictDesc;
        }

        public void setDictDesc(String dictDesc) {
            this.dictDesc = dictDesc;
        }

        public int getDictId() {
            return dictId;
        }

        public void setDictId(int dictId) {
            this.dictId = dictId;
        }

        public String getDictKey() {
            return dictKey;
        }

        public void setDictKey(String dictKey) {
            this.dictKey = dictKey;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public int getListSort() {
            return listSort;
        }

        public void setListSort(int listSort) {
            this.listSort = listSort;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }
}
