/*
 * Shows subclass-supplied options as tappable rows in a full-width dialog pinned to the bottom of
 * the screen. onCreateView builds one TextView per option, and each row's click listener records
 * the tapped row and its text in two shared fields, so the previously marked row can be turned
 * grey again. The confirm button passes the recorded text to onSelected and then dismisses.
 * onStart reshapes the window only after the dialog exists.
 */
package com.mirorix.yiqiwa.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mirorix.yiqiwa.R;

/**
 * Bottom sheet listing fixed options: tapping one marks it, 确定 hands the marked option to
 * {@link #onSelected(String)} and closes the sheet, 取消 just closes it.
 */
public abstract class OptionSelectDialog extends DialogFragment {

    /**
     * Starts as "" so that confirming without tapping any row passes an empty string.
     */
    private String selected = "";
    private TextView selectedView;

    /** The options, top to bottom. */
    protected abstract String[] options();

    /** Title shown above the options. */
    protected abstract String title();

    /** Called with the marked option ("" when none) when 确定 is pressed. */
    protected abstract void onSelected(String value);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded rather than shown as a dialog.
        // Otherwise the default title bar is removed so only the inflated layout shows.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.utils_dialog_option_select, container, false);
        ((TextView) view.findViewById(R.id.utils_option_title)).setText(title());
        LinearLayout list = view.findViewById(R.id.utils_option_list);
        // 12dp converted to pixels: at density 3.0 the padding is 36 px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (final String option : options()) {
            final TextView tv = new TextView(inflater.getContext());
            tv.setText(option);
            tv.setTextSize(15);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setOnClickListener(v -> {
                // Keeps one row blue at a time by turning the previous row grey before marking the
                // new one. Tapping the marked row again leaves it marked.
                if (selectedView != null) {
                    selectedView.setTextColor(Color.parseColor("#333333"));
                }
                selectedView = tv;
                tv.setTextColor(Color.parseColor("#3399ff"));
                selected = option;
            });
            list.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Closes without calling onSelected, so the subclass never hears of a cancel.
        view.findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.sure).setOnClickListener(v -> {
            // onSelected runs before dismiss, while the fragment is still attached.
            onSelected(selected);
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes can only be changed once a dialog window exists; embedded use returns
        // early.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Replaces the default dialog background so only the layout's own background shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Full screen width in pixels; the height wraps the rows.
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }
}
