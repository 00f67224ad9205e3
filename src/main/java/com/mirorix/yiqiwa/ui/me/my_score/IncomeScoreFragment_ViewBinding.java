/*
 * Assigns IncomeScoreFragment's RecyclerView and SmartRefreshLayout from the fragment's root view
 * and clears them on unbind.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class IncomeScoreFragment_ViewBinding implements Unbinder {
  private IncomeScoreFragment target;

  /**
   * Takes the source view explicitly, since a fragment has no window of its own to search; a
   * missing view or one of the wrong type makes Utils throw.
   */
  public IncomeScoreFragment_ViewBinding(IncomeScoreFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.income_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * No listeners are bound here, so unbind only nulls the two fields, and it throws if it is
   * called a second time.
   */
  @Override
  public void unbind() {
    IncomeScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.refreshLayout = null;
  }
}
