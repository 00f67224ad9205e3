/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, routes
 * taps on the delete label to onViewClicked, and undoes all of it in unbind. Every lookup uses the
 * required variant, so a layout missing one of these ids fails at binding time instead of leaving
 * a null field.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class ChengzuCollectionFragment_ViewBinding implements Unbinder {
    private ChengzuCollectionFragment target;

    private View tvDeleteView;

    public ChengzuCollectionFragment_ViewBinding(final ChengzuCollectionFragment target, View source) {
        this.target = target;

        View view;
        target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.seleallRb = Utils.findRequiredViewAsType(source, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // Kept separately so unbind can detach its click listener after the fragment's field is
        // cleared; the debouncing listener ignores taps that arrive before the previous one is
        // handled.
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBoxlayout = Utils.findRequiredViewAsType(source, R.id.rl_boxlayout, "field 'rlBoxlayout'", RelativeLayout.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChengzuCollectionFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again; nulling the
        // fields drops the fragment's references to the old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvChengzu = null;
        target.refreshLayout = null;
        target.seleallRb = null;
        target.tvDelete = null;
        target.rlBoxlayout = null;
        target.empty_layout = null;
        target.emptyText = null;

        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
