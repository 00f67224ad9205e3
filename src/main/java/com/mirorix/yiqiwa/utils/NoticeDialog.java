package com.mirorix.yiqiwa.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;

/**
 * The small notice dialog behind the Popwindow*show helpers: title, message, one or two buttons.
 */
class NoticeDialog {

    /**
     * Shows a notice; action (may be null) runs when the main button is pressed, cancelText (may be
     * null) adds a second button that only closes the notice.
     */
    static Dialog show(Context context, String title, String message, String okText, String cancelText, final Runnable action) {
        final Dialog dialog = new Dialog(context, R.style.utils_commom_dialog);
        dialog.setContentView(R.layout.utils_dialog_notice);
        TextView titleView = dialog.findViewById(R.id.utils_notice_title);
        TextView messageView = dialog.findViewById(R.id.utils_notice_content);
        TextView ok = dialog.findViewById(R.id.utils_notice_ok);
        TextView cancel = dialog.findViewById(R.id.utils_notice_cancel);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        messageView.setText(message);
        ok.setText(okText);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (action != null) {
                action.run();
            }
        });
        if (cancelText == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        return dialog;
    }
}
