/*
 * Binds the ZYChuShouDetails fields to views found under a root view: a Banner, a TagFlowLayout, a
 * RelativeLayout toolbar, two LinearLayouts, one Button and a series of TextViews and ImageViews.
 * Ten of these views, among them back, tvShare, btnContact and jinrufainpu, get a debounced
 * listener. Each listener passes the clicked view to the one shared onViewClicked, which has to
 * tell them apart by id. Each clickable view is also kept in its own field so unbind can remove
 * its listener. unbind then nulls every bound field and throws if called again.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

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

public class ZYChuShouDetails_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, the binding counts as used up.
   */
  private ZYChuShouDetails target;

  /**
   * Each of the ten *ClickView fields holds a clickable view after binding only so that unbind can
   * detach its listener.
   */
  private View backClickView;

  private View tvShareClickView;

  private View btnAddcolleClickView;

  private View btnContactClickView;

  private View textYueyueClickView;

  private View callIbtnClickView;

  private View ajClickView;

  private View xinxiFankuiClickView;

  private View baoxainClickView;

  private View jinrufainpuClickView;

  public ZYChuShouDetails_ViewBinding(ZYChuShouDetails target) {
    // Looks in the whole window's decor view, so every id below must exist once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ZYChuShouDetails_ViewBinding(final ZYChuShouDetails target, View source) {
    this.target = target;

    // Non-clickable fields use findRequiredViewAsType, which fails with the quoted text if the id
    // is absent or the class differs.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable fields take two steps: findRequiredView fetches the raw View, then castView checks
    // its class. The raw View is kept for the listener and for unbind.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The target method receives the clicked view itself and must decide what to do from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for each click target; each value is saved to its own field before
    // the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar is typed as RelativeLayout; giving this id another container class in the layout
    // makes binding fail.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvJingpin = Utils.findRequiredViewAsType(source, R.id.tv_jingpin, "field 'tvJingpin'", TextView.class);
    target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_liulanliang, "field 'tvLiulanliang'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvOutfactory = Utils.findRequiredViewAsType(source, R.id.tv_outfactory, "field 'tvOutfactory'", TextView.class);
    target.tvRongliang = Utils.findRequiredViewAsType(source, R.id.tv_rongliang, "field 'tvRongliang'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShebeixinghao = Utils.findRequiredViewAsType(source, R.id.tv_shebeixinghao, "field 'tvShebeixinghao'", TextView.class);
    target.tvShebeishijian = Utils.findRequiredViewAsType(source, R.id.tv_shebeishijian, "field 'tvShebeishijian'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddcontent = Utils.findRequiredViewAsType(source, R.id.tv_addcontent, "field 'tvAddcontent'", TextView.class);
    // btnAddcolle is cast to TextView while btnContact below is a Button; each layout element must
    // be the named class or a subclass, or castView fails.
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    btnAddcolleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    btnContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHuanbaonub = Utils.findRequiredViewAsType(source, R.id.tv_huanbaonub, "field 'tvHuanbaonub'", TextView.class);
    target.tvNubfadongji = Utils.findRequiredViewAsType(source, R.id.tv_nubfadongji, "field 'tvNubfadongji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_yueyue, "field 'text_yueyue' and method 'onViewClicked'");
    target.text_yueyue = Utils.castView(view, R.id.text_yueyue, "field 'text_yueyue'", TextView.class);
    textYueyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rentFrom = Utils.findRequiredViewAsType(source, R.id.rentFrom, "field 'rentFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    callIbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiagedanwei = Utils.findRequiredViewAsType(source, R.id.jiagedanwei, "field 'jiagedanwei'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // aj is bound as a clickable ImageView, and its clicks, like the others, reach onViewClicked
    // only after debouncing.
    view = Utils.findRequiredView(source, R.id.aj, "field 'aj' and method 'onViewClicked'");
    target.aj = Utils.castView(view, R.id.aj, "field 'aj'", ImageView.class);
    ajClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    xinxiFankuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxain, "field 'baoxain' and method 'onViewClicked'");
    target.baoxain = Utils.castView(view, R.id.baoxain, "field 'baoxain'", ImageView.class);
    baoxainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three bq labels are bound without listeners, so taps on them trigger nothing from this
    // binding.
    target.bqPtzy = Utils.findRequiredViewAsType(source, R.id.bq_ptzy, "field 'bqPtzy'", TextView.class);
    target.bqGrsj = Utils.findRequiredViewAsType(source, R.id.bq_grsj, "field 'bqGrsj'", TextView.class);
    target.bqQysj = Utils.findRequiredViewAsType(source, R.id.bq_qysj, "field 'bqQysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinrufainpu, "field 'jinrufainpu' and method 'onViewClicked'");
    target.jinrufainpu = Utils.castView(view, R.id.jinrufainpu, "field 'jinrufainpu'", TextView.class);
    jinrufainpuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptwa = Utils.findRequiredViewAsType(source, R.id.ptwa, "field 'ptwa'", TextView.class);
    // line and lineLjlx are bound as LinearLayout containers with no click handling here.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.lineLjlx = Utils.findRequiredViewAsType(source, R.id.line_ljlx, "field 'lineLjlx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZYChuShouDetails target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 39 fields set in the constructor is nulled here. A field added to the
    // constructor needs a matching line here, or its view stays referenced after unbind.
    target.banner = null;
    target.back = null;
    target.tvShare = null;
    target.toolbar = null;
    target.tvJingpin = null;
    target.tv_tejia = null;
    target.tvTitle = null;
    target.tvLiulanliang = null;
    target.tvDate = null;
    target.tvPrice1 = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvOutfactory = null;
    target.tvRongliang = null;
    target.tvPhone = null;
    target.tvShebeixinghao = null;
    target.tvShebeishijian = null;
    target.tvShebeitype = null;
    target.tvLocation = null;
    target.tvAddcontent = null;
    target.btnAddcolle = null;
    target.btnContact = null;
    target.tvHuanbaonub = null;
    target.tvNubfadongji = null;
    target.text_yueyue = null;
    target.rentFrom = null;
    target.call_ibtn = null;
    target.jiagedanwei = null;
    target.flowlayout = null;
    target.aj = null;
    target.xinxiFankui = null;
    target.baoxain = null;
    target.bqPtzy = null;
    target.bqGrsj = null;
    target.bqQysj = null;
    target.jinrufainpu = null;
    target.ptwa = null;
    target.line = null;
    target.lineLjlx = null;

    // Each listener is removed before its click field is cleared, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from its views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    btnAddcolleClickView.setOnClickListener(null);
    btnAddcolleClickView = null;
    btnContactClickView.setOnClickListener(null);
    btnContactClickView = null;
    textYueyueClickView.setOnClickListener(null);
    textYueyueClickView = null;
    callIbtnClickView.setOnClickListener(null);
    callIbtnClickView = null;
    ajClickView.setOnClickListener(null);
    ajClickView = null;
    xinxiFankuiClickView.setOnClickListener(null);
    xinxiFankuiClickView = null;
    baoxainClickView.setOnClickListener(null);
    baoxainClickView = null;
    jinrufainpuClickView.setOnClickListener(null);
    jinrufainpuClickView = null;
  }
}
