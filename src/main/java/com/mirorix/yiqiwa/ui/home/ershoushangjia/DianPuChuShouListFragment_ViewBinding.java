/*
 * Fills the list fragment's header, RecyclerView, refresh layout, empty-text and empty-layout
 * fields with views found by id under the given source view. unbind sets all five fields to null
 * and clears its own target, so it may run only once. The fragment must declare these fields with
 * types that can hold the ClassicsHeader, RecyclerView, SmartRefreshLayout, TextView and
 * LinearLayout found here.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;

public class DianPuChuShouListFragment_ViewBinding implements Unbinder {
  private DianPuChuShouListFragment target;

  public DianPuChuShouListFragment_ViewBinding(DianPuChuShouListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    // The refreshLayout field is bound to the view with id mFilterContentView, not to an id named
    // after the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DianPuChuShouListFragment target = this.target;
    // The cleared target is the guard: calling unbind again throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshHeader = null;
    target.lvHistory = null;
    target.refreshLayout = null;
    target.emptyText = null;
    target.emptyLayout = null;
  }
}
