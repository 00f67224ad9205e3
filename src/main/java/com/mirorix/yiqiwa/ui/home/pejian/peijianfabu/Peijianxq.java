package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import com.mirorix.yiqiwa.model.entity.MacPartShopPoBean;

/**
 * The user's own parts shop, as its edit screen loads it: a parts shop with its licence image.
 */
public class Peijianxq extends MacPartShopPoBean {
    private String licenseImage;

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }
}
