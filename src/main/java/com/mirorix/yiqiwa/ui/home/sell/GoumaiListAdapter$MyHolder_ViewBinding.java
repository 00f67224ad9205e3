/*
 * Fills the eight view fields of a GoumaiListAdapter row holder from the inflated item view, and
 * clears them again on unbind.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;

public class GoumaiListAdapter$MyHolder_ViewBinding implements Unbinder {
  private GoumaiListAdapter.MyHolder target;

  /**
   * Each lookup throws if the id is absent from the row layout or the view has another type, so
   * the layout must contain all eight ids.
   */
  public GoumaiListAdapter$MyHolder_ViewBinding(GoumaiListAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoumaiListAdapter.MyHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPic = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTag = null;
    target.title = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rlAll = null;
  }
}
