/*
 * Attaches the fragment's annotated view fields to views found under the given root, and sends
 * clicks on tv_delete to onViewClicked. unbind reverses all of it. Every lookup is required, so
 * constructing the binding throws unless the layout holds each id. unbind may run only once.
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

public class XianZhiJianGouMaiShouCANGFragment_ViewBinding implements Unbinder {
  private XianZhiJianGouMaiShouCANGFragment target;

  private View tvDeleteView;

  public XianZhiJianGouMaiShouCANGFragment_ViewBinding(
      final XianZhiJianGouMaiShouCANGFragment target, View source) {
    this.target = target;

    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.seleallRb = Utils.findRequiredViewAsType(source, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    View view;
    // tv_delete is looked up once as a plain View so that one instance is both cast into the field
    // and given the click listener. It is kept in tvDeleteView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBoxlayout = Utils.findRequiredViewAsType(source, R.id.rl_boxlayout, "field 'rlBoxlayout'", RelativeLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    XianZhiJianGouMaiShouCANGFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of writing to fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChengzu = null;
    target.refreshLayout = null;
    target.seleallRb = null;
    target.tvDelete = null;
    target.rlBoxlayout = null;
    target.empty_layout = null;
    target.emptyText = null;

    // The listener is removed so the view no longer holds a reference to the fragment.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
