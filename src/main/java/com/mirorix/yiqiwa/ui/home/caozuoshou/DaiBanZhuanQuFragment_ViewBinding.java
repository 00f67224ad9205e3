/*
 * Binds DaiBanZhuanQuFragment's four view fields with ButterKnife. The constructor looks each id
 * up in the inflated layout and assigns the field, and unbind sets those fields back to null. The
 * fragment's null check on empty_layout covers responses that arrive after this unbind.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class DaiBanZhuanQuFragment_ViewBinding implements Unbinder {
  private DaiBanZhuanQuFragment target;

  public DaiBanZhuanQuFragment_ViewBinding(DaiBanZhuanQuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.lv_yingp = Utils.findRequiredViewAsType(source, R.id.lv_yingp, "field 'lv_yingp'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DaiBanZhuanQuFragment target = this.target;
    // A binding can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_yingp = null;
    target.empty_layout = null;
    target.empty_text = null;
    target.refreshLayout = null;
  }
}
