package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import com.mirorix.yiqiwa.model.entity.MacRepairShopPoBean;

/**
 * The user's own repair shop, as its edit screen loads it: a repair shop with its licence image.
 */
public class Weixiuxq extends MacRepairShopPoBean {
    private String licenseImage;

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }
}
