/*
 * Points a ChuzuListFragment's dropDownMenu and lvHistory fields at views found by id in the given
 * root view, and clears both fields again on unbind. Each lookup throws, naming the field, if its
 * view is missing or of another type.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.filter.DropDownMenu;

public class ChuzuListFragment_ViewBinding implements Unbinder {
  private ChuzuListFragment target;

  public ChuzuListFragment_ViewBinding(ChuzuListFragment target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChuzuListFragment target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.lvHistory = null;
  }
}
