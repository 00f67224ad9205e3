/*
 * Binds the six row views of the message list's view holder and releases them again. The
 * constructor finds each child of the inflated row by resource id and stores it, typed, in the
 * holder's fields. unbind clears those fields and the stored target. Construction comes first, and
 * unbind can run only once.
 */
package com.mirorix.yiqiwa.ui.msg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MsgFramentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgFramentListAdapter.ViewHolder target;

  public MsgFramentListAdapter$ViewHolder_ViewBinding(MsgFramentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a row layout
    // without one of these views fails as soon as its holder is created.
    target.icTv = Utils.findRequiredViewAsType(source, R.id.ic_tv, "field 'icTv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.Isread = Utils.findRequiredViewAsType(source, R.id.isread, "field 'Isread'", ImageView.class);
    target.checkBox_item = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'checkBox_item'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MsgFramentListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTv = null;
    target.titleTv = null;
    target.tvTime = null;
    target.contentTv = null;
    target.Isread = null;
    target.checkBox_item = null;
  }
}
