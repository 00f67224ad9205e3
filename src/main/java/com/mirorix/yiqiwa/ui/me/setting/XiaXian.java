package com.mirorix.yiqiwa.ui.me.setting;

import com.mirorix.yiqiwa.model.entity.LoginUserBean;

/**
 * The user's profile as the server holds it (the same record as the login answer, plus who
 * recommended the user); its token tells whether this device's session is still the current one.
 */
public class XiaXian extends LoginUserBean {
    private String recommendId;
    private String recommendName;

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public int getUId() {
        return getuId();
    }
}
