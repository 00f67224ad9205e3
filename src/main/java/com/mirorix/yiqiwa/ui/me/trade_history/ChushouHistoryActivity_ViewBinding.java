/*
 * Binds a ChushouHistoryActivity to its layout. Each required view is looked up by id under a
 * source view and stored in the activity's fields, and taps on back_tv are sent to the activity's
 * onClick. The one-argument constructor uses the window's decor view as the source, so the content
 * view must already be set. unbind nulls those fields and detaches the listener, and works only
 * once.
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

public class ChushouHistoryActivity_ViewBinding implements Unbinder {
  private ChushouHistoryActivity target;

  /**
   * Holds the back_tv view so unbind can still reach it after the activity's own field has been
   * set to null.
   */
  private View view7f090094;

  public ChushouHistoryActivity_ViewBinding(ChushouHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChushouHistoryActivity_ViewBinding(final ChushouHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'onClick'");
    target.back_tv = Utils.castView(view, R.id.back_tv, "field 'back_tv'", TextView.class);
    view7f090094 = view;
    // The debouncing listener keeps a burst of quick taps from calling target.onClick several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sell_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sell_refreshLayout, "field 'sell_refreshLayout'", SmartRefreshLayout.class);
    target.lv_chushou_history = Utils.findRequiredViewAsType(source, R.id.lv_chushou_history, "field 'lv_chushou_history'", RecyclerView.class);
    target.tradehistory_empty = Utils.findRequiredViewAsType(source, R.id.tradehistory_empty, "field 'tradehistory_empty'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChushouHistoryActivity target = this.target;
    // A second unbind throws here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_tv = null;
    target.sell_refreshLayout = null;
    target.lv_chushou_history = null;
    target.tradehistory_empty = null;
    target.empty_text = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
