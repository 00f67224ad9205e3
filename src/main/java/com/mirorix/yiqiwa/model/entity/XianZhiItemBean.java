/*
 * Describes one parts category as a node of a tree: each item carries its id, its key and a list
 * of child items of the same type, so the tree can nest to any depth.
 */
package com.mirorix.yiqiwa.model.entity;

import java.util.List;

/**
 * A parts category (闲置件类别) with its sub-categories.
 */
public class XianZhiItemBean {
    private String dictId;
    private String dictKey;
    /**
     * trees is null until set, so code walking the tree must check for null as well as for an
     * empty list at each level.
     */
    private List<XianZhiItemBean> trees;

    public XianZhiItemBean() {
    }

    /**
     * This constructor sets only the id and key and leaves trees null, which makes a leaf.
     */
    public XianZhiItemBean(String dictId, String dictKey) {
        this.dictId = dictId;
        this.dictKey = dictKey;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public List<XianZhiItemBean> getTrees() {
        return trees;
    }

    public void setTrees(List<XianZhiItemBean> trees) {
        this.trees = trees;
    }
}
