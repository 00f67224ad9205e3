package com.mirorix.yiqiwa.model.entity;

/**
 * A picture of a parts shop: the same shape as a site picture.
 */
public class MacPartShopPicturePo extends MacStopShopPicturePo {
}
