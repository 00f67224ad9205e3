/*
 * Wires a CheYuanCollectionFragment's view fields to views found by id under a given root view,
 * and routes taps on the delete label to the fragment's onViewClicked. The constructor fills the
 * fragment's fields and keeps its own reference to the delete view. unbind clears both, so it must
 * run once, after construction. A second call throws IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.collection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheYuanCollectionFragment_ViewBinding implements Unbinder {
  private CheYuanCollectionFragment target;

  /**
   * Held apart from target.tvDelete so unbind can still reach this view, and remove its listener,
   * after the fragment's field has been set to null.
   */
  private View viewTvDelete;

  @UiThread
  public CheYuanCollectionFragment_ViewBinding(final CheYuanCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.seleallRb = Utils.findRequiredViewAsType(source, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    // A DebouncingOnClickListener drops a tap that comes while an earlier debounced tap is still
    // being handled, so a quick double tap on delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBoxlayout = Utils.findRequiredViewAsType(source, R.id.rl_boxlayout, "field 'rlBoxlayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheYuanCollectionFragment target = this.target;
    // A null target means unbind already ran. The check comes before any clearing, so a repeat
    // call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChengzu = null;
    target.refreshLayout = null;
    target.seleallRb = null;
    target.tvDelete = null;
    target.rlBoxlayout = null;
    target.emptyLayout = null;
    target.emptyText = null;

    // Removing the listener stops the view, if it outlives the fragment, from holding the
    // anonymous listener that refers to the fragment.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
