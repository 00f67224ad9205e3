/*
 * Binds ShopHistoryActivity's views from its layout, routes the back button to its onClick, and
 * undoes both in unbind. The one-argument constructor searches from the window decor view. Each
 * lookup fails, with the field name in the message, if the view is missing or has the wrong type.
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

public class ShopHistoryActivity_ViewBinding implements Unbinder {
  private ShopHistoryActivity target;

  /**
   * Keeps the back view so unbind can remove the click listener that holds the activity.
   */
  private View view7f090094;

  public ShopHistoryActivity_ViewBinding(ShopHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopHistoryActivity_ViewBinding(final ShopHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    view7f090094 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvGoumai = Utils.findRequiredViewAsType(source, R.id.lv_goumai, "field 'lvGoumai'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tradehistory_empty = Utils.findRequiredViewAsType(source, R.id.tradehistory_empty, "field 'tradehistory_empty'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopHistoryActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.lvGoumai = null;
    target.refreshLayout = null;
    target.tradehistory_empty = null;
    target.empty_text = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
