/*
 * Assigns the nine views of a HomeTuijianAdapter row holder from their layout ids and releases
 * them on unbind. The constructor resolves each id inside the source row view and throws if one is
 * missing or of another type, and unbind nulls the same fields in the same order. target also
 * serves as the bound flag: unbind clears it before touching any field, so a second call throws
 * IllegalStateException.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class HomeTuijianAdapter$MyHolder_ViewBinding implements Unbinder {
  private HomeTuijianAdapter.MyHolder target;

  public HomeTuijianAdapter$MyHolder_ViewBinding(HomeTuijianAdapter.MyHolder target, View source) {
    this.target = target;

    // Every lookup searches only within source, the row passed to the holder, so a row layout
    // lacking any of these ids, tv_yuyue included, fails as soon as the holder is created.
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
    HomeTuijianAdapter.MyHolder target = this.target;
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
