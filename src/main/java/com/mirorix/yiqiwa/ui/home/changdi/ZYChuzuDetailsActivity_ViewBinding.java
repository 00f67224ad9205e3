/*
 * Wires the views of a detail screen into fields of ZYChuzuDetailsActivity and hooks eight
 * clickable views to its single onViewClicked handler. The constructor finds each view by id under
 * a root view, casts it to the field's type and stores it on the activity. The clickable ones are
 * also kept in this object's own fields. unbind reverses this: it nulls every activity field and
 * detaches every listener it attached, and it may be called only once per binding.
 */
package com.mirorix.yiqiwa.ui.home.changdi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZYChuzuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ZYChuzuDetailsActivity target;

  /**
   * Clickable views are kept so unbind can remove the listeners set on them; the next seven fields
   * serve the same purpose.
   */
  private View backView;

  private View tvShareView;

  private View btnAddcolleView;

  private View btnContactView;

  private View btnYuyueView;

  private View callIbtnView;

  private View xinxiFankuiView;

  private View jinrufainpuView;

  /**
   * Uses the activity window's decor view as the search root, so every bound id must be somewhere
   * in the activity's content hierarchy.
   */
  public ZYChuzuDetailsActivity_ViewBinding(ZYChuzuDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field when the id is absent
   * under source. The cast throws when the view has a different type. A layout change that drops
   * or retypes one of these ids therefore fails here, not later as a null field.
   */
  public ZYChuzuDetailsActivity_ViewBinding(final ZYChuzuDetailsActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // Clickable views are fetched as plain View first so the same reference can get the listener
    // and be saved for unbind. The description string names both the field and the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Debouncing drops repeat clicks arriving in quick succession, so a fast double tap does not
    // call onViewClicked twice. The clicked view is passed on so the activity can tell the buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound without listeners and so get no View field in this class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvJingpin = Utils.findRequiredViewAsType(source, R.id.tv_jingpin, "field 'tvJingpin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_liulanliang, "field 'tvLiulanliang'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.price_unit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'price_unit'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOutfactory = Utils.findRequiredViewAsType(source, R.id.tv_outfactory, "field 'tvOutfactory'", TextView.class);
    target.tvRongliang = Utils.findRequiredViewAsType(source, R.id.tv_rongliang, "field 'tvRongliang'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShebeixinghao = Utils.findRequiredViewAsType(source, R.id.tv_shebeixinghao, "field 'tvShebeixinghao'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddcontent = Utils.findRequiredViewAsType(source, R.id.tv_addcontent, "field 'tvAddcontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    btnAddcolleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_rent_from = Utils.findRequiredViewAsType(source, R.id.text_rent_from, "field 'text_rent_from'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yuyue, "field 'btn_yuyue' and method 'onViewClicked'");
    target.btn_yuyue = Utils.castView(view, R.id.btn_yuyue, "field 'btn_yuyue'", Button.class);
    btnYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    callIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tvTejia'", TextView.class);
    target.bohaobum = Utils.findRequiredViewAsType(source, R.id.bohaobum, "field 'bohaobum'", TextView.class);
    target.tvGongyou = Utils.findRequiredViewAsType(source, R.id.tv_gongyou, "field 'tvGongyou'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.price2Unit = Utils.findRequiredViewAsType(source, R.id.price2_unit, "field 'price2Unit'", TextView.class);
    target.price3Unit = Utils.findRequiredViewAsType(source, R.id.price3_unit, "field 'price3Unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    xinxiFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bqPtzy = Utils.findRequiredViewAsType(source, R.id.bq_ptzy, "field 'bqPtzy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinrufainpu, "field 'jinrufainpu' and method 'onViewClicked'");
    target.jinrufainpu = Utils.castView(view, R.id.jinrufainpu, "field 'jinrufainpu'", TextView.class);
    jinrufainpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.lineLjlx = Utils.findRequiredViewAsType(source, R.id.line_ljlx, "field 'lineLjlx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is copied and nulled before anything is cleared, so a second unbind call hits the
    // check and throws instead of clearing twice.
    ZYChuzuDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so code running after unbind sees null
    // in every one of these fields.
    target.banner = null;
    target.back = null;
    target.tvShare = null;
    target.toolbar = null;
    target.tvJingpin = null;
    target.tvTitle = null;
    target.tvLiulanliang = null;
    target.tvDate = null;
    target.tv_price1 = null;
    target.price_unit = null;
    target.price2 = null;
    target.price3 = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvOutfactory = null;
    target.tvRongliang = null;
    target.tvPhone = null;
    target.tvShebeixinghao = null;
    target.tvShebeitype = null;
    target.tvLocation = null;
    target.tvAddcontent = null;
    target.btnAddcolle = null;
    target.btnContact = null;
    target.text_rent_from = null;
    target.btn_yuyue = null;
    target.call_ibtn = null;
    target.tvTejia = null;
    target.bohaobum = null;
    target.tvGongyou = null;
    target.flowlayout = null;
    target.price2Unit = null;
    target.price3Unit = null;
    target.xinxiFankui = null;
    target.bqPtzy = null;
    target.jinrufainpu = null;
    target.line = null;
    target.lineLjlx = null;

    // Listeners are removed because each anonymous listener captures the activity. The stored view
    // references are then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    btnAddcolleView.setOnClickListener(null);
    btnAddcolleView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnYuyueView.setOnClickListener(null);
    btnYuyueView = null;
    callIbtnView.setOnClickListener(null);
    callIbtnView = null;
    xinxiFankuiView.setOnClickListener(null);
    xinxiFankuiView = null;
    jinrufainpuView.setOnClickListener(null);
    jinrufainpuView = null;
  }
}
