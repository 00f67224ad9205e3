/*
 * Binds an EmployHistoryActivity to its layout by looking up each required view by id under a
 * source view and assigning it to the matching activity field. Taps on back_tv go to onViewClick.
 * The one-argument constructor takes the window's decor view as the source. unbind nulls all six
 * view fields and removes the back_tv listener, and a second call throws IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.me.trade_history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;

public class EmployHistoryActivity_ViewBinding implements Unbinder {
  private EmployHistoryActivity target;

  /**
   * Keeps back_tv so its listener can be removed in unbind after tvBack has been nulled.
   */
  private View view7f090094;

  public EmployHistoryActivity_ViewBinding(EmployHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployHistoryActivity_ViewBinding(final EmployHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when back_tv is missing;
    // castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'tvBack' and method 'onViewClick'");
    target.tvBack = Utils.castView(view, R.id.back_tv, "field 'tvBack'", TextView.class);
    view7f090094 = view;
    // Debounced so repeated quick taps are not all passed to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvYingping = Utils.findRequiredViewAsType(source, R.id.lv_yingping, "field 'lvYingping'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tradehistory_empty = Utils.findRequiredViewAsType(source, R.id.tradehistory_empty, "field 'tradehistory_empty'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.tvBack = null;
    target.refreshHeader = null;
    target.lvYingping = null;
    target.refreshLayout = null;
    target.tradehistory_empty = null;
    target.empty_text = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
