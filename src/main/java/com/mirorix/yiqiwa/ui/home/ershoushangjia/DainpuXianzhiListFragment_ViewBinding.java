/*
 * Binds the fragment's RecyclerView, SmartRefreshLayout and empty LinearLayout fields to views
 * found by id in the source view. unbind sets those fields to null and can run only once.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class DainpuXianzhiListFragment_ViewBinding implements Unbinder {
  private DainpuXianzhiListFragment target;

  public DainpuXianzhiListFragment_ViewBinding(DainpuXianzhiListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or its type does not match.
    target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DainpuXianzhiListFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCf = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
  }
}
