/*
 * ButterKnife binder for RobotUpFragment: it finds the RecyclerView with id all_post_recycle in
 * the inflated view, fails if it is missing, and nulls the field again on unbind.
 */
package com.mirorix.yiqiwa.ui.me.luntan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class RobotUpFragment_ViewBinding implements Unbinder {
  private RobotUpFragment target;

  public RobotUpFragment_ViewBinding(RobotUpFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.all_post_recycle, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RobotUpFragment target = this.target;
    // Because target is set to null just below, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
