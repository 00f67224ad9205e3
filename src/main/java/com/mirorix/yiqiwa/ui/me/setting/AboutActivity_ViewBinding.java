/*
 * Binds AboutActivity's back text view and routes its clicks to onViewClicked; unbind removes the
 * listener and clears the field.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The clicked view is kept here so unbind can still remove its listener after the activity's
   * field has been set to null.
   */
  private View backTvView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // An activity binds against its window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener ignores a click that comes before the previous click has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
