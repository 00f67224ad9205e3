/*
 * ButterKnife view binding for GoumaiCollectionFragment. The constructor finds each annotated view
 * in the inflated layout, assigns it to the fragment's fields and wires the tv_delete click to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the click listener; a
 * second unbind call throws.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class GoumaiCollectionFragment_ViewBinding implements Unbinder {
  private GoumaiCollectionFragment target;

  /**
   * Kept separately so that unbind can still remove the click listener after the fragment's
   * tvDelete field has been nulled.
   */
  private View tvDeleteView;

  public GoumaiCollectionFragment_ViewBinding(final GoumaiCollectionFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired methods throw IllegalStateException naming the field when an id is missing
    // from the layout, so a layout without one of these ids fails at bind time.
    target.lvGoumai = Utils.findRequiredViewAsType(source, R.id.lv_goumai, "field 'lvGoumai'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.seleallRb = Utils.findRequiredViewAsType(source, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlBoxlayout = Utils.findRequiredViewAsType(source, R.id.rl_boxlayout, "field 'rlBoxlayout'", RelativeLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    GoumaiCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoumai = null;
    target.refreshLayout = null;
    target.seleallRb = null;
    target.tvDelete = null;
    target.rlBoxlayout = null;
    target.empty_layout = null;
    target.emptyText = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
