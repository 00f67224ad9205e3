/*
 * Keeps the message, title and button names until onCreate inflates the layout and fills the views
 * from them. The setters store their value and also update the view once it exists, so they work
 * both before and after show. setIsShow switches whether back and outside touches can close the
 * dialog. A tap on either button reports to the listener and then dismisses.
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
 * The app's confirm dialog: an optional title, a message and two buttons. Either button closes the
 * dialog and tells the listener whether the positive one was pressed.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    private final String content;
    private final String title;
    private final OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    /**
     * Any non-zero value leaves the dialog closable; 0 locks it.
     */
    private int isShow = 1;

    public CommomDialog(@NonNull Context context, String content, String title, OnCloseListener listener) {
        super(context, R.style.utils_commom_dialog);
        this.content = content;
        this.title = title;
        this.listener = listener;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        // Before onCreate the views are null, so the name is only stored and applied later in
        // onCreate.
        if (submitTxt != null) {
            submitTxt.setText(name);
        }
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        if (cancelTxt != null) {
            cancelTxt.setText(name);
        }
        return this;
    }

    /**
     * 0 makes the dialog a decision that must be answered (no closing by back key or outside touch);
     * any other value (the default 1) lets it be dismissed.
     */
    public CommomDialog setIsShow(int isShow) {
        this.isShow = isShow;
        // This applies at once. onCreate only turns outside-touch closing back on for non-zero
        // values, so a 0 set before show still holds.
        setCancelable(isShow != 0);
        setCanceledOnTouchOutside(isShow != 0);
        return this;
    }

    public int getIsShow() {
        return isShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utils_dialog_commom);
        if (isShow != 0) {
            setCanceledOnTouchOutside(true);
        }
        titleTxt = findViewById(R.id.utils_dialog_title);
        contentTxt = findViewById(R.id.utils_dialog_content);
        submitTxt = findViewById(R.id.utils_dialog_submit);
        cancelTxt = findViewById(R.id.utils_dialog_cancel);
        contentTxt.setText(content);
        // A null or empty title hides the title row completely.
        if (TextUtils.isEmpty(title)) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setText(title);
        }
        // Empty names keep the button texts from the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit and cancel views have this listener, so anything other than submit
        // counts as cancel.
        boolean confirm = v.getId() == R.id.utils_dialog_submit;
        if (listener != null) {
            // The listener runs before dismiss, and a dialog closed by back or an outside touch
            // never reaches it.
            listener.onClick(this, confirm);
        }
        dismiss();
    }
}
