/*
 * Maps the page of buy posts the server returns. The outer object holds data, and data holds
 * records and total. Each record carries only the short fields a list row needs. Any part of the
 * nesting can be null when the JSON lacks that key, so callers must check data before records.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * The newBuy/list answer (parsed with fastjson): a page of buy posts.
 */
public class MacBuyPoBeanNew {
    /**
     * Stays null when the answer has no data key, for example on an error reply.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page: the records in server order, plus the overall total.
     */
    public static class DataBean {
        /**
         * Null, not empty, when the key is missing.
         */
        private List<RecordsBean> records;
        /**
         * Kept as a String, so it must be parsed before use in paging arithmetic. A missing value
         * stays null.
         */
        private String total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * A summary of a buy post: id, title, location, contact, flags and time. It has no price,
         * types or images, so opening a post needs a separate fetch by bId.
         */
        public static class RecordsBean {
            private String bId;
            private String title;
            private String province;
            private String city;
            private String contactPerson;
            /**
             * Text as sent by the server. No values are defined or checked here.
             */
            private String official;
            private String portrait;
            /**
             * Kept as the server's text. No date parsing happens in this class.
             */
            private String updateDate;

            public String getBId() {
                return bId;
            }

            public void setbId(String bId) {
                this.bId = bId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getContactPerson() {
                return contactPerson;
            }

            public void setContactPerson(String contactPerson) {
                this.contactPerson = contactPerson;
            }

            public String getOfficial() {
                return official;
            }

            public void setOfficial(String official) {
                this.official = official;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
