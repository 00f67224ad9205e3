// Stand-in for AppUpdate 2.x's com.azhon.appupdate.manager.DownloadManager. download() keeps the
// settings; when the offered version code is not above the installed one it shows the "newest
// version" toast (if setShowNewerToast is on); otherwise it offers the update as the library does,
// in a dialog on the caller's screen (version, size, description; "升级", and "取消" unless the
// upgrade is forced), telling the button listener which was pressed. The APK download is an outside
// service: after "升级" the download can't be had, which it reports as the library does: the download
// listener's error() on the main thread and, when notifications are on, a "下载出错" notification.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class DownloadManager {

    private static DownloadManager instance;

    private final Context context;
    /** The screen that asked, for the dialog. */
    private WeakReference<Context> caller = new WeakReference<>(null);
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName;
    private String apkSize;
    private String apkDescription;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadManager(context);
        }
        instance.caller = new WeakReference<>(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Context screen = caller.get();
        if (apkVersionCode == Integer.MIN_VALUE || screen == null) {
            fail();
            return;
        }
        final boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder offer = new AlertDialog.Builder(screen)
                .setTitle("发现新版本" + (apkVersionName == null ? "" : " v" + apkVersionName))
                .setMessage((apkSize == null || apkSize.isEmpty() ? "" : "新版本大小：" + apkSize + "\n\n")
                        + (apkDescription == null ? "" : apkDescription))
                .setCancelable(!forced)
                .setPositiveButton("升级", (dialog, which) -> {
                    press(OnButtonClickListener.UPDATE);
                    fail();
                });
        if (!forced) {
            offer.setNegativeButton("取消", (dialog, which) -> press(OnButtonClickListener.CANCEL));
        }
        offer.show();
    }

    private void press(int button) {
        OnButtonClickListener listener = configuration.getButtonClickListener();
        if (listener != null) {
            listener.onButtonClick(button);
        }
    }

    /** The download can't be had: a notification (when on) and the listener's error(), as after a failed download. */
    private void fail() {
        if (configuration.isShowNotification()) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(context);
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel("appUpdate", "AppUpdate", NotificationManager.IMPORTANCE_LOW));
                builder.setChannelId("appUpdate");
            }
            nm.notify(1011, builder.setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_warning)
                    .setContentTitle("下载出错").setContentText("点击继续下载").setAutoCancel(true).build());
        }
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener == null) {
            return;
        }
        final String url = apkUrl;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.error(new IOException("the update download can't be had: " + url));
            }
        });
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
