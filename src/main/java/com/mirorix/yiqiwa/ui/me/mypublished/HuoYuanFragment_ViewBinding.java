/*
 * Binds the fragment's rv_cf, refreshLayout and empty_layout fields from the inflated root;
 * findRequiredViewAsType fails if an id is missing or has the wrong type. unbind nulls those
 * fields, which the fragment's callbacks check for.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class HuoYuanFragment_ViewBinding implements Unbinder {
  private HuoYuanFragment target;

  public HuoYuanFragment_ViewBinding(HuoYuanFragment target, View source) {
    this.target = target;

    target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuoYuanFragment target = this.target;
    // The target is cleared below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCf = null;
    target.refreshLayout = null;
    target.empty_layout = null;
  }
}
