/*
 * Binds each widget field of LesseePublishAdapter.ViewHolder to the view with the matching id
 * inside a row, and clears those fields again on unbind.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;

public class LesseePublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; once it is null, the bindings count as cleared.
   */
  private LesseePublishAdapter.ViewHolder target;

  public LesseePublishAdapter$ViewHolder_ViewBinding(LesseePublishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvShangjia = Utils.findRequiredViewAsType(source, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
    target.tvZustatus = Utils.findRequiredViewAsType(source, R.id.tv_zustatus, "field 'tvZustatus'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.tvcreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvcreatetime'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvdelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvdelete'", TextView.class);
  }

  @Override
  public void unbind() {
    LesseePublishAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.tvShangjia = null;
    target.tvZustatus = null;
    target.titleTv = null;
    target.cityTv = null;
    target.tvcreatetime = null;
    target.tvYear = null;
    target.tvMonths = null;
    target.tvMoney = null;
    target.tvdelete = null;
  }
}
