package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.content.Intent;

import com.mirorix.yiqiwa.ui.me.setting.LoginActivity;
import com.mirorix.yiqiwa.widget.CommomDialog;

/**
 * Asks a signed-out user to sign in, and opens the sign-in screen on 去登录.
 */
public class DengLuDialog {

    public static void denglu(Context context) {
        CommomDialog dialog = new CommomDialog(context, "您还没有登录，请先登录", "提示", (d, confirm) -> {
            if (confirm) {
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        });
        dialog.setPositiveButton("去登录");
        dialog.setNegativeButton("取消");
        dialog.show();
    }
}
