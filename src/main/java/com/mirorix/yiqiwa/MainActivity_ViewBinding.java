/*
 * Connects MainActivity to its layout. The constructor fills the activity's container, mRadioGroup
 * and home fields and sends taps on the publish and dxyz views to the activity's onClick. It keeps
 * those two views so unbind can later detach their listeners and null every field it filled.
 */
package com.mirorix.yiqiwa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewPublish;

  private View viewDxyz;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks the views up in the window's decor view, so this form works only once the activity's
    // content view is set. A required id that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRadioGroup'", RadioGroup.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.publish, "method 'onClick'");
    viewPublish = view;
    // A debouncing listener drops a tap that arrives right after one it has just dispatched, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dxyz, "method 'onClick'");
    viewDxyz = view;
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
    MainActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mRadioGroup = null;
    target.home = null;

    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewDxyz.setOnClickListener(null);
    viewDxyz = null;
  }
}
