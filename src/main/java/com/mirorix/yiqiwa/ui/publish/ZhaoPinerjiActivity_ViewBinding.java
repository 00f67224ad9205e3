/*
 * Links ZhaoPinerjiActivity's annotated fields to views found under a root view and sends clicks
 * on back and bianji to its onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Each lookup fails at once, with a message naming the field, if the id is
 * missing or the view has the wrong type. unbind undoes this once: it clears the fields and click
 * listeners, and a second call throws.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class ZhaoPinerjiActivity_ViewBinding implements Unbinder {
  private ZhaoPinerjiActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view7f090093;

  private View view7f0900a6;

  public ZhaoPinerjiActivity_ViewBinding(ZhaoPinerjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoPinerjiActivity_ViewBinding(final ZhaoPinerjiActivity target, View source) {
    this.target = target;

    View view;
    target.lv_jizhu = Utils.findRequiredViewAsType(source, R.id.lv_jizhu, "field 'lv_jizhu'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up first as a plain View and then cast, so an error names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // ButterKnife's DebouncingOnClickListener drops quick repeat clicks, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoPinerjiActivity target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_jizhu = null;
    target.empty_layout = null;
    target.empty_text = null;
    target.refreshLayout = null;
    target.back = null;
    target.bianji = null;

    // Listeners are removed so these views no longer hold the activity through their callbacks.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
