/*
 * Binds PeijianFragment's view fields by finding each required id inside the given root view and
 * casting it to the field's type, failing when an id is absent. unbind nulls those fields and can
 * run only once.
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

public class PeijianFragment_ViewBinding implements Unbinder {
  private PeijianFragment target;

  public PeijianFragment_ViewBinding(PeijianFragment target, View source) {
    this.target = target;

    target.lv_peijian = Utils.findRequiredViewAsType(source, R.id.lv_peijian, "field 'lv_peijian'", RecyclerView.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pejian_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeijianFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_peijian = null;
    target.empty_text = null;
    target.empty_layout = null;
    target.mSmartRefreshLayout = null;
  }
}
