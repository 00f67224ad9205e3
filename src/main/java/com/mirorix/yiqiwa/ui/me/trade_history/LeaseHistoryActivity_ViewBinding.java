/*
 * Binds a LeaseHistoryActivity to its layout. Required views are found by id under a source view
 * and stored in backTv, lvZulin, refreshLayout, tradehistory_empty and empty_text. Taps on back_tv
 * reach the activity's onClick through a debouncing listener. The one-argument constructor
 * searches the window's decor view. unbind clears these fields and the listener, and throws if
 * called again.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class LeaseHistoryActivity_ViewBinding implements Unbinder {
  private LeaseHistoryActivity target;

  /**
   * Retained so unbind can detach the back_tv listener after backTv is nulled.
   */
  private View view7f090094;

  public LeaseHistoryActivity_ViewBinding(LeaseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseHistoryActivity_ViewBinding(final LeaseHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Both the field and the click method are named in the message thrown if back_tv is missing.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvZulin = Utils.findRequiredViewAsType(source, R.id.lv_zulin, "field 'lvZulin'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tradehistory_empty = Utils.findRequiredViewAsType(source, R.id.tradehistory_empty, "field 'tradehistory_empty'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above instead of touching
    // released views.
    this.target = null;

    target.backTv = null;
    target.lvZulin = null;
    target.refreshLayout = null;
    target.tradehistory_empty = null;
    target.empty_text = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
