/*
 * Fills the four view fields of SellPublishFragment from the inflated layout and clears them on
 * unbind.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;

public class SellPublishFragment_ViewBinding implements Unbinder {
  private SellPublishFragment target;

  public SellPublishFragment_ViewBinding(SellPublishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so the layout must contain all four views.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellPublishFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's network callbacks see a null refreshLayout and
    // return early.
    target.refreshHeader = null;
    target.lvChengzu = null;
    target.refreshLayout = null;
    target.empty_layout = null;
  }
}
