/*
 * Connects ChefangFragment's annotated fields to views found under the given root and sends clicks
 * on the four location views to onViewClicked. Each clickable view is also kept in its own field
 * so that unbind can detach its listener. unbind clears the fragment's view fields and may run
 * only once; a second call throws IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class ChefangFragment_ViewBinding implements Unbinder {
  private ChefangFragment target;

  private View view7f090585;

  private View view7f0901de;

  private View view7f0904cd;

  private View view7f0904cc;

  public ChefangFragment_ViewBinding(final ChefangFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw, naming the quoted field, if the id is
    // missing from the root or has another view type. The layout must therefore contain all six
    // ids.
    target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.start_weizhi, "field 'startWeizhi' and method 'onViewClicked'");
    target.startWeizhi = Utils.castView(view, R.id.start_weizhi, "field 'startWeizhi'", TextView.class);
    view7f090585 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's dispatch
    // has finished, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.eng_weizhi, "field 'engWeizhi' and method 'onViewClicked'");
    target.engWeizhi = Utils.castView(view, R.id.eng_weizhi, "field 'engWeizhi'", TextView.class);
    view7f0901de = view;
    // Same click routing as above, for the destination label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ral_start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.ral_start, "field 'start'", RelativeLayout.class);
    view7f0904cd = view;
    // The surrounding layouts reuse onViewClicked, which tells origin from destination by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ral_end, "field 'end' and method 'onViewClicked'");
    target.end = Utils.castView(view, R.id.ral_end, "field 'end'", RelativeLayout.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChefangFragment target = this.target;
    // target is nulled before anything else is cleared, which makes any repeated call fail here
    // instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCf = null;
    target.refreshLayout = null;
    target.startWeizhi = null;
    target.engWeizhi = null;
    target.start = null;
    target.end = null;

    // Listeners are removed so these views no longer hold a reference to the fragment once the
    // bindings are released.
    view7f090585.setOnClickListener(null);
    view7f090585 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
  }
}
