/*
 * Binds the four views of ZyDaiBanFragment from an inflated layout and clears them again on
 * unbind. The constructor assigns each field through findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type; unbind nulls those fields and may be called only once.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class ZyDaiBanFragment_ViewBinding implements Unbinder {
  private ZyDaiBanFragment target;

  public ZyDaiBanFragment_ViewBinding(ZyDaiBanFragment target, View source) {
    this.target = target;

    target.lv_jizhu = Utils.findRequiredViewAsType(source, R.id.lv_jizhu, "field 'lv_jizhu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZyDaiBanFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_jizhu = null;
    target.refreshLayout = null;
    target.emptyText = null;
    target.emptyLayout = null;
  }
}
