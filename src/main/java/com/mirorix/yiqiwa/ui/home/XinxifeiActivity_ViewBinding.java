/*
 * Binds XinxifeiActivity's five view fields to the laid-out views and routes clicks on back and
 * share to onViewClicked, then undoes both in unbind. Each lookup throws when a required view is
 * missing or has another type. The two clickable views are also kept in fields so their listeners
 * can be removed later.
 */
package com.mirorix.yiqiwa.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class XinxifeiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private XinxifeiActivity target;

  /**
   * This field and the next hold the back and share views so that unbind can detach their
   * listeners.
   */
  private View view7f090093;

  private View view7f090551;

  public XinxifeiActivity_ViewBinding(XinxifeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinxifeiActivity_ViewBinding(final XinxifeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // Clicks on both views go to the same onViewClicked method, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view7f090551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Can run only once, because the second call finds target null and throws IllegalStateException.
   * It nulls all five view fields and then removes both click listeners.
   */
  @Override
  public void unbind() {
    XinxifeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.share = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.recyclerView = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
  }
}
