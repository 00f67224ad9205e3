/*
 * Integer codes that mark a paged list as being shown or refreshed, loading more, or fully loaded.
 */
package com.mirorix.yiqiwa.base;

public class Type {

    //初始化/刷新
    public static final int TYPE_SHOW = 0;
    //上拉加载
    public static final int TYPE_FOOTER_LOAD = 1;
    //分页已全部加载完成的标记
    public static final int TYPE_FOOTER_FULL = 2;
}
