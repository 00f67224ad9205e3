/*
 * Sets ScoreFragment's refresh layout and list fields from the given root view, and throws if
 * either id is missing or holds a view of another type.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class ScoreFragment_ViewBinding implements Unbinder {
  private ScoreFragment target;

  public ScoreFragment_ViewBinding(ScoreFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.income_recycle, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoreFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecycleView = null;
  }
}
