/*
 * Connects JizhuzhaoFragment's three view fields to views in an inflated layout and later clears
 * them. The constructor fills the fields, and unbind nulls them and detaches the target.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;

public class JizhuzhaoFragment_ViewBinding implements Unbinder {
  private JizhuzhaoFragment target;

  public JizhuzhaoFragment_ViewBinding(JizhuzhaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if an id is missing or the
    // view has the wrong type.
    target.lv_jizhu = Utils.findRequiredViewAsType(source, R.id.lv_jizhu, "field 'lv_jizhu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    JizhuzhaoFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_jizhu = null;
    target.refreshLayout = null;
    target.dropDownMenu = null;
  }
}
