/*
 * Finds the views of a CaozuoshouActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on six of them to the activity's single onClick(View). The one-argument
 * constructor uses the window's decor view as the root, so it can only find the views after the
 * activity's layout has been set. Each clickable view is also kept in a field of this object, so
 * unbind() can remove its listener after the activity's fields are cleared. unbind() may run only
 * once; a second call throws.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class CaozuoshouActivity_ViewBinding implements Unbinder {
  private CaozuoshouActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind() can still reach it to
   * detach the listener after the activity's field is nulled.
   */
  private View backClickedView;

  private View addressClickedView;

  private View job_selectClickedView;

  private View call_ibtnClickedView;

  private View finishClickedView;

  private View rlSearchClickedView;

  @UiThread
  public CaozuoshouActivity_ViewBinding(CaozuoshouActivity target) {
    // The decor view holds the whole window, so every R.id lookup below searches the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaozuoshouActivity_ViewBinding(CaozuoshouActivity target, View source) {
    // The target is kept so that unbind() can clear the same activity's fields later.
    this.target = target;

    // A required lookup throws if the id is absent from the layout or the view is not of the given
    // class, so the layout must contain every bound view.
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // The lookup and the cast are done in two steps so the same View object can be stored in the
    // field, kept for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickedView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and calls doClick
    // only for the first one, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one method, so the activity must tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_select, "field 'job_select' and method 'onClick'");
    target.job_select = Utils.castView(view, R.id.job_select, "field 'job_select'", TextView.class);
    job_selectClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onClick'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    call_ibtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    finishClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line1, spinner and tvSearch are bound without listeners; only their fields are set.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // The layout id rl_search is stored in the field rlSearch, so the id and the field name differ
    // here.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaozuoshouActivity target = this.target;
    // A null target means unbind() has already run, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    target.tablaout = null;
    target.viewpager = null;
    target.back = null;
    target.address = null;
    target.job_select = null;
    target.call_ibtn = null;
    target.finish = null;
    target.line1 = null;
    target.spinner = null;
    target.tvSearch = null;
    target.rlSearch = null;

    // Each anonymous listener holds the activity, so removing it keeps the views from pointing
    // back at the activity after unbinding.
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    addressClickedView.setOnClickListener(null);
    addressClickedView = null;
    job_selectClickedView.setOnClickListener(null);
    job_selectClickedView = null;
    call_ibtnClickedView.setOnClickListener(null);
    call_ibtnClickedView = null;
    finishClickedView.setOnClickListener(null);
    finishClickedView = null;
    rlSearchClickedView.setOnClickListener(null);
    rlSearchClickedView = null;
  }
}
