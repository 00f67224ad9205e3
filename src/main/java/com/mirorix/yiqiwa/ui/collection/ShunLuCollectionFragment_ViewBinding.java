/*
 * Looks up each view the fragment needs from source, stores it in the fragment's fields, and sends
 * clicks on the select-all box and the delete text to onViewClicked through a debouncing click
 * listener. unbind clears those fields and detaches the two listeners.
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

public class ShunLuCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null marks the bindings as already cleared.
   */
  private ShunLuCollectionFragment target;

  /**
   * The two clickable views are also kept here so unbind can remove their listeners after the
   * fragment fields are nulled.
   */
  private View seleallRbView;

  private View tvDeleteView;

  public ShunLuCollectionFragment_ViewBinding(final ShunLuCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.lvChuzu = Utils.findRequiredViewAsType(source, R.id.lv_chuzu, "field 'lvChuzu'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent from the layout, and the message string names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.seleall_rb, "field 'seleallRb' and method 'onViewClicked'");
    target.seleallRb = Utils.castView(view, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    seleallRbView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBoxlayout = Utils.findRequiredViewAsType(source, R.id.rl_boxlayout, "field 'rlBoxlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShunLuCollectionFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChuzu = null;
    target.emptyText = null;
    target.emptyLayout = null;
    target.refreshLayout = null;
    target.seleallRb = null;
    target.tvDelete = null;
    target.rlBoxlayout = null;

    // Listeners are removed before the view references are dropped so the views no longer call
    // into the fragment.
    seleallRbView.setOnClickListener(null);
    seleallRbView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
