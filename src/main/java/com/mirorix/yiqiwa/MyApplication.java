package com.mirorix.yiqiwa;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.mirorix.yiqiwa.widget.ActLifecycle;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import cn.jpush.android.api.JPushInterface;

/**
 * The application named in the manifest: sets up at start what the rest of the app relies on.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActLifecycle());
        // the publish screens keep their drafts through LitePal
        LitePal.initialize(this);
        // the login screens send the push registration id to the server
        JPushInterface.init(this);
        // MainActivity reports its pages to Umeng analytics (app key from the manifest)
        UMConfigure.init(this, null, "yiqiwa", UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
