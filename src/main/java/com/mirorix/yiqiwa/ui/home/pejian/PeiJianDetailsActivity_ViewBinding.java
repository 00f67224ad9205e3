/*
 * Connects PeiJianDetailsActivity's annotated fields to views in its layout and wires its five
 * clickable views to its onClick. The constructor looks up each view by id under the source view,
 * which is the window's decor view in the one-argument form. It casts each view and stores it in
 * the activity, and for clickable views it also keeps a private reference so that unbind can
 * detach the listener. unbind reverses all of this by nulling every activity field and every kept
 * view, and it may run only once.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;

public class PeiJianDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings have already been released.
   */
  private PeiJianDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View tvShareView;

  private View daohangView;

  private View call_shopView;

  private View backView;

  private View copy_addressView;

  public PeiJianDetailsActivity_ViewBinding(PeiJianDetailsActivity target) {
    // Searches from the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PeiJianDetailsActivity_ViewBinding(final PeiJianDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // string names the field in that error.
    target.itemFixShopScore = Utils.findRequiredViewAsType(source, R.id.item_fix_shopScore, "field 'itemFixShopScore'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", LinearLayout.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    // Clickable views are first found untyped so the same View can be cast into the field and also
    // given a listener; the error text names the method as well.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to the activity's
    // shared onClick with the clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daohang, "field 'daohang' and method 'onClick'");
    target.daohang = Utils.castView(view, R.id.daohang, "field 'daohang'", TextView.class);
    daohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_shop, "field 'call_shop' and method 'onClick'");
    target.call_shop = Utils.castView(view, R.id.call_shop, "field 'call_shop'", LinearLayout.class);
    call_shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner field is bound to the peijian_details_banner id, which does not match the field's
    // name.
    target.banner = Utils.findRequiredViewAsType(source, R.id.peijian_details_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_address, "field 'copy_address' and method 'onClick'");
    target.copy_address = Utils.castView(view, R.id.copy_address, "field 'copy_address'", TextView.class);
    copy_addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeiJianDetailsActivity target = this.target;
    // A second unbind call fails fast rather than nulling a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFixShopScore = null;
    target.line2 = null;
    target.line3 = null;
    target.text1 = null;
    target.line4 = null;
    target.relative1 = null;
    target.tvShare = null;
    target.catitle = null;
    target.caewm = null;
    target.lineFx = null;
    target.scrollView = null;
    target.name = null;
    target.address = null;
    target.phone_num = null;
    target.daohang = null;
    target.content = null;
    target.call_shop = null;
    target.banner = null;
    target.back = null;
    target.copy_address = null;

    // Removing the listeners stops the kept views from holding references to the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    daohangView.setOnClickListener(null);
    daohangView = null;
    call_shopView.setOnClickListener(null);
    call_shopView = null;
    backView.setOnClickListener(null);
    backView = null;
    copy_addressView.setOnClickListener(null);
    copy_addressView = null;
  }
}
