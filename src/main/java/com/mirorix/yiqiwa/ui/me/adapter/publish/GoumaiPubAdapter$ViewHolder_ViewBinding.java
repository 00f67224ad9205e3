/*
 * Looks up every view the ViewHolder needs in an inflated row, stores each in the holder's
 * matching field, and clears them all again on unbind. The constructor does all lookups at once.
 * unbind nulls the holder's fields and the stored target, so a second unbind call throws.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.widget.CircleImageView;

public class GoumaiPubAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GoumaiPubAdapter.ViewHolder target;

  public GoumaiPubAdapter$ViewHolder_ViewBinding(GoumaiPubAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or the view is not of the
    // given class. The quoted text names the field in that error.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvShangjia = Utils.findRequiredViewAsType(source, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
    target.tvZustatus = Utils.findRequiredViewAsType(source, R.id.tv_zustatus, "field 'tvZustatus'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_months, "field 'tvMonths'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPubdate = Utils.findRequiredViewAsType(source, R.id.tv_pubdate, "field 'tvPubdate'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    GoumaiPubAdapter.ViewHolder target = this.target;
    // Reading and clearing the target before nulling the fields makes any later unbind call hit
    // this guard instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.tvShangjia = null;
    target.tvZustatus = null;
    target.titleTv = null;
    target.cityTv = null;
    target.tvYear = null;
    target.tvMonths = null;
    target.tvMoney = null;
    target.tvPubdate = null;
    target.tv_delete = null;
  }
}
