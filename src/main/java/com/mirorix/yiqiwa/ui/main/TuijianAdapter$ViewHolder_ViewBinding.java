/*
 * Binds one recommendation row's views into a TuijianAdapter.ViewHolder and later releases them.
 * The constructor looks up each view by id under the row root and stores it in the holder's
 * package-level field. unbind clears them all and detaches the holder, so it may run only once per
 * binding.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class TuijianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuijianAdapter.ViewHolder target;

  /**
   * Each lookup searches source's subtree. The quoted field name appears in the error ButterKnife
   * raises when an id is absent or its view is not the requested class, so one missing id stops
   * construction of the whole binding.
   */
  public TuijianAdapter$ViewHolder_ViewBinding(TuijianAdapter.ViewHolder target, View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtProductCategory = Utils.findRequiredViewAsType(source, R.id.txt_product_category, "field 'txtProductCategory'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.txtProductPriceuint = Utils.findRequiredViewAsType(source, R.id.txt_product_priceuint, "field 'txtProductPriceuint'", TextView.class);
    target.tvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    target.lilItemProduct = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'lilItemProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuijianAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
    target.typeTv = null;
    target.tvTitle = null;
    target.txtProductCategory = null;
    target.cityTv = null;
    target.price = null;
    target.txtProductPriceuint = null;
    target.tvYuyue = null;
    target.lilItemProduct = null;
  }
}
