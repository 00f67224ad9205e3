/*
 * Connects a ShunLuFragment to the views of its layout: the constructor looks up eight views by id
 * in source and stores each in a field of the fragment. It also attaches a debounced click
 * listener to four of those views, and each listener forwards the click to the fragment's
 * onViewClicked. unbind reverses this by clearing the fragment's fields and detaching those
 * listeners, so it must run after construction and only once.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.shunlu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;

public class ShunLuFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released, which makes a second unbind throw.
     */
    private ShunLuFragment target;
    /**
     * Kept only so unbind can remove the listener set on the start_weizhi view; the next three
     * fields do the same for eng_weizhi, ral_start and ral_end.
     */
    private View view7f090585;
    private View view7f0901de;
    private View view7f0904cd;
    private View view7f0904cc;

    public ShunLuFragment_ViewBinding(final ShunLuFragment target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from source or the view is not of the
        // given class, and the quoted text names the field in the message, so a layout missing any
        // of these views fails here rather than later.
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
        target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
        target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", SmartRefreshLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        View view;
        view = Utils.findRequiredView(source, R.id.start_weizhi, "field 'startWeizhi' and method 'onViewClicked'");
        target.startWeizhi = Utils.castView(view, R.id.start_weizhi, "field 'startWeizhi'", TextView.class);
        view7f090585 = view;
        // The debouncing listener drops a click that arrives while an earlier click on a debounced
        // view is still pending on the main thread, so a double tap reaches onViewClicked once;
        // all four views share that handler, which tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.eng_weizhi, "field 'engWeizhi' and method 'onViewClicked'");
        target.engWeizhi = Utils.castView(view, R.id.eng_weizhi, "field 'engWeizhi'", TextView.class);
        view7f0901de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ral_start, "field 'ralStart' and method 'onViewClicked'");
        target.ralStart = Utils.castView(view, R.id.ral_start, "field 'ralStart'", RelativeLayout.class);
        view7f0904cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ral_end, "field 'ralEnd' and method 'onViewClicked'");
        target.ralEnd = Utils.castView(view, R.id.ral_end, "field 'ralEnd'", RelativeLayout.class);
        view7f0904cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShunLuFragment target = this.target;
        // Guards against a second call, because target is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the fragment outlive its view hierarchy without holding
        // on to the old views.
        target.refreshHeader = null;
        target.lvHistory = null;
        target.mFilterContentView = null;
        target.dropDownMenu = null;
        target.startWeizhi = null;
        target.engWeizhi = null;
        target.ralStart = null;
        target.ralEnd = null;

        // Each listener captures target, so removing it breaks the link from the view back to the
        // fragment.
        view7f090585.setOnClickListener(null);
        view7f090585 = null;
        view7f0901de.setOnClickListener(null);
        view7f0901de = null;
        view7f0904cd.setOnClickListener(null);
        view7f0904cd = null;
        view7f0904cc.setOnClickListener(null);
        view7f0904cc = null;
    }
}
