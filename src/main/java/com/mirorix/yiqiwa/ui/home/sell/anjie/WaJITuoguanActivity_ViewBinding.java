/*
 * Connects WaJITuoguanActivity's tvBack, call, czMm and czYj fields to views under a root view,
 * and wires tv_back and call to onViewClicked through debounced listeners. unbind nulls the
 * fields, removes both listeners and throws if run twice.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class WaJITuoguanActivity_ViewBinding implements Unbinder {
  private WaJITuoguanActivity target;

  /**
   * The tv_back view, and call in the field below, are kept only so unbind can detach their
   * listeners.
   */
  private View view7f090635;

  private View view7f0900de;

  @UiThread
  public WaJITuoguanActivity_ViewBinding(WaJITuoguanActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaJITuoguanActivity_ViewBinding(final WaJITuoguanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_back is missing; the description text appears only in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f090635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
    view7f0900de = view;
    // Forwards the clicked view so onViewClicked can tell call from tv_back by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // czMm and czYj are bound without listeners, so unbind only nulls them.
    target.czMm = Utils.findRequiredViewAsType(source, R.id.cz_mm, "field 'czMm'", TextView.class);
    target.czYj = Utils.findRequiredViewAsType(source, R.id.cz_yj, "field 'czYj'", TextView.class);
  }

  @Override
  public void unbind() {
    WaJITuoguanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.call = null;
    target.czMm = null;
    target.czYj = null;

    // The listeners capture target; clearing them stops these views from holding the activity.
    view7f090635.setOnClickListener(null);
    view7f090635 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
