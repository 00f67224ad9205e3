/*
 * Connects ShopInformationPubActivity's fields to views in an inflated layout. The constructor
 * looks each view up by id and stores it in the activity's fields. Tappable views also get a
 * debounced listener that forwards the tap to the activity's single onViewClicked(View), and each
 * is kept in a field of this object so unbind can detach its listener. The activity's fields are
 * usable only between construction and unbind, and unbind clears them and can be called once.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopInformationPubActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled by the constructor; unbind sets this to null, and that null
   * is how a second unbind is detected.
   */
  private ShopInformationPubActivity target;

  /**
   * Each *View field below holds a tappable view only so unbind can remove the listener set on it.
   * It is a plain View reference even where the activity's field is a narrower type such as
   * RelativeLayout.
   */
  private View tvBackView;

  private View rlAdresssView;

  private View etBuchongshuomingView;

  private View rlPinpaitypeView;

  private View yjQuyuView;

  private View yjXiangxiAddressView;

  private View yjPinpaitypeView;

  private View yjTvNianxianView;

  private View btDownView;

  private View btnUpView;

  private View tvNianxianView;

  private View btnPublishView;

  private View xiangxiAddressView;

  private View rlTvNianxianView;

  private View rlXiangxiAddressView;

  /**
   * Searches from the window's decor view, so it finds the views only after the activity's content
   * layout is in place; before that, the first required lookup fails.
   */
  public ShopInformationPubActivity_ViewBinding(ShopInformationPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound one by one in the order written. If an id is missing under source, or its view
   * has an unexpected type, ButterKnife's Utils throws IllegalStateException quoting the
   * description string, and every field after that point stays unset. target is final because the
   * anonymous listeners capture it.
   */
  public ShopInformationPubActivity_ViewBinding(final ShopInformationPubActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does lookup and cast in one call; it is used for views that need a
    // field but no click handling.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the same
    // instance can be kept in rlAdresssView and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_adresss, "field 'rlAdresss' and method 'onViewClicked'");
    target.rlAdresss = Utils.castView(view, R.id.rl_adresss, "field 'rlAdresss'", RelativeLayout.class);
    rlAdresssView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled and accepts clicks again on the next main-thread message; doClick
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the tapped view, so
        // the activity tells the sources apart by view id. For example, a tap on rl_adresss
        // arrives with p0 being the same object as rlAdresss.
        target.onViewClicked(p0);
      }
    });
    target.etContactperson = Utils.findRequiredViewAsType(source, R.id.et_contactperson, "field 'etContactperson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four TagFlowLayouts are only looked up here, and no listener is attached to them by this
    // binding.
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    target.flowlayout3 = Utils.findRequiredViewAsType(source, R.id.flowlayout3, "field 'flowlayout3'", TagFlowLayout.class);
    target.flowlayout4 = Utils.findRequiredViewAsType(source, R.id.flowlayout4, "field 'flowlayout4'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.xiangxi_address, "field 'xiangxi_address' and method 'onViewClicked'");
    target.xiangxi_address = Utils.castView(view, R.id.xiangxi_address, "field 'xiangxi_address'", TextView.class);
    xiangxiAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactperson_title = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactperson_title'", TextView.class);
    // Cast to EditText, so the layout element with this id must be an EditText or a subclass, or
    // castView throws IllegalStateException. It still gets a click listener like the other
    // tappable views.
    view = Utils.findRequiredView(source, R.id.tv_nianxian, "field 'tvNianxian' and method 'onViewClicked'");
    target.tvNianxian = Utils.castView(view, R.id.tv_nianxian, "field 'tvNianxian'", EditText.class);
    tvNianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_tv_nianxian and tv_nianxian have separate listeners, so the handler receives whichever of
    // the two ids was actually tapped.
    view = Utils.findRequiredView(source, R.id.rl_tv_nianxian, "field 'rlTvNianxian' and method 'onViewClicked'");
    target.rlTvNianxian = Utils.castView(view, R.id.rl_tv_nianxian, "field 'rlTvNianxian'", RelativeLayout.class);
    rlTvNianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_down and btn_up share the same handler, and only p0's id shows which one was pressed.
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", TextView.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", TextView.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShebeinub = Utils.findRequiredViewAsType(source, R.id.tv_shebeinub, "field 'tvShebeinub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_buchongshuoming, "field 'etBuchongshuoming' and method 'onViewClicked'");
    target.etBuchongshuoming = Utils.castView(view, R.id.et_buchongshuoming, "field 'etBuchongshuoming'", TextView.class);
    etBuchongshuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress' and method 'onViewClicked'");
    target.rlXiangxiAddress = Utils.castView(view, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress'", RelativeLayout.class);
    rlXiangxiAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // duoyu is requested as plain View, so its cast cannot fail; the only requirement is that the
    // id exists in the layout.
    target.duoyu = Utils.findRequiredViewAsType(source, R.id.duoyu, "field 'duoyu'", View.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_pinpaitype, "field 'rlPinpaitype' and method 'onViewClicked'");
    target.rlPinpaitype = Utils.castView(view, R.id.rl_pinpaitype, "field 'rlPinpaitype'", RelativeLayout.class);
    rlPinpaitypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPinpaitype = Utils.findRequiredViewAsType(source, R.id.tv_pinpaitype, "field 'tvPinpaitype'", TextView.class);
    // yj_pinpaitype, yj_xiangxi_address, yj_quyu and yj_tv_nianxian each get their own listener,
    // so each reaches onViewClicked with a distinct id.
    view = Utils.findRequiredView(source, R.id.yj_pinpaitype, "field 'yjPinpaitype' and method 'onViewClicked'");
    target.yjPinpaitype = Utils.castView(view, R.id.yj_pinpaitype, "field 'yjPinpaitype'", TextView.class);
    yjPinpaitypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress' and method 'onViewClicked'");
    target.yjXiangxiAddress = Utils.castView(view, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress'", TextView.class);
    yjXiangxiAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_quyu, "field 'yjQuyu' and method 'onViewClicked'");
    target.yjQuyu = Utils.castView(view, R.id.yj_quyu, "field 'yjQuyu'", TextView.class);
    yjQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_tv_nianxian, "field 'yjTvNianxian' and method 'onViewClicked'");
    target.yjTvNianxian = Utils.castView(view, R.id.yj_tv_nianxian, "field 'yjTvNianxian'", TextView.class);
    yjTvNianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in three steps. First it takes this.target and nulls it, so a repeated call hits
   * the check and throws. Next it nulls every activity field, so no view is reachable through the
   * activity. Last it detaches each listener, so the views no longer hold the anonymous listeners
   * that capture the activity.
   */
  @Override
  public void unbind() {
    ShopInformationPubActivity target = this.target;
    // A second unbind is treated as a usage error and throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etTitle = null;
    target.rlAdresss = null;
    target.etContactperson = null;
    target.etPhone = null;
    target.etTsyq = null;
    target.btnPublish = null;
    target.flowlayout1 = null;
    target.flowlayout2 = null;
    target.flowlayout3 = null;
    target.flowlayout4 = null;
    target.xiangxi_address = null;
    target.edt_price = null;
    target.quyu = null;
    target.tvBack = null;
    target.contactperson_title = null;
    target.tvNianxian = null;
    target.rlTvNianxian = null;
    target.btDown = null;
    target.btnUp = null;
    target.tvShebeinub = null;
    target.etBuchongshuoming = null;
    target.tvNumber = null;
    target.rlXiangxiAddress = null;
    target.duoyu = null;
    target.scrollview = null;
    target.rlPinpaitype = null;
    target.tvPinpaitype = null;
    target.yjPinpaitype = null;
    target.yjXiangxiAddress = null;
    target.yjQuyu = null;
    target.yjTvNianxian = null;

    // The removal order differs from the binding order, and each removal is independent of the
    // others. The stored views are non-null here whenever the constructor returned normally.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlAdresssView.setOnClickListener(null);
    rlAdresssView = null;
    etBuchongshuomingView.setOnClickListener(null);
    etBuchongshuomingView = null;
    rlPinpaitypeView.setOnClickListener(null);
    rlPinpaitypeView = null;
    yjQuyuView.setOnClickListener(null);
    yjQuyuView = null;
    yjXiangxiAddressView.setOnClickListener(null);
    yjXiangxiAddressView = null;
    yjPinpaitypeView.setOnClickListener(null);
    yjPinpaitypeView = null;
    yjTvNianxianView.setOnClickListener(null);
    yjTvNianxianView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    tvNianxianView.setOnClickListener(null);
    tvNianxianView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    xiangxiAddressView.setOnClickListener(null);
    xiangxiAddressView = null;
    rlTvNianxianView.setOnClickListener(null);
    rlTvNianxianView = null;
    rlXiangxiAddressView.setOnClickListener(null);
    rlXiangxiAddressView = null;
  }
}
