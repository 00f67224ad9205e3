// Stand-in for AppUpdate 2.x's com.azhon.appupdate.config.UpdateConfiguration: the settings of the
// update dialog and download, kept as the app makes them.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {

    /**
     * enableLog, jumpInstallPage, dialogButtonTextColor and showBgdToast are kept but have no
     * getter here, so nothing reads them; in AppUpdate they set logging, the install page, the
     * dialog button colour and the background toast.
     */
    private boolean enableLog = true;
    private boolean jumpInstallPage = true;
    private int dialogButtonTextColor = -1;
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade;
    private OnButtonClickListener buttonClickListener;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        dialogButtonTextColor = color;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        buttonClickListener = listener;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        onDownloadListener = listener;
        return this;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
