/*
 * Binds the drop-down menu, refresh header, list view and refresh layout of MyHistoryOrderFragment
 * by id, and nulls them on unbind.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;

public class MyHistoryOrderFragment_ViewBinding implements Unbinder {
  private MyHistoryOrderFragment target;

  /**
   * Here lv_history must be a ListView and refresh_header a ClassicsHeader; a layout holding
   * another view type under those ids makes the lookup throw with the field name in the message.
   */
  public MyHistoryOrderFragment_ViewBinding(MyHistoryOrderFragment target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    MyHistoryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.refreshHeader = null;
    target.lvHistory = null;
    target.refreshLayout = null;
  }
}
