/*
 * Binds FixFragment's list, empty-state views and refresh layout from the fragment's root view,
 * and unbind() nulls those four fields again, throwing if called twice.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class FixFragment_ViewBinding implements Unbinder {
  private FixFragment target;

  /**
   * The root view must be supplied explicitly, and each lookup is required, so a missing id or the
   * wrong view class throws.
   */
  public FixFragment_ViewBinding(FixFragment target, View source) {
    this.target = target;

    target.lv_fix = Utils.findRequiredViewAsType(source, R.id.lv_fix, "field 'lv_fix'", RecyclerView.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fix_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_fix = null;
    target.empty_text = null;
    target.empty_layout = null;
    target.mSmartRefreshLayout = null;
  }
}
