/*
 * Shows the splash layout for three seconds, then closes itself after opening either
 * YindaoActivity or MainActivity. YindaoActivity is chosen when the "FIRSTStart" flag in the
 * "SHARE_APP_TAG" preferences is true or missing.
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.mirorix.yiqiwa.MainActivity;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.ui.YindaoActivity;
import com.mirorix.yiqiwa.base.BaseActivity;

/**
 * 项目欢迎页
 */
public class WelcomeActivity extends BaseActivity {

    private boolean mSkip;

    /**
     * Created on the main thread, so the delayed run executes on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // 3秒后跳过展示直接跳转到新的界面
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // mSkip makes the jump happen at most once.
                if (!mSkip) {
                    mSkip = true;
                    isFirstStart(WelcomeActivity.this);
                }
            }
        }, 3000);

    }

    public boolean isFirstStart(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SHARE_APP_TAG", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install goes to YindaoActivity.
        Boolean isFirstRun = preferences.getBoolean("FIRSTStart", true); // 默认获取为true
        if (isFirstRun) {
            startActivity(new Intent(WelcomeActivity.this, YindaoActivity.class));
            finish();
            return true;
        } else {
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
            return false;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks keeps the delayed jump from starting another screen after
        // this one is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_welcome;
    }

}
