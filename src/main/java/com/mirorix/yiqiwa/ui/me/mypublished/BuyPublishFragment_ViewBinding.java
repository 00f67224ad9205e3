/*
 * Binds BuyPublishFragment's refresh header and RecyclerView by id from the given root view.
 * refreshLayout and empty_layout are looked up separately in initView(View). unbind nulls both
 * bound fields and may run only once.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;

public class BuyPublishFragment_ViewBinding implements Unbinder {
  private BuyPublishFragment target;

  public BuyPublishFragment_ViewBinding(BuyPublishFragment target, View source) {
    this.target = target;

    target.refreshHeader = Utils.findRequiredViewAsType(source,R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
  }


    @Override
    public void unbind() {
        BuyPublishFragment target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshHeader = null;

        target.lvChengzu = null;
    }
}
