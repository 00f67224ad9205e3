/*
 * Offers two navigation choices in a full-width bottom dialog, hides one of them according to the
 * "showMap" argument, and forwards taps to a callback set through setCallback. Tapping a choice
 * does not dismiss the dialog; only the cancel view does.
 */
package com.mirorix.yiqiwa.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mirorix.yiqiwa.R;

/**
 * Bottom sheet to pick the navigation app. The "showMap" argument says which are installed:
 * "gdAndbd" (both), "gd" (Amap only) or "bd" (Baidu only).
 */
public class SelectMapDiaLog extends DialogFragment {

    public interface SelectMapCallback {
        void baidu();

        void gaode();
    }

    /**
     * Held only in this field; while it is null, taps on the choices do nothing.
     */
    private SelectMapCallback callback;

    public void setCallback(SelectMapCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.utils_dialog_select_map, container, false);
        // A missing argument bundle or key falls back to "gdAndbd". Any value other than "gd" or
        // "bd" shows both choices: "gd" hides the baidu view, "bd" hides the gaode view.
        String showMap = getArguments() == null ? "gdAndbd" : getArguments().getString("showMap", "gdAndbd");
        View baidu = view.findViewById(R.id.utils_map_baidu);
        View gaode = view.findViewById(R.id.utils_map_gaode);
        baidu.setVisibility("gd".equals(showMap) ? View.GONE : View.VISIBLE);
        gaode.setVisibility("bd".equals(showMap) ? View.GONE : View.VISIBLE);
        // The dialog stays open after a choice, so the callback must dismiss it if that is wanted.
        baidu.setOnClickListener(v -> {
            if (callback != null) {
                callback.baidu();
            }
        });
        gaode.setOnClickListener(v -> {
            if (callback != null) {
                callback.gaode();
            }
        });
        view.findViewById(R.id.utils_map_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // The height attribute is left as the window already has it.
        window.setAttributes(wlp);
    }
}
