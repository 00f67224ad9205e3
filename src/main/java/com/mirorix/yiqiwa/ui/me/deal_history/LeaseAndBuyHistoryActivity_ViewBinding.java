/*
 * Binds and releases the history screen's title view. Each constructor finds the TextView by id in
 * a root view and assigns it to the target's field. The one-argument form uses the window's decor
 * view as that root. unbind clears both that field and the stored target.
 */
package com.mirorix.yiqiwa.ui.me.deal_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class LeaseAndBuyHistoryActivity_ViewBinding implements Unbinder {
  private LeaseAndBuyHistoryActivity target;

  public LeaseAndBuyHistoryActivity_ViewBinding(LeaseAndBuyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseAndBuyHistoryActivity_ViewBinding(LeaseAndBuyHistoryActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView, so the layout
    // and the binding must stay in sync.
    target.history_title = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'history_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseAndBuyHistoryActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_title = null;
  }
}
