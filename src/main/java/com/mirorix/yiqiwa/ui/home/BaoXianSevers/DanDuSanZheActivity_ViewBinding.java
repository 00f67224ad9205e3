/*
 * Binds a DanDuSanZheActivity's back label, picture and publish button to views found by id. Taps
 * on the back label and on the button both go to the activity's single onViewClicked, which must
 * tell them apart by the view it receives. The one-argument constructor searches the window's
 * decor view, so the content layout must be set first. unbind clears the fields and both
 * listeners, and throws if it is run twice.
 */
package com.mirorix.yiqiwa.ui.home.BaoXianSevers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class DanDuSanZheActivity_ViewBinding implements Unbinder {
  private DanDuSanZheActivity target;

  /**
   * This field and view_btn_publish keep the clickable views so that unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view_tv_back;

  private View view_btn_publish;

  public DanDuSanZheActivity_ViewBinding(DanDuSanZheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws at that step. The fields bound before it stay
   * set.
   */
  public DanDuSanZheActivity_ViewBinding(final DanDuSanZheActivity target, View source) {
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
    // img gets no listener; only the back label and the publish button are clickable through this
    // binding.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    view_btn_publish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DanDuSanZheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the null check.
    this.target = null;

    target.tvBack = null;
    target.img = null;
    target.btnPublish = null;

    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
    view_btn_publish.setOnClickListener(null);
    view_btn_publish = null;
  }
}
