/*
 * Maps the newBuy/list answer in three nested levels. DemoBean holds data, DataBean holds the
 * records and a total, and RecordsBean holds one buy post's id, place, contact and update time.
 */
package com.mirorix.yiqiwa.test;

import java.util.List;

/**
 * The newBuy/list answer as the demo screen parses it.
 */
public class DemoBean {
    /**
     * data is null until set, so a reader must check it before reaching records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * records is null until set; an answer without rows can leave it null or empty.
         */
        private List<RecordsBean> records;
        /**
         * total is text, not a number, so parse it before comparing it with records.size().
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
         * Each record is one buy post. bId is its id, and the getter and setter keep the lowercase
         * b (getbId).
         */
        public static class RecordsBean {
            private String bId;
            private String title;
            private String province;
            private String city;
            private String address;
            private String contactPerson;
            /**
             * updateDate is text and is not parsed here.
             */
            private String updateDate;

            public String getbId() {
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getContactPerson() {
                return contactPerson;
            }

            public void setContactPerson(String contactPerson) {
                this.contactPerson = contactPerson;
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
