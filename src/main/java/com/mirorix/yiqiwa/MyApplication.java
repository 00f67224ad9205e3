package com.mirorix.yiqiwa;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.mirorix.yiqiwa.widget.ActLifecycle;

/**
 * The application named in the manifest: sets up at start what the rest of the app relies on.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActLifecycle());
    }
}
