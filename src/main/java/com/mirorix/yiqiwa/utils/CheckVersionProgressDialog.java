/*
 * Shows download progress in a dialog that updates from ProgressBean events on the EventBus. The
 * dialog subscribes while started and unsubscribes on stop, so events arrive only while it is on
 * screen. Each event is handled on the main thread and sets the bar and a whole-number percentage.
 */
package com.mirorix.yiqiwa.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Progress of the app-update download; follows the ProgressBean events the download posts.
 */
public class CheckVersionProgressDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView percent;

    public CheckVersionProgressDialog(Activity activity) {
        super(activity, R.style.utils_commom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utils_dialog_update_progress);
        progressBar = findViewById(R.id.utils_update_progress);
        percent = findViewById(R.id.utils_update_percent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids registering twice if onStart runs again while the dialog is still
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ProgressBean bean) {
        // Events can arrive before onCreate has found the views.
        if (progressBar == null) {
            return;
        }
        // A floor of 1 avoids division by zero when no total is known.
        int max = Math.max(1, bean.getMax());
        progressBar.setMax(max);
        progressBar.setProgress(bean.getProgress());
        // Multiplying by 100L does the arithmetic in long, so large byte counts do not overflow
        // int. For example, progress 512 with max 2048 shows "25%".
        percent.setText(bean.getProgress() * 100L / max + "%");
    }
}
