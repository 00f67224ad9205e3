/*
 * Binds four views of a ChushouListFragment's layout to its fields and later clears them. The
 * constructor looks up each view by id in the given root and casts it, and unbind nulls the same
 * four fields.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;

public class ChushouListFragment_ViewBinding implements Unbinder {
  private ChushouListFragment target;

  public ChushouListFragment_ViewBinding(ChushouListFragment target, View source) {
    this.target = target;

    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    // The refreshLayout field comes from the view with id mFilterContentView, so that id must name
    // a SmartRefreshLayout in the layout, or ButterKnife's required lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    ChushouListFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshHeader = null;
    target.lvHistory = null;
    target.refreshLayout = null;
    target.dropDownMenu = null;
  }
}
