/*
 * Connects AnjieXinxiPubActivity's @BindView fields and its onViewClicked handler to the views of
 * its layout, then undoes that on unbind. The constructor looks up each view under a root view,
 * casts it to the field's type and assigns it. For the three clickable ids it also attaches a
 * listener that forwards to onViewClicked, and it keeps those three views in fields so unbind can
 * detach the listeners later. unbind nulls every bound field, clears the listeners and may run
 * only once.
 */
package com.mirorix.yiqiwa.ui.home.sell.anjie;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class AnjieXinxiPubActivity_ViewBinding implements Unbinder {
  private AnjieXinxiPubActivity target;

  /**
   * Holds the tv_back view so unbind can remove its listener; the two fields below do the same for
   * huoquyzm and btn_publish.
   */
  private View view7f090635;

  private View view7f090268;

  private View view7f0900c9;

  @UiThread
  public AnjieXinxiPubActivity_ViewBinding(AnjieXinxiPubActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjieXinxiPubActivity_ViewBinding(final AnjieXinxiPubActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f090635 = view;
    // The debouncing listener drops quick repeat clicks, then hands the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.contactpersonTitle = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactpersonTitle'", TextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    target.shebeinum = Utils.findRequiredViewAsType(source, R.id.shebeinum, "field 'shebeinum'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.huoquyzm, "field 'huoquyzm' and method 'onViewClicked'");
    target.huoquyzm = Utils.castView(view, R.id.huoquyzm, "field 'huoquyzm'", TextView.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnjieXinxiPubActivity target = this.target;
    // A second unbind fails fast instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.name = null;
    target.contactpersonTitle = null;
    target.idcard = null;
    target.shebeinum = null;
    target.phone = null;
    target.huoquyzm = null;
    target.yanzhengma = null;
    target.btnPublish = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view7f090635.setOnClickListener(null);
    view7f090635 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
