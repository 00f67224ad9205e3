/*
 * Fills the five view fields of MakeOrderFragment from the given root view and clears them again
 * on unbind. Each lookup throws if its id is missing or if the view has the wrong type. unbind
 * nulls target before clearing the fields, so a second call throws.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;

public class MakeOrderFragment_ViewBinding implements Unbinder {
  private MakeOrderFragment target;

  @UiThread
  public MakeOrderFragment_ViewBinding(MakeOrderFragment target, View source) {
    this.target = target;

    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.make_oder_smart_fresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshHeader = null;
    target.lvOrder = null;
    target.refreshLayout = null;
    target.empty_layout = null;
    target.empty_text = null;
  }
}
