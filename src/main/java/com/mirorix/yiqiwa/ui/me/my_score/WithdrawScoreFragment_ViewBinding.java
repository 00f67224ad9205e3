/*
 * Sets WithdrawScoreFragment's list and refresh layout fields from the given root view by id, and
 * throws a message naming the field if a view is absent or of the wrong type.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class WithdrawScoreFragment_ViewBinding implements Unbinder {
  private WithdrawScoreFragment target;

  public WithdrawScoreFragment_ViewBinding(WithdrawScoreFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.withdraw_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawScoreFragment target = this.target;
    // The first unbind drops the target and nulls both view fields, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.refreshLayout = null;
  }
}
