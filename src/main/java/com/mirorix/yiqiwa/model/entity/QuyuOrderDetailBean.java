/*
 * Fixes the order-detail shape for region managers by setting OrderDetailBean's type argument to
 * Party. The product and the user of an order therefore share one field set, and each side fills
 * only the fields that apply to it.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * A region manager's order in full: the product (post) and the user who reserved it.
 */
public class QuyuOrderDetailBean extends OrderDetailBean<QuyuOrderDetailBean.Party> {
    /**
     * Passes null for all three OrderDetailBean constructor arguments, giving this subclass a
     * constructor without arguments. Anything the parent holds must be set afterwards.
     */
    public QuyuOrderDetailBean() {
        super(null, null, null);
    }

    /**
     * The product or the user of an order: the fields the detail screen shows.
     */
    public static class Party {
        /**
         * Party has no required field. A product side and a user side may leave different fields
         * null, so the screen must check each value before showing it.
         */
        private String title;
        private String address;
        private String contactPerson;
        private String contactPhone;
        private String nickName;
        /**
         * createDate is kept as text and is never parsed here, so any date arithmetic needs
         * parsing first.
         */
        private String createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
