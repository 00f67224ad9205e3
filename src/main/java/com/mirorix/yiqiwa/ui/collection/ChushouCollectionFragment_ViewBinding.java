/*
 * Connects the fragment's annotated fields to views found under a root view and sends clicks on
 * the delete view to onViewClicked. unbind undoes both, so the fragment must not use these fields
 * after it runs. refreshLayout is not set here; the fragment looks it up itself.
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

import com.mirorix.yiqiwa.R;

public class ChushouCollectionFragment_ViewBinding implements Unbinder {
  private ChushouCollectionFragment target;

  /**
   * Keeps the delete view so unbind can detach its click listener.
   */
  private View view7f090651;

  public ChushouCollectionFragment_ViewBinding(final ChushouCollectionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all of these ids.
    target.lvChushou = Utils.findRequiredViewAsType(source, R.id.lv_chushou, "field 'lvChushou'", RecyclerView.class);
    target.seleallRb = Utils.findRequiredViewAsType(source, R.id.seleall_rb, "field 'seleallRb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090651 = view;
    // The debouncing listener drops clicks that follow too quickly after one just handled, so
    // rapid taps do not open several dialogs.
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
    ChushouCollectionFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChushou = null;
    target.seleallRb = null;
    target.tvDelete = null;
    target.rlBoxlayout = null;
    target.empty_layout = null;
    target.emptyText = null;

    view7f090651.setOnClickListener(null);
    view7f090651 = null;
  }
}
