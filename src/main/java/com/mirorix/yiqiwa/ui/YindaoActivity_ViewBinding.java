/*
 * Binds YindaoActivity's pager and img6 fields to the views with those ids, searched in the decor
 * view unless another root is passed. A missing view or a wrong type makes findRequiredViewAsType
 * throw. unbind nulls both fields and may run only once.
 */
package com.mirorix.yiqiwa.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class YindaoActivity_ViewBinding implements Unbinder {
  private YindaoActivity target;

  @UiThread
  public YindaoActivity_ViewBinding(YindaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YindaoActivity_ViewBinding(YindaoActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YindaoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.img6 = null;
  }
}
