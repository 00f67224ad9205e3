/*
 * Groups three values of one type parameter T, for product, user and order details. The only
 * constructor sets all three together, and each can be replaced later through its setter.
 */
package com.mirorix.yiqiwa.model.entity;

public class OrderDetailBean<T> {
    //商品详情
   private  T product;
    //用户详情
    private T user;
    //订单详情
    private T OrderBean;
    private   MacOrderSubPo order;

    public OrderDetailBean(T product, T user, T orderBean) {
        this.product = product;
        this.user = user;
        // The field is spelled OrderBean with a capital letter, so it does not clash with the
        // parameter and needs no this qualifier.
        OrderBean = orderBean;
    }

    public T getProduct() {
        return product;
    }

    public void setProduct(T product) {
        this.product = product;
    }

    public T getUser() {
        return user;
    }

    public void setUser(T user) {
        this.user = user;
    }

    public T getOrderBean() {
        return OrderBean;
    }

    public void setOrderBean(T orderBean) {
        OrderBean = orderBean;
    }
}
