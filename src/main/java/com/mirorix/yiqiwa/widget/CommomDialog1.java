/*
 * Uses the same layout as CommomDialog, but the button texts come from the layout and cannot be
 * changed. Outside touches never close it, while back still cancels unless a caller calls
 * setCancelable. Only a button tap reaches the listener, which is called first; the dialog is
 * dismissed after.
 */
package com.mirorix.yiqiwa.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mirorix.yiqiwa.R;

/**
 * A plain confirm dialog ("确认取消收藏?"): message, optional title, 取消 and 确定. Either button
 * closes it and tells the listener whether 确定 was pressed.
 */
public class CommomDialog1 extends Dialog implements View.OnClickListener {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final String content;
    private final String title;
    private final OnCloseListener listener;

    public CommomDialog1(@NonNull Context context, String content, String title, OnCloseListener listener) {
        super(context, R.style.utils_commom_dialog);
        this.content = content;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utils_dialog_commom);
        // This is set in onCreate, so it overrides any earlier setCanceledOnTouchOutside call made
        // before show.
        setCanceledOnTouchOutside(false);
        TextView titleTxt = findViewById(R.id.utils_dialog_title);
        TextView contentTxt = findViewById(R.id.utils_dialog_content);
        contentTxt.setText(content);
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }
        findViewById(R.id.utils_dialog_submit).setOnClickListener(this);
        findViewById(R.id.utils_dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons have this listener, so any view other than submit counts as cancel.
        boolean confirm = v.getId() == R.id.utils_dialog_submit;
        if (listener != null) {
            listener.onClick(this, confirm);
        }
        // A back-key cancel skips onClick, so the listener is not told about it.
        dismiss();
    }
}
