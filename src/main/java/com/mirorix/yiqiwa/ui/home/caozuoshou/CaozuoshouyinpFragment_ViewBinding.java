/*
 * Finds the four views of a CaozuoshouyinpFragment in the given root view and assigns them to the
 * fragment's fields. No click listeners are attached, so unbind() only nulls those fields and
 * throws if it is called a second time.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class CaozuoshouyinpFragment_ViewBinding implements Unbinder {
  private CaozuoshouyinpFragment target;

  @UiThread
  public CaozuoshouyinpFragment_ViewBinding(CaozuoshouyinpFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the fragment's layout or the view has another
    // class, so the layout must contain all four views.
    target.lv_yingp = Utils.findRequiredViewAsType(source, R.id.lv_yingp, "field 'lv_yingp'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaozuoshouyinpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind() finds null and throws.
    this.target = null;

    target.lv_yingp = null;
    target.empty_layout = null;
    target.empty_text = null;
    target.refreshLayout = null;
  }
}
