/*
 * Finds BindingAcountActivity's eight bound views by id and attaches a debounced click listener to
 * four of them, each of which calls onViewClicked. unbind clears every field and removes those
 * listeners.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class BindingAcountActivity_ViewBinding implements Unbinder {
  private BindingAcountActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are already null.
   */
  private View platformTvView;

  private View clearBtnView;

  private View loginBtnView;

  private View backView;

  @UiThread
  public BindingAcountActivity_ViewBinding(BindingAcountActivity target) {
    // For an activity, the root is the window's decor view, which contains the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingAcountActivity_ViewBinding(final BindingAcountActivity target, View source) {
    this.target = target;

    View view;
    // The text passed to each lookup names the field and the method, and it appears in the
    // exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.platform_tv, "field 'platformTv' and method 'onViewClicked'");
    target.platformTv = Utils.castView(view, R.id.platform_tv, "field 'platformTv'", TextView.class);
    platformTvView = view;
    // Debouncing keeps a quick double tap from reaching onViewClicked twice; on the login button,
    // that would send a second code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", TextView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar, ediRl, phone and sjhcw have no click handler, so they are only looked up and cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.ediRl = Utils.findRequiredViewAsType(source, R.id.edi_rl, "field 'ediRl'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sjhcw = Utils.findRequiredViewAsType(source, R.id.sjhcw, "field 'sjhcw'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingAcountActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformTv = null;
    target.clearBtn = null;
    target.loginBtn = null;
    target.toolbar = null;
    target.ediRl = null;
    target.phone = null;
    target.back = null;
    target.sjhcw = null;

    // The listeners are removed so these views no longer call into the activity after unbind.
    platformTvView.setOnClickListener(null);
    platformTvView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
