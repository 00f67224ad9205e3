/*
 * Holds the extras of a JPush notification: two int codes, type and isType, plus a productId and a
 * targetPath as text, all read and written by plain accessors.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * The extras of a JPush notification: what it is about and which post it opens.
 */
public class JGTZ {
    /**
     * Both ints read 0 until set, so a missing value looks the same as an explicit 0.
     */
    private int type;
    private int isType;
    private String productId;
    private String targetPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsType() {
        return isType;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }
}
