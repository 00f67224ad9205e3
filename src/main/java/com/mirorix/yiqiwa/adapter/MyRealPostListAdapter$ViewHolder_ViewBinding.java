/*
 * ButterKnife binding for MyRealPostListAdapter.ViewHolder: the constructor finds eight row views
 * by id and stores them in the holder's fields, failing at bind time if one is missing or of
 * another class, and unbind nulls them again.
 */
package com.mirorix.yiqiwa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MyRealPostListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRealPostListAdapter.ViewHolder target;

  public MyRealPostListAdapter$ViewHolder_ViewBinding(MyRealPostListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyRealPostListAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is nulled right after the check, so a repeat call throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.nameTv = null;
    target.tagTv = null;
    target.contentTv = null;
    target.time = null;
    target.up = null;
    target.comment = null;
    target.rlComment = null;
  }
}
