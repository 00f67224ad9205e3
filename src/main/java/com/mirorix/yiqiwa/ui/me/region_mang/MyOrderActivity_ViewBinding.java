/*
 * Binds MyOrderActivity's tab strip, pager and back button by id, and routes back-button clicks to
 * onClick.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view7f090093;

  /**
   * Used when binding an activity directly: the ids are searched for in its window's decor view.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout_zulin, "field 'tablaout'", SlidingTabLayout.class);
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // The debouncing listener ignores a click that follows too quickly after the previous one, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Removing the listener stops the back view from calling into the
    // activity after unbind.
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablaout = null;
    target.home_viewpager = null;
    target.back = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
