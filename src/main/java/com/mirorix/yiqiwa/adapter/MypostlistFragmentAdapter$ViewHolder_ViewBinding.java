/*
 * Connects a MypostlistFragmentAdapter.ViewHolder to the views of one inflated post row, and later
 * disconnects it. The constructor looks up each required view in the source view by id and stores
 * it in the holder's matching field. unbind clears those fields and its own reference to the
 * holder, so it can run only once per binding.
 */
package com.mirorix.yiqiwa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MypostlistFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MypostlistFragmentAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception that names the field if the id is missing or the view has
   * another type, so the row layout must contain all eight ids with these view types.
   */
  public MypostlistFragmentAdapter$ViewHolder_ViewBinding(MypostlistFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.up_comment = Utils.findRequiredViewAsType(source, R.id.up_comment, "field 'up_comment'", RelativeLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    MypostlistFragmentAdapter.ViewHolder target = this.target;
    // Clearing the reference right after this check makes a second unbind call throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTv = null;
    target.contentTv = null;
    target.time = null;
    target.up = null;
    target.comment = null;
    target.name_tv = null;
    target.up_comment = null;
    target.iv_avatar = null;
  }
}
