/*
 * Binds a fragment's list, empty-state text and empty-state layout into its fields from a given
 * root view, throwing if any id is missing or has another type. unbind nulls those three fields
 * and can run only once; a second call throws because target is already cleared.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ZyChuZuFragment_ViewBinding implements Unbinder {
  private ZyChuZuFragment target;

  /**
   * No click handlers are attached here, so unbind has only fields to clear.
   */
  public ZyChuZuFragment_ViewBinding(ZyChuZuFragment target, View source) {
    this.target = target;

    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZyChuZuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHistory = null;
    target.emptyText = null;
    target.emptyLayout = null;
  }
}
