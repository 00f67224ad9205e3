/*
 * Butter Knife binding for MyqrActivity: six views are looked up by id under a source view and
 * written into the activity's fields. Two of them, back and share, get debounced click listeners
 * that both call onViewClicked, which tells them apart by view id. unbind reverses this once: it
 * nulls the fields, detaches both listeners and drops its own references.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class MyqrActivity_ViewBinding implements Unbinder {
  private MyqrActivity target;

  private View viewBack;

  private View viewTvShare;

  @UiThread
  public MyqrActivity_ViewBinding(MyqrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyqrActivity_ViewBinding(final MyqrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // layout edit that drops a view shows up as a crash at bind time rather than as a null field
    // later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need only a typed lookup, so no reference to them is kept for
    // unbind.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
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
    MyqrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCode = null;
    target.ivQrcode = null;
    target.tvShare = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
