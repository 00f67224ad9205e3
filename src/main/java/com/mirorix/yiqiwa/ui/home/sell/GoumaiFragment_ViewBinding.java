/*
 * Looks up the fragment's RecyclerView and refresh layout by id and assigns them to its fields.
 * unbind sets both fields back to null and may run only once per binding.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class GoumaiFragment_ViewBinding implements Unbinder {
  private GoumaiFragment target;

  public GoumaiFragment_ViewBinding(GoumaiFragment target, View source) {
    this.target = target;

    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoumaiFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChengzu = null;
    target.refreshLayout = null;
  }
}
