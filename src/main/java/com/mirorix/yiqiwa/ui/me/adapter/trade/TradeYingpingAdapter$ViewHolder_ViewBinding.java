/*
 * Holds the ButterKnife bindings for the yingping row holder. The constructor looks up five
 * required TextViews in the inflated row and assigns them to the holder's fields, and unbind
 * clears them again. A binding can be released only once, because unbind nulls the target before
 * clearing the fields.
 */
package com.mirorix.yiqiwa.ui.me.adapter.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class TradeYingpingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeYingpingAdapter.ViewHolder target;

  public TradeYingpingAdapter$ViewHolder_ViewBinding(TradeYingpingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView; the quoted field name is used in that error message.
    target.tvTile = Utils.findRequiredViewAsType(source, R.id.tv_tile, "field 'tvTile'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.tvTimetype = Utils.findRequiredViewAsType(source, R.id.tv_timetype, "field 'tvTimetype'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeYingpingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTile = null;
    target.time = null;
    target.cityTv = null;
    target.tvTimetype = null;
    target.yearTv = null;
  }
}
