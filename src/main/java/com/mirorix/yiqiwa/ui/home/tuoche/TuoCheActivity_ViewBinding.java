/*
 * Connects TuoCheActivity's annotated fields and click handler to the views of its layout through
 * ButterKnife. The constructor looks up each view by id and casts it to its field's type. For the
 * five clickable views it installs a debouncing listener that forwards to onViewClicked and keeps
 * the view so unbind can later remove that listener. unbind clears every field and listener and
 * may run only once.
 */
package com.mirorix.yiqiwa.ui.home.tuoche;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class TuoCheActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private TuoCheActivity target;

  /**
   * Held only so unbind can remove the listener; the target's field points at the same view.
   */
  private View backClickView;

  private View startWeizhiClickView;

  private View engWeizhiClickView;

  private View fabuClickView;

  private View callIbtnClickView;

  @UiThread
  public TuoCheActivity_ViewBinding(TuoCheActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuoCheActivity_ViewBinding(final TuoCheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, putting the description string in the
    // message, so a layout without a bound view fails during binding instead of later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.start_weizhi, "field 'startWeizhi' and method 'onViewClicked'");
    target.startWeizhi = Utils.castView(view, R.id.start_weizhi, "field 'startWeizhi'", TextView.class);
    startWeizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.eng_weizhi, "field 'engWeizhi' and method 'onViewClicked'");
    target.engWeizhi = Utils.castView(view, R.id.eng_weizhi, "field 'engWeizhi'", TextView.class);
    engWeizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
    fabuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    callIbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuoCheActivity target = this.target;
    // A second unbind throws here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.tablaout = null;
    target.startWeizhi = null;
    target.engWeizhi = null;
    target.line1 = null;
    target.viewpager = null;
    target.weizhi = null;
    target.fabu = null;
    target.callIbtn = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer keep the activity reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    startWeizhiClickView.setOnClickListener(null);
    startWeizhiClickView = null;
    engWeizhiClickView.setOnClickListener(null);
    engWeizhiClickView = null;
    fabuClickView.setOnClickListener(null);
    fabuClickView = null;
    callIbtnClickView.setOnClickListener(null);
    callIbtnClickView = null;
  }
}
