/*
 * Binds LeaseCollectionFragment's view fields from a root view, wires the delete button to the
 * fragment's onClick, and undoes both in unbind. The constructor looks up each id with the
 * required-view helpers, which fail with an error naming the field if a view is missing or has the
 * wrong type. tvDeleteView is kept so that unbind can detach its listener. unbind may run only
 * once: a second call finds target null and throws.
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

public class LeaseCollectionFragment_ViewBinding implements Unbinder {
  private LeaseCollectionFragment target;

  private View tvDeleteView;

  public LeaseCollectionFragment_ViewBinding(final LeaseCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.lvChuzu = Utils.findRequiredViewAsType(source, R.id.lv_chuzu, "field 'lvChuzu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.seleallRb = Utils.findRequiredViewAsType(source, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBoxlayout = Utils.findRequiredViewAsType(source, R.id.rl_boxlayout, "field 'rlBoxlayout'", RelativeLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseCollectionFragment target = this.target;
    // A null target means unbind already ran, so every field has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChuzu = null;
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
