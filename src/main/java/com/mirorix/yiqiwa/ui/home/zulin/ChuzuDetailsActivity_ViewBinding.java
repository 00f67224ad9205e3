/*
 * Binds the views of a ChuzuDetailsActivity layout to that activity's fields and wires their
 * clicks, following Butter Knife's generated-binding pattern. A constructor looks up each required
 * view id under a root view, casts it to the field's declared type and stores it on the target.
 * Views that also have a click handler get a debouncing listener that forwards to the target's
 * single onViewClicked(View) method, and the binding keeps its own reference to each of them.
 * unbind() may be called only once: it nulls every target field, then detaches those listeners, so
 * the binding no longer references the activity and no listener calls into it.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Returned to callers as an Unbinder, so after construction the only operation it offers is
 * unbind().
 */
public class ChuzuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind(); a null value means the bindings were
   * already cleared, which unbind() checks to refuse a second call.
   */
  private ChuzuDetailsActivity target;

  /**
   * Views that carry a click listener are kept here as well as on the target, because unbind()
   * nulls the target's fields first and still needs these references to remove the listeners
   * afterwards.
   */
  private View viewBack;

  private View viewBtnAddcolle;

  private View viewCallIbtn;

  private View viewBtnContact;

  private View viewBtnYuyue;

  private View viewTvShare;

  private View viewXinxiFankui;

  private View viewJinrufainpu;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window; this
   * only succeeds after the activity's content view is set, otherwise the first required lookup
   * (R.id.back) throws.
   */
  @UiThread
  public ChuzuDetailsActivity_ViewBinding(ChuzuDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in source in the order written; the first id that is missing or has an
   * incompatible view class throws IllegalStateException out of the constructor, leaving fields
   * assigned before it set and their listeners attached, with no binding object returned to unbind
   * them.
   */
  @UiThread
  public ChuzuDetailsActivity_ViewBinding(final ChuzuDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped view is fetched once, cast onto the target
    // field, stored in the matching private field and only then given its listener.
    View view;
    // The description string only feeds the error message when the id is absent; it names both the
    // field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // The anonymous listener captures the final target parameter, not this.target, so clicks keep
    // reaching the activity even after unbind() nulls the binding's field; detaching the listener
    // in unbind() is what stops them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to the same onViewClicked with the clicked
        // view, so that method can tell the sources apart only from its argument.
        target.onViewClicked(p0);
      }
    });
    // Views with no handler are fetched and cast in one call and are not remembered by the
    // binding; unbind() only nulls them on the target.
    target.bqPtzy = Utils.findRequiredViewAsType(source, R.id.bq_ptzy, "field 'bqPtzy'", TextView.class);
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    // Banner here and TagFlowLayout further down are third-party widgets; the cast succeeds only
    // if the layout declares that class or a subclass at the id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    viewBtnAddcolle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_liulanliang, "field 'tvLiulanliang'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    viewCallIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGongyou = Utils.findRequiredViewAsType(source, R.id.tv_gongyou, "field 'tvGongyou'", TextView.class);
    target.tvOutfactory = Utils.findRequiredViewAsType(source, R.id.tv_outfactory, "field 'tvOutfactory'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvRongliang = Utils.findRequiredViewAsType(source, R.id.tv_rongliang, "field 'tvRongliang'", TextView.class);
    target.tvShebeixinghao = Utils.findRequiredViewAsType(source, R.id.tv_shebeixinghao, "field 'tvShebeixinghao'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvAddcontent = Utils.findRequiredViewAsType(source, R.id.tv_addcontent, "field 'tvAddcontent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    // The cast class here is Button rather than TextView; changing the widget in the layout
    // without changing the field type makes castView throw.
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    viewBtnContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.lineLjlx = Utils.findRequiredViewAsType(source, R.id.line_ljlx, "field 'lineLjlx'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tvTejia'", TextView.class);
    target.tvJingpin = Utils.findRequiredViewAsType(source, R.id.tv_jingpin, "field 'tvJingpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yuyue, "field 'btn_yuyue' and method 'onViewClicked'");
    target.btn_yuyue = Utils.castView(view, R.id.btn_yuyue, "field 'btn_yuyue'", Button.class);
    viewBtnYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.bohaobum = Utils.findRequiredViewAsType(source, R.id.bohaobum, "field 'bohaobum'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.price_unit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'price_unit'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price2Unit = Utils.findRequiredViewAsType(source, R.id.price2_unit, "field 'price2Unit'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.price3Unit = Utils.findRequiredViewAsType(source, R.id.price3_unit, "field 'price3Unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    viewXinxiFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bqIschuzu = Utils.findRequiredViewAsType(source, R.id.bq_ischuzu, "field 'bqIschuzu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinrufainpu, "field 'jinrufainpu' and method 'onViewClicked'");
    target.jinrufainpu = Utils.castView(view, R.id.jinrufainpu, "field 'jinrufainpu'", TextView.class);
    viewJinrufainpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier one threw, this field stays unassigned.
    target.text_rent_from = Utils.findRequiredViewAsType(source, R.id.text_rent_from, "field 'text_rent_from'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuzuDetailsActivity target = this.target;
    // A second unbind() fails here with a clear message instead of calling setOnClickListener on
    // the already-nulled private view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, with or without handlers; activity code that
    // runs after unbind() must expect these to be null.
    target.back = null;
    target.bqPtzy = null;
    target.catitle = null;
    target.banner = null;
    target.btnAddcolle = null;
    target.caewm = null;
    target.tvShare = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvLocation = null;
    target.tvLiulanliang = null;
    target.tv_price1 = null;
    target.call_ibtn = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvGongyou = null;
    target.tvOutfactory = null;
    target.tvBrand = null;
    target.tvRongliang = null;
    target.tvShebeixinghao = null;
    target.tvShebeitype = null;
    target.tvAddcontent = null;
    target.btnContact = null;
    target.flowlayout = null;
    target.lineLjlx = null;
    target.toolbar = null;
    target.tvTejia = null;
    target.tvJingpin = null;
    target.btn_yuyue = null;
    target.lineFx = null;
    target.scrollview = null;
    target.bohaobum = null;
    target.line = null;
    target.price_unit = null;
    target.price2 = null;
    target.price2Unit = null;
    target.price3 = null;
    target.price3Unit = null;
    target.xinxiFankui = null;
    target.bqIschuzu = null;
    target.jinrufainpu = null;
    target.text_rent_from = null;

    // Removing each listener drops the activity reference the listener captured; the private field
    // is nulled right after so the binding no longer holds the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnAddcolle.setOnClickListener(null);
    viewBtnAddcolle = null;
    viewCallIbtn.setOnClickListener(null);
    viewCallIbtn = null;
    viewBtnContact.setOnClickListener(null);
    viewBtnContact = null;
    viewBtnYuyue.setOnClickListener(null);
    viewBtnYuyue = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewXinxiFankui.setOnClickListener(null);
    viewXinxiFankui = null;
    viewJinrufainpu.setOnClickListener(null);
    viewJinrufainpu = null;
  }
}
