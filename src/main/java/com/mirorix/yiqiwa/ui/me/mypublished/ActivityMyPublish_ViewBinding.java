/*
 * Wires ActivityMyPublish's view fields to views found by id under a source view. Clicks on the
 * back text view reach onViewClicked through a debouncing listener. unbind reverses this by
 * nulling the fields and detaching the listener, and it may run only once.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class ActivityMyPublish_ViewBinding implements Unbinder {
  private ActivityMyPublish target;

  /**
   * Kept so unbind can remove the click listener set on the back view.
   */
  private View view7f090094;

  public ActivityMyPublish_ViewBinding(ActivityMyPublish target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyPublish_ViewBinding(final ActivityMyPublish target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    this.view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
        target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.my_publish_tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

    @Override
    public void unbind() {
        ActivityMyPublish target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTv = null;
        target.toolbarTv = null;
        target.toolbar = null;
        target.tablayout = null;
        target.viewpager = null;

        this.view7f090094.setOnClickListener(null);
        this.view7f090094 = null;
    }
}
