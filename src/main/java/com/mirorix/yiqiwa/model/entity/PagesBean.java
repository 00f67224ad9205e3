/*
 * Carries one page of a paged answer: the generic records list holds that page's items, and the
 * other four fields describe the paging.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * One page of a paged list: {"records": [...], "total": "n", "size": ..., "current": ..., "pages": ...}.
 */
public class PagesBean<T> {
    /**
     * records is null until set, so callers that loop over it must check for null as well as for
     * empty.
     */
    private List<T> records;
    /**
     * All four paging counters are text, as in the quoted "n" of the sample. Parse them before
     * comparing, since as strings "10" sorts before "9".
     */
    private String total;
    private String size;
    private String current;
    private String pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
