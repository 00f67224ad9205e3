/*
 * Connects SellMainActivity's @BindView fields to views found under a root view. Clicks on five of
 * them (back, search bar, publish, change city and call) go to onViewClicked through debouncing
 * listeners. The tab layout, pager, search text and city text are bound only, with no listener.
 * Each clickable view is also kept in a private field so unbind can remove its listener. unbind
 * clears every bound field and listener once, and throws on a second call.
 */
package com.mirorix.yiqiwa.ui.home.sell;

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

public class SellMainActivity_ViewBinding implements Unbinder {
  private SellMainActivity target;

  private View viewTvBack;

  private View viewRlSearch;

  private View viewTvPublish;

  private View viewLlChangecity;

  private View viewCallIbtn;

  public SellMainActivity_ViewBinding(SellMainActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellMainActivity_ViewBinding(final SellMainActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to its field type, saved for unbind and given a
    // listener. A missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread has handled
    // the first, which prevents double launches from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and pager need no click routing, so they are only found and cast.
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_changecity, "field 'llChangecity' and method 'onViewClicked'");
    target.llChangecity = Utils.castView(view, R.id.ll_changecity, "field 'llChangecity'", LinearLayout.class);
    viewLlChangecity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    viewCallIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSearch and tvCity are bound the same way as the other fields. onActivityResult and the
    // page listener write to them.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    SellMainActivity target = this.target;
    // target is set to null first, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.tvBack = null;
    target.rlSearch = null;
    target.tvPublish = null;
    target.tablaout = null;
    target.llChangecity = null;
    target.viewpager = null;
    target.callIbtn = null;
    target.tvSearch = null;
    target.tvCity = null;

    // Listeners are detached before the saved views are dropped, so the views no longer reach the
    // activity through the listener classes.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewLlChangecity.setOnClickListener(null);
    viewLlChangecity = null;
    viewCallIbtn.setOnClickListener(null);
    viewCallIbtn = null;
  }
}
