package com.mirorix.yiqiwa.utils;

import android.app.Activity;
import android.content.Intent;

import com.mirorix.yiqiwa.ui.me.my_score.JiFenRenWuActivity;

/**
 * Shown when the user's points don't cover a phone number; 去赚积分 opens the points tasks.
 */
public class Popwindowjifenshow {

    public static void show(Activity activity) {
        NoticeDialog.show(activity, "积分不足", "您的积分不足，完成任务可获得积分", "去赚积分", "取消",
                () -> activity.startActivity(new Intent(activity, JiFenRenWuActivity.class)));
    }
}
