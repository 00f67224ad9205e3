/*
 * Connects JiFenRenWuActivity to its layout. The constructor finds each required view in the
 * source view, casts it and stores it in the activity's field. Clicks on the back and detail views
 * go through DebouncingOnClickListener to onViewClicked. unbind clears those fields and listeners.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class JiFenRenWuActivity_ViewBinding implements Unbinder {
  private JiFenRenWuActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f090635;

  private View view7f090323;

  public JiFenRenWuActivity_ViewBinding(JiFenRenWuActivity target) {
    // With only the activity given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JiFenRenWuActivity_ViewBinding(final JiFenRenWuActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with an error naming the field when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f090635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jfmingxi, "field 'jfmingxi' and method 'onViewClicked'");
    target.jfmingxi = Utils.castView(view, R.id.jfmingxi, "field 'jfmingxi'", TextView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.jfhqRecy = Utils.findRequiredViewAsType(source, R.id.jfhq_recy, "field 'jfhqRecy'", RecyclerView.class);
    target.jfxhRecy = Utils.findRequiredViewAsType(source, R.id.jfxh_recy, "field 'jfxhRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JiFenRenWuActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.jfmingxi = null;
    target.toolbar = null;
    target.jfhqRecy = null;
    target.jfxhRecy = null;

    view7f090635.setOnClickListener(null);
    view7f090635 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
  }
}
