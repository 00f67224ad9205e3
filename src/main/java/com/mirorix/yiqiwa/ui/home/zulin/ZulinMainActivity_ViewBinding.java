/*
 * Connects ZulinMainActivity's annotated fields to views in its layout and routes clicks on five
 * of them to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type. For the clickable views it also keeps a reference so unbind can remove the listener later.
 * unbind clears the activity's fields and these listeners, and it can run only once per instance.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class ZulinMainActivity_ViewBinding implements Unbinder {
  private ZulinMainActivity target;

  private View tvBackView;
  private View rlSearchView;
  private View tvPublishView;
  private View callIbtnView;
  private View llChangeCityView;

  public ZulinMainActivity_ViewBinding(ZulinMainActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZulinMainActivity_ViewBinding(final ZulinMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under the source view; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread, and that flag is shared by all such listeners. Accepted
    // clicks go to onViewClicked, whose switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    callIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changecity, "field 'll_changecity' and method 'onViewClicked'");
    target.ll_changecity = Utils.castView(view, R.id.ll_changecity, "field 'll_changecity'", LinearLayout.class);
    llChangeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no click handler, so no View reference is kept for them.
    target.zulin_adress = Utils.findRequiredViewAsType(source, R.id.zulin_adress, "field 'zulin_adress'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.tablaoutZulin = Utils.findRequiredViewAsType(source, R.id.tablaout_zulin, "field 'tablaoutZulin'", SlidingTabLayout.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ZulinMainActivity target = this.target;
    // Nulling target first makes a second call fail with this exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rlSearch = null;
    target.tvPublish = null;
    target.callIbtn = null;
    target.ll_changecity = null;
    target.zulin_adress = null;
    target.tvSearch = null;
    target.tablaoutZulin = null;
    target.homeViewpager = null;

    // The saved views still hold forwarding listeners that reference the activity; removing them
    // stops those views from keeping it reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    callIbtnView.setOnClickListener(null);
    callIbtnView = null;
    llChangeCityView.setOnClickListener(null);
    llChangeCityView = null;
  }
}
