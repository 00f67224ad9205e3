/*
 * Carries an update notice as three String fields: the new version, the package file URL and the
 * change log. The class has plain getters and setters and no logic.
 */
package com.mirorix.yiqiwa.model.entity;

/**
 * An update notice.
 */
public class UpdateBean {
    /**
     * newVersion is text, so comparing versions as strings gives "1.10" less than "1.9"; split and
     * compare the number parts instead.
     */
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }
}
