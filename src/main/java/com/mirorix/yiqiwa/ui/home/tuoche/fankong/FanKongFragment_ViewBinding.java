/*
 * Connects FanKongFragment's annotated fields to views in the inflated layout, and routes clicks
 * on start_weizhi and ral_start to its onViewClicked. The constructor performs all lookups and
 * listener setup, and unbind undoes them.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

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

public class FanKongFragment_ViewBinding implements Unbinder {
    private FanKongFragment target;
    /**
     * The clicked views are kept so unbind can detach their listeners after the target fields have
     * been cleared.
     */
    private View startWeizhiView;
    private View startView;

    public FanKongFragment_ViewBinding(FanKongFragment target, View source) {
        this.target = target;

        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
        target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
        target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", SmartRefreshLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        View view;
        view = Utils.findRequiredView(source, R.id.start_weizhi, "field 'startWeizhi' and method 'onViewClicked'");
        target.startWeizhi = Utils.castView(view, R.id.start_weizhi, "field 'startWeizhi'", TextView.class);
        startWeizhiView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to
        // onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ral_start, "field 'start' and method 'onViewClicked'");
        target.start = Utils.castView(view, R.id.ral_start, "field 'start'", RelativeLayout.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FanKongFragment target = this.target;
        // unbind is valid once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshHeader = null;
        target.lvHistory = null;
        target.mFilterContentView = null;
        target.dropDownMenu = null;
        target.startWeizhi = null;
        target.start = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // these anonymous classes.
        startWeizhiView.setOnClickListener(null);
        startWeizhiView = null;
        startView.setOnClickListener(null);
        startView = null;
    }
}
