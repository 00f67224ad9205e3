/*
 * Binds and releases the four view fields of LesseePublishFragment. The constructor looks up each
 * id under the given root with findRequiredViewAsType, which throws if a view is missing or has
 * another type. unbind clears target before the fields, so a second call finds it null and throws
 * IllegalStateException.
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

public class LesseePublishFragment_ViewBinding implements Unbinder {
  private LesseePublishFragment target;

  public LesseePublishFragment_ViewBinding(LesseePublishFragment target, View source) {
    this.target = target;

    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.lvChengzu = Utils.findRequiredViewAsType(source, R.id.lv_chengzu, "field 'lvChengzu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LesseePublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views of the released layout.
    target.refreshHeader = null;
    target.lvChengzu = null;
    target.refreshLayout = null;
    target.empty_layout = null;
  }
}
