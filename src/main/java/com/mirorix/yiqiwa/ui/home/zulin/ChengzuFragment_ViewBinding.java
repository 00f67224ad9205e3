/*
 * Binds the fragment's banner button and list header by id to its fields and sends clicks on both
 * to onViewClicked through debouncing listeners. unbind clears those fields and listeners and may
 * be called only once.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.mirorix.yiqiwa.R;

public class ChengzuFragment_ViewBinding implements Unbinder {
  private ChengzuFragment target;

  private View xinzengView;

  private View headerView;

  public ChengzuFragment_ViewBinding(final ChengzuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and castView fails if the view has
    // the wrong type; the description strings name the field in those errors.
    view = Utils.findRequiredView(source, R.id.xinzeng, "field 'xinzeng' and method 'onViewClicked'");
    target.xinzeng = Utils.castView(view, R.id.xinzeng, "field 'xinzeng'", Button.class);
    xinzengView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyclerView_header, "field 'recyclerViewHeader' and method 'onViewClicked'");
    target.recyclerViewHeader = Utils.castView(view, R.id.recyclerView_header, "field 'recyclerViewHeader'", RecyclerViewHeader.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChengzuFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinzeng = null;
    target.recyclerViewHeader = null;

    xinzengView.setOnClickListener(null);
    xinzengView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
