/*
 * Links ChengZhuDiActivity's fields to views under a root view: address, syb and queding get both
 * a field and a click listener that calls onViewClicked, and tv_xuanze is bound as a field only.
 * The one-argument constructor uses the window's decor view as that root. A missing id or a wrong
 * view type throws at once with a message naming the field. unbind clears the fields and listeners
 * once and throws if called again.
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ChengZhuDiActivity_ViewBinding implements Unbinder {
  private ChengZhuDiActivity target;

  /**
   * These three references exist only so unbind can remove the listeners.
   */
  private View view7f090078;

  private View view7f09059c;

  private View view7f0904b8;

  public ChengZhuDiActivity_ViewBinding(ChengZhuDiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChengZhuDiActivity_ViewBinding(final ChengZhuDiActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View, then cast, so an error message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f090078 = view;
    // ButterKnife's debouncing listener drops quick repeat clicks, so a double tap does not open
    // the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syb, "field 'syb' and method 'onViewClicked'");
    target.syb = Utils.castView(view, R.id.syb, "field 'syb'", Button.class);
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", Button.class);
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xuanze gets no listener, so taps on it do nothing.
    target.tvXuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tvXuanze'", TextView.class);
  }

  @Override
  public void unbind() {
    ChengZhuDiActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.syb = null;
    target.queding = null;
    target.tvXuanze = null;

    // Removing the listeners drops the views' references to the activity through these callbacks.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
  }
}
