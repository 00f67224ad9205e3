/*
 * Binds MyHistoryOrderFragmentNew's four view fields from its inflated layout by id, and clears
 * them again on unbind.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;

public class MyHistoryOrderFragmentNew_ViewBinding implements Unbinder {
  private MyHistoryOrderFragmentNew target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from source or the
   * view has another type, so the layout must contain all four views.
   */
  public MyHistoryOrderFragmentNew_ViewBinding(MyHistoryOrderFragmentNew target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.lv_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_history'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws. After unbind the fields are null, which is the state the fragment's
    // reply handler tests for on empty_layout.
    MyHistoryOrderFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.lv_history = null;
    target.empty_layout = null;
    target.empty_text = null;
  }
}
