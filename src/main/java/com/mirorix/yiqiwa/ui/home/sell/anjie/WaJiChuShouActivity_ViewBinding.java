/*
 * Connects WaJiChuShouActivity to its layout. The constructor looks up the tv_back and call views
 * and stores them in the activity's tvBack and call fields. Clicks on both go to the activity's
 * single onViewClicked, which must tell them apart by the clicked view. The views are also kept
 * here, so unbind can detach their listeners after it nulls the activity's fields.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class WaJiChuShouActivity_ViewBinding implements Unbinder {
  private WaJiChuShouActivity target;

  private View view_tv_back;

  private View view_call;

  public WaJiChuShouActivity_ViewBinding(WaJiChuShouActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WaJiChuShouActivity_ViewBinding(final WaJiChuShouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
    view_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaJiChuShouActivity target = this.target;
    // A second call to unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.call = null;

    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
    view_call.setOnClickListener(null);
    view_call = null;
  }
}
