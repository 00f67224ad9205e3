package com.mirorix.yiqiwa.utils;

import android.app.Activity;

/**
 * Shown when the user's points don't cover a phone number; 去赚积分 opens the points tasks.
 */
public class Popwindowjifenshow {

    static final String TASKS_ACTIVITY = "com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity";

    public static void show(Activity activity) {
        NoticeDialog.show(activity, "积分不足", "您的积分不足，完成任务可获得积分", "去赚积分", "取消",
                () -> NoticeDialog.startScreen(activity, TASKS_ACTIVITY));
    }
}
