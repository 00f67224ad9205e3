/*
 * Wires every view a ChengzuPubActivity needs from a view tree into the activity's fields, and
 * routes taps on sixteen of them to the activity's single onViewClicked(View) handler. The
 * constructor looks up each id under the given root, checks its type and stores it on the target.
 * For each clickable view it also keeps the View in a private field so the listener can be removed
 * later. unbind() reverses both steps and may run only once, after construction; a second call
 * throws. Between the two calls the activity may read its view fields freely, and after unbind
 * they are all null.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChengzuPubActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private ChengzuPubActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind() can detach its listener. The
   * activity reaches the same object through its own typed field.
   */
  private View btDownView;

  private View btnUpView;

  private View rlNianxianView;

  private View yjXiangxiAdresssView;

  private View yjTvAdressView;

  private View yjNianxianView;

  private View yjEntertimeView;

  private View selectDanweiView;

  private View tvBackView;

  private View rlAdresssView;

  private View etBuchongshuomingView;

  private View tvNianxianView;

  private View rlEntertimeView;

  private View btnPublishView;

  private View rlXiangxiAdresssView;

  private View callIbtnView;

  /**
   * Binds against the activity's decor view, so the whole window hierarchy is searched.
   * setContentView must already have run, or the lookups below fail.
   */
  public ChengzuPubActivity_ViewBinding(ChengzuPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, or its view has a different class than the field expects, the
   * Utils helpers throw IllegalStateException with the quoted description. A layout change that
   * drops or retypes one of these ids therefore fails here at bind time, not later as a null
   * field.
   */
  public ChengzuPubActivity_ViewBinding(final ChengzuPubActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    // Clickable views are first found untyped so the same View can be cast into the activity
    // field, stored for unbind() and given a listener. The description names both the field and
    // the method, so an error points at either one.
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView. On success, target.btDown and
    // btDownView refer to the same object.
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", TextView.class);
    btDownView = view;
    // DebouncingOnClickListener drops a tap that lands before its re-enable post has run on the
    // main thread, so a quick double tap calls onViewClicked only once. Every listener here passes
    // the tapped View, and the activity tells them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", TextView.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nianxian, "field 'rlNianxian' and method 'onViewClicked'");
    target.rlNianxian = Utils.castView(view, R.id.rl_nianxian, "field 'rlNianxian'", RelativeLayout.class);
    rlNianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_xiangxi_adresss, "field 'yjXiangxiAdresss' and method 'onViewClicked'");
    target.yjXiangxiAdresss = Utils.castView(view, R.id.yj_xiangxi_adresss, "field 'yjXiangxiAdresss'", TextView.class);
    yjXiangxiAdresssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_tv_adress, "field 'yjTvAdress' and method 'onViewClicked'");
    target.yjTvAdress = Utils.castView(view, R.id.yj_tv_adress, "field 'yjTvAdress'", TextView.class);
    yjTvAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_nianxian, "field 'yjNianxian' and method 'onViewClicked'");
    target.yjNianxian = Utils.castView(view, R.id.yj_nianxian, "field 'yjNianxian'", TextView.class);
    yjNianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_entertime, "field 'yjEntertime' and method 'onViewClicked'");
    target.yjEntertime = Utils.castView(view, R.id.yj_entertime, "field 'yjEntertime'", TextView.class);
    yjEntertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Input fields and labels bound without listeners from here on are only read or written by the
    // activity directly.
    target.etChengzu = Utils.findRequiredViewAsType(source, R.id.et_chengzu, "field 'etChengzu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_danwei, "field 'selectDanwei' and method 'onViewClicked'");
    target.selectDanwei = Utils.castView(view, R.id.select_danwei, "field 'selectDanwei'", TextView.class);
    selectDanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYuzujiage = Utils.findRequiredViewAsType(source, R.id.et_yuzujiage, "field 'etYuzujiage'", EditText.class);
    target.tvYuzujiage = Utils.findRequiredViewAsType(source, R.id.tv_yuzujiage, "field 'tvYuzujiage'", TextView.class);
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // duoyuview and duoyuview2 are taken as plain View with no cast, so any view class under these
    // ids is accepted.
    target.duoyuview = Utils.findRequiredView(source, R.id.duoyuview, "field 'duoyuview'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.duoyuview2 = Utils.findRequiredView(source, R.id.duoyuview2, "field 'duoyuview2'");
    // TagFlowLayout comes from the imported flow layout library. Binding fails if the layout uses
    // any other class for this id.
    target.flowlayouttonxinghao = Utils.findRequiredViewAsType(source, R.id.flowlayouttonxinghao, "field 'flowlayouttonxinghao'", TagFlowLayout.class);
    target.czpubMain = Utils.findRequiredViewAsType(source, R.id.czpub_main, "field 'czpubMain'", RelativeLayout.class);
    // tv_back also routes to onViewClicked. What a tap on it does is decided there by id, not
    // here.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    target.et_contactperson = Utils.findRequiredViewAsType(source, R.id.et_contactperson, "field 'et_contactperson'", EditText.class);
    target.chengzu_publish_et_phone = Utils.findRequiredViewAsType(source, R.id.chengzu_publish_et_phone, "field 'chengzu_publish_et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_adresss, "field 'rl_adresss' and method 'onViewClicked'");
    target.rl_adresss = Utils.castView(view, R.id.rl_adresss, "field 'rl_adresss'", RelativeLayout.class);
    rlAdresssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    target.flowlayout3 = Utils.findRequiredViewAsType(source, R.id.flowlayout3, "field 'flowlayout3'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.et_buchongshuoming, "field 'et_buchongshuoming' and method 'onViewClicked'");
    // et_buchongshuoming is typed TextView here. An EditText in the layout also passes the cast,
    // because EditText extends TextView.
    target.et_buchongshuoming = Utils.castView(view, R.id.et_buchongshuoming, "field 'et_buchongshuoming'", TextView.class);
    etBuchongshuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nianxian, "field 'tv_nianxian' and method 'onViewClicked'");
    target.tv_nianxian = Utils.castView(view, R.id.tv_nianxian, "field 'tv_nianxian'", TextView.class);
    tvNianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_entertime, "field 'rl_entertime' and method 'onViewClicked'");
    target.rl_entertime = Utils.castView(view, R.id.rl_entertime, "field 'rl_entertime'", RelativeLayout.class);
    rlEntertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_entertime = Utils.findRequiredViewAsType(source, R.id.tv_entertime, "field 'tv_entertime'", TextView.class);
    target.flowlayout4 = Utils.findRequiredViewAsType(source, R.id.flowlayout4, "field 'flowlayout4'", TagFlowLayout.class);
    target.flowlayout5 = Utils.findRequiredViewAsType(source, R.id.flowlayout5, "field 'flowlayout5'", TagFlowLayout.class);
    target.tv_shebeinub = Utils.findRequiredViewAsType(source, R.id.tv_shebeinub, "field 'tv_shebeinub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btn_publish' and method 'onViewClicked'");
    // Cast to Button. A layout that puts another class under btn_publish fails this cast, even
    // though a click listener would work on any View.
    target.btn_publish = Utils.castView(view, R.id.btn_publish, "field 'btn_publish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.et_yuzuprice1 = Utils.findRequiredViewAsType(source, R.id.et_yuzuprice1, "field 'et_yuzuprice1'", EditText.class);
    target.et_yuzuprice2 = Utils.findRequiredViewAsType(source, R.id.et_yuzuprice2, "field 'et_yuzuprice2'", EditText.class);
    target.et_yuzuprice3 = Utils.findRequiredViewAsType(source, R.id.et_yuzuprice3, "field 'et_yuzuprice3'", EditText.class);
    target.tv_yuzu_hour = Utils.findRequiredViewAsType(source, R.id.tv_yuzu_hour, "field 'tv_yuzu_hour'", TextView.class);
    target.tv_yuzu_yue = Utils.findRequiredViewAsType(source, R.id.tv_yuzu_yue, "field 'tv_yuzu_yue'", TextView.class);
    target.tv_yuzu_day = Utils.findRequiredViewAsType(source, R.id.tv_yuzu_day, "field 'tv_yuzu_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xiangxi_adresss, "field 'rl_xiangxi_adresss' and method 'onViewClicked'");
    target.rl_xiangxi_adresss = Utils.castView(view, R.id.rl_xiangxi_adresss, "field 'rl_xiangxi_adresss'", RelativeLayout.class);
    rlXiangxiAdresssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_xiangxi_adress = Utils.findRequiredViewAsType(source, R.id.tv_xiangxi_adress, "field 'tv_xiangxi_adress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onViewClicked'");
    // call_ibtn is bound as ImageView. An ImageButton, being a subclass, would also pass the cast.
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    callIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contactperson_title = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactperson_title'", TextView.class);
    target.et_gongqngqi1 = Utils.findRequiredViewAsType(source, R.id.et_gongqngqi1, "field 'et_gongqngqi1'", EditText.class);
    target.tv_yugu_hour = Utils.findRequiredViewAsType(source, R.id.tv_yugu_hour, "field 'tv_yugu_hour'", TextView.class);
    target.et_gongqngqi2 = Utils.findRequiredViewAsType(source, R.id.et_gongqngqi2, "field 'et_gongqngqi2'", EditText.class);
    target.tv_yugu_day = Utils.findRequiredViewAsType(source, R.id.tv_yugu_day, "field 'tv_yugu_day'", TextView.class);
    target.et_gongqngqi3 = Utils.findRequiredViewAsType(source, R.id.et_gongqngqi3, "field 'et_gongqngqi3'", EditText.class);
    target.tv_yugu_month = Utils.findRequiredViewAsType(source, R.id.tv_yugu_month, "field 'tv_yugu_month'", TextView.class);
    target.duoyuview = Utils.findRequiredView(source, R.id.duoyuview, "field 'duoyuview'");
    target.duoyuview2 = Utils.findRequiredView(source, R.id.duoyuview2, "field 'duoyuview2'");
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has the
    // activity to write to.
    ChengzuPubActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the activity from pinning the old view tree. Code in the
    // activity must expect these fields to be null from now on.
    target.toolbar = null;
    target.btDown = null;
    target.btnUp = null;
    target.rlNianxian = null;
    target.yjXiangxiAdresss = null;
    target.yjTvAdress = null;
    target.yjNianxian = null;
    target.yjEntertime = null;
    target.etChengzu = null;
    target.selectDanwei = null;
    target.etYuzujiage = null;
    target.tvYuzujiage = null;
    target.etTsyq = null;
    target.tvNumber = null;
    target.duoyuview = null;
    target.scrollview = null;
    target.duoyuview2 = null;
    target.flowlayouttonxinghao = null;
    target.czpubMain = null;
    target.tv_back = null;
    target.et_title = null;
    target.flowlayout1 = null;
    target.et_contactperson = null;
    target.chengzu_publish_et_phone = null;
    target.rl_adresss = null;
    target.tv_adress = null;
    target.flowlayout2 = null;
    target.flowlayout3 = null;
    target.et_buchongshuoming = null;
    target.tv_nianxian = null;
    target.rl_entertime = null;
    target.tv_entertime = null;
    target.flowlayout4 = null;
    target.flowlayout5 = null;
    target.tv_shebeinub = null;
    target.btn_publish = null;
    target.tv_notice = null;
    target.et_yuzuprice1 = null;
    target.et_yuzuprice2 = null;
    target.et_yuzuprice3 = null;
    target.tv_yuzu_hour = null;
    target.tv_yuzu_yue = null;
    target.tv_yuzu_day = null;
    target.rl_xiangxi_adresss = null;
    target.tv_xiangxi_adress = null;
    target.call_ibtn = null;
    target.contactperson_title = null;
    target.et_gongqngqi1 = null;
    target.tv_yugu_hour = null;
    target.et_gongqngqi2 = null;
    target.tv_yugu_day = null;
    target.et_gongqngqi3 = null;
    target.tv_yugu_month = null;
    target.duoyuview = null;
    target.duoyuview2 = null;

    // Each stored view loses its anonymous listener, which holds a reference to the activity, so
    // the views and the activity no longer keep each other alive. These fields are still non-null
    // here because only unbind() clears them.
    btDownView.setOnClickListener(null);
    btDownView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    rlNianxianView.setOnClickListener(null);
    rlNianxianView = null;
    yjXiangxiAdresssView.setOnClickListener(null);
    yjXiangxiAdresssView = null;
    yjTvAdressView.setOnClickListener(null);
    yjTvAdressView = null;
    yjNianxianView.setOnClickListener(null);
    yjNianxianView = null;
    yjEntertimeView.setOnClickListener(null);
    yjEntertimeView = null;
    selectDanweiView.setOnClickListener(null);
    selectDanweiView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlAdresssView.setOnClickListener(null);
    rlAdresssView = null;
    etBuchongshuomingView.setOnClickListener(null);
    etBuchongshuomingView = null;
    tvNianxianView.setOnClickListener(null);
    tvNianxianView = null;
    rlEntertimeView.setOnClickListener(null);
    rlEntertimeView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    rlXiangxiAdresssView.setOnClickListener(null);
    rlXiangxiAdresssView = null;
    callIbtnView.setOnClickListener(null);
    callIbtnView = null;
  }
}
