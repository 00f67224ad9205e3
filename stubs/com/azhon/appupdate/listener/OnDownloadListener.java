// Stand-in for AppUpdate 2.x's com.azhon.appupdate.listener.OnDownloadListener: told how the APK
// download goes.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
