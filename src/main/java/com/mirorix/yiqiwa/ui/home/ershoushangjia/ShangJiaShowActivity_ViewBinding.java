/*
 * Connects ShangJiaShowActivity's @BindView fields to views found under a root view and sends
 * clicks on back, ll_changecity and call_ibtn to the activity's onClick. The constructor looks up
 * each id, checks its class and keeps the clickable views. unbind later uses them to null the
 * fields, detach the listeners and refuse a second call.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class ShangJiaShowActivity_ViewBinding implements Unbinder {
  private ShangJiaShowActivity target;

  private View backClickView;

  private View llChangecityClickView;

  private View callIbtnClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this is built.
   */
  public ShangJiaShowActivity_ViewBinding(ShangJiaShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangJiaShowActivity_ViewBinding(final ShangJiaShowActivity target, View source) {
    this.target = target;

    // A required lookup fails with the quoted description if the id is missing or the view is of
    // another class, instead of leaving the field null.
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted reset, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changecity, "field 'll_changecity' and method 'onClick'");
    target.ll_changecity = Utils.castView(view, R.id.ll_changecity, "field 'll_changecity'", LinearLayout.class);
    llChangecityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peijian_fix_address = Utils.findRequiredViewAsType(source, R.id.peijian_fix_address, "field 'peijian_fix_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onClick'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    callIbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangJiaShowActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablaout = null;
    target.viewpager = null;
    target.back = null;
    target.ll_changecity = null;
    target.peijian_fix_address = null;
    target.callIbtn = null;

    // Removing the listeners drops the anonymous callbacks, each of which holds the activity
    // through target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    llChangecityClickView.setOnClickListener(null);
    llChangecityClickView = null;
    callIbtnClickView.setOnClickListener(null);
    callIbtnClickView = null;
  }
}
