/*
 * Binds the settings screen's views onto SettingActivity's fields and routes every click, except
 * the switch, to its onViewClicked. The constructor finds each view by id, checks its type, stores
 * it in the activity field and keeps its own reference for unbinding. unbind is the counterpart:
 * it nulls the activity's fields, removes every listener, and can run only once.
 */
package com.mirorix.yiqiwa.ui.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is set to null in unbind, which is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * These view references let unbind detach listeners after the activity's own fields have been
   * cleared.
   */
  private View viewBack;

  private View viewCpwTv;

  private View viewTvFpw;

  private View viewTvContact;

  private View viewTvUsercontract;

  private View viewTvPrivatecontract;

  private View viewTvAbout;

  private View viewTvClearcache;

  private View viewTvVersion;

  private View viewTvFeedback;

  private View viewBtnLogout;

  private View viewDingyue;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root to search, so every id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView fails with an exception naming the field when the id is
    // missing from the layout, and castView fails likewise when the view has the wrong type. A
    // layout change that drops or retypes one of these views breaks the screen here, at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores extra taps that arrive before the first has been
    // handled. All these listeners call the same onViewClicked, which has to tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpw_tv, "field 'cpwTv' and method 'onViewClicked'");
    target.cpwTv = Utils.castView(view, R.id.cpw_tv, "field 'cpwTv'", TextView.class);
    viewCpwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingyue, "field 'dingyue' and method 'onViewClicked'");
    target.dingyue = Utils.castView(view, R.id.dingyue, "field 'dingyue'", TextView.class);
    viewDingyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is bound only as a field. It has no click listener here, so there is no stored
    // view for it and unbind only nulls the field.
    target.swicher = Utils.findRequiredViewAsType(source, R.id.swicher, "field 'swicher'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    viewTvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearcache, "field 'tvClearcache' and method 'onViewClicked'");
    target.tvClearcache = Utils.castView(view, R.id.tv_clearcache, "field 'tvClearcache'", TextView.class);
    viewTvClearcache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    viewTvContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fpw, "field 'tvFpw' and method 'onViewClicked'");
    target.tvFpw = Utils.castView(view, R.id.tv_fpw, "field 'tvFpw'", TextView.class);
    viewTvFpw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privatecontract, "field 'tvPrivatecontract' and method 'onViewClicked'");
    target.tvPrivatecontract = Utils.castView(view, R.id.tv_privatecontract, "field 'tvPrivatecontract'", TextView.class);
    viewTvPrivatecontract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usercontract, "field 'tvUsercontract' and method 'onViewClicked'");
    target.tvUsercontract = Utils.castView(view, R.id.tv_usercontract, "field 'tvUsercontract'", TextView.class);
    viewTvUsercontract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    viewTvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity, even if a later
    // line throws.
    this.target = null;

    target.back = null;
    target.btnLogout = null;
    target.cpwTv = null;
    target.dingyue = null;
    target.swicher = null;
    target.tvAbout = null;
    target.tvClearcache = null;
    target.tvContact = null;
    target.tvFeedback = null;
    target.tvFpw = null;
    target.tvPrivatecontract = null;
    target.tvUsercontract = null;
    target.tvVersion = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // path back to a finished activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCpwTv.setOnClickListener(null);
    viewCpwTv = null;
    viewTvFpw.setOnClickListener(null);
    viewTvFpw = null;
    viewTvContact.setOnClickListener(null);
    viewTvContact = null;
    viewTvUsercontract.setOnClickListener(null);
    viewTvUsercontract = null;
    viewTvPrivatecontract.setOnClickListener(null);
    viewTvPrivatecontract = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
    viewTvClearcache.setOnClickListener(null);
    viewTvClearcache = null;
    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewDingyue.setOnClickListener(null);
    viewDingyue = null;
  }
}
