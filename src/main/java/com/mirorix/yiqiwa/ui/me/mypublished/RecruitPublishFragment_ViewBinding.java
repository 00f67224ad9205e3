/*
 * ButterKnife binder that fills the fragment's refreshHeader, lvChengzu and emptyLayout fields
 * from the inflated view, failing if any id is missing, and sets them back to null on unbind.
 */
package com.mirorix.yiqiwa.ui.me.mypublished;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.mirorix.yiqiwa.R;

public class RecruitPublishFragment_ViewBinding implements Unbinder {
  private RecruitPublishFragment target;

  public RecruitPublishFragment_ViewBinding(RecruitPublishFragment target, View source) {
    this.target = target;

    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecruitPublishFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshHeader = null;
    target.lvChengzu = null;
    target.emptyLayout = null;
  }
}
