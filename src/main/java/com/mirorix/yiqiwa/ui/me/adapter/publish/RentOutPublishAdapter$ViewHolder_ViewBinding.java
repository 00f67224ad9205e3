/*
 * Assigns each view field of RentOutPublishAdapter.ViewHolder from a rental row layout and clears
 * them again. The constructor looks up each id under the source view with findRequiredViewAsType.
 * That call fails when a view is absent or has another type, and its message names the field.
 * unbind can run only once.
 */
package com.mirorix.yiqiwa.ui.me.adapter.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class RentOutPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentOutPublishAdapter.ViewHolder target;

  public RentOutPublishAdapter$ViewHolder_ViewBinding(RentOutPublishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvJingpin = Utils.findRequiredViewAsType(source, R.id.tv_jingpin, "field 'tvJingpin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvHouses = Utils.findRequiredViewAsType(source, R.id.tv_houses, "field 'tvHouses'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvShangjia = Utils.findRequiredViewAsType(source, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
  }

  @Override
  public void unbind() {
    RentOutPublishAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields, so a second unbind hits this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.ivPic = null;
    target.tvJingpin = null;
    target.tvTitle = null;
    target.tvYear = null;
    target.tvHouses = null;
    target.tvAdress = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvDelete = null;
    target.tvShangjia = null;
  }
}
