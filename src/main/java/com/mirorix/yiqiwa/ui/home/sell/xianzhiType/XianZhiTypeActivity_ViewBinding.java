/*
 * Connects XianZhiTypeActivity's five view fields to the views with matching ids, and routes
 * clicks on back and queding to onViewClicked. The one-argument constructor searches the activity
 * window's decor view. unbind undoes all of this and may run only once.
 */
package com.mirorix.yiqiwa.ui.home.sell.xianzhiType;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class XianZhiTypeActivity_ViewBinding implements Unbinder {
  private XianZhiTypeActivity target;

  /**
   * These views are kept so that unbind can remove their click listeners after the activity's
   * fields have been cleared.
   */
  private View backClickView;

  private View quedingClickView;

  public XianZhiTypeActivity_ViewBinding(XianZhiTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XianZhiTypeActivity_ViewBinding(final XianZhiTypeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws, and the message names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.province = Utils.findRequiredViewAsType(source, R.id.province, "field 'province'", ListView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", ListView.class);
    target.county = Utils.findRequiredViewAsType(source, R.id.county, "field 'county'", ListView.class);
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    quedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XianZhiTypeActivity target = this.target;
    // Nulling target before clearing makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.province = null;
    target.city = null;
    target.county = null;
    target.queding = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;
  }
}
