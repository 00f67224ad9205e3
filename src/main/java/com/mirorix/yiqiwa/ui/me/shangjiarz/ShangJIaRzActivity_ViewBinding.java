/*
 * Connects a ShangJIaRzActivity to the views in its layout and routes their clicks back to it,
 * using ButterKnife's Unbinder contract and helper classes. The constructor looks up each view by
 * resource id inside a source view and stores it, cast to its declared widget type, in a field of
 * the activity. Thirty-two of those views also get a debouncing click listener that forwards to
 * the activity's single onViewClicked(View) method, and those views are remembered in fields of
 * this class. unbind() must be called once, after binding, to null every activity field and detach
 * every listener, so the activity's views and this object stop referring to each other.
 */
package com.mirorix.yiqiwa.ui.me.shangjiarz;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

/**
 * Holds the binding state for one activity instance; the state lives from the constructor until
 * the single unbind() call.
 */
public class ShangJIaRzActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses its null value to detect a
   * second call.
   */
  private ShangJIaRzActivity target;

  /**
   * This and each following View field keep a view that received a click listener, so unbind() can
   * detach it; views bound only to an activity field have no entry here.
   */
  private View backView;

  private View toolbarTvView;

  private View toolbarView;

  private View huozhuView;

  private View selectHuozhuView;

  private View grXingView;

  private View grEtNameView;

  private View grRlNameView;

  private View grXing1View;

  private View grEtIdcardView;

  private View grRlIdcardView;

  private View grImgIdcardView;

  private View gerenhuozhuView;

  private View qyXingView;

  private View qyEtNameView;

  private View qyRlNameView;

  private View qyXing1View;

  private View qyEtPhoneView;

  private View qyRlIdcardView;

  private View qyGuanliyuanView;

  private View qyRlGlyView;

  private View qyGuanliyuanPhoneView;

  private View qyRlGlyPhoneView;

  private View imgYyzzView;

  private View imgWjzpView;

  private View btnPublishView;

  private View callIbtnView;

  private View grImgIdcardfmView;

  private View huozhu1View;

  private View imgGryyzzView;

  private View qyImgIdcardView;

  private View qyImgIdcardfmView;

  /**
   * Binds against the activity's whole window by passing its decor view as the search root, so
   * every id below must appear somewhere in the activity's content.
   */
  public ShangJIaRzActivity_ViewBinding(ShangJIaRzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up and binds each required view in turn; if any id cannot be found, or its view is not
   * of the expected widget type, Utils throws and the rest of the binding is skipped.
   */
  public ShangJIaRzActivity_ViewBinding(final ShangJIaRzActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // The description string is used only in the error message raised when R.id.back is missing
    // from source, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the given field description
    // if it is not, so a layout change that swaps the widget type shows up here rather than later
    // as a ClassCastException.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    // Saved so unbind() can remove the listener attached just below.
    backView = view;
    // The debouncing listener shares an enabled flag across all such listeners and re-enables it
    // in a task posted to the main thread, so a second tap that arrives before that task runs is
    // dropped, even when it lands on a different bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener forwards to the same activity method, so onViewClicked has to tell the
        // sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv, "field 'toolbarTv' and method 'onViewClicked'");
    target.toolbarTv = Utils.castView(view, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    toolbarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole toolbar RelativeLayout is clickable as well as its TextView child; a tap on the
    // child goes to the child's listener, while a tap on the rest of the toolbar reports the
    // toolbar itself.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huozhu, "field 'huozhu' and method 'onViewClicked'");
    target.huozhu = Utils.castView(view, R.id.huozhu, "field 'huozhu'", TextView.class);
    huozhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // selectHuozhu is an ImageView, and it still gets a click listener of its own.
    view = Utils.findRequiredView(source, R.id.select_huozhu, "field 'selectHuozhu' and method 'onViewClicked'");
    target.selectHuozhu = Utils.castView(view, R.id.select_huozhu, "field 'selectHuozhu'", ImageView.class);
    selectHuozhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_xing, "field 'grXing' and method 'onViewClicked'");
    target.grXing = Utils.castView(view, R.id.gr_xing, "field 'grXing'", TextView.class);
    grXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Attaching a click listener makes this EditText clickable, so a tap both focuses it for
    // typing and calls onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.gr_et_name, "field 'grEtName' and method 'onViewClicked'");
    target.grEtName = Utils.castView(view, R.id.gr_et_name, "field 'grEtName'", EditText.class);
    grEtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A RelativeLayout row around the text field is bound and made clickable too, so onViewClicked
    // can receive either the row or the field depending on where the tap lands.
    view = Utils.findRequiredView(source, R.id.gr_rl_name, "field 'grRlName' and method 'onViewClicked'");
    target.grRlName = Utils.castView(view, R.id.gr_rl_name, "field 'grRlName'", RelativeLayout.class);
    grRlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_xing1, "field 'grXing1' and method 'onViewClicked'");
    target.grXing1 = Utils.castView(view, R.id.gr_xing1, "field 'grXing1'", TextView.class);
    grXing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_et_idcard, "field 'grEtIdcard' and method 'onViewClicked'");
    target.grEtIdcard = Utils.castView(view, R.id.gr_et_idcard, "field 'grEtIdcard'", EditText.class);
    grEtIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_rl_idcard, "field 'grRlIdcard' and method 'onViewClicked'");
    target.grRlIdcard = Utils.castView(view, R.id.gr_rl_idcard, "field 'grRlIdcard'", RelativeLayout.class);
    grRlIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_img_idcard, "field 'grImgIdcard' and method 'onViewClicked'");
    target.grImgIdcard = Utils.castView(view, R.id.gr_img_idcard, "field 'grImgIdcard'", ImageView.class);
    grImgIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gerenhuozhu is a LinearLayout container that receives clicks itself; taps on its clickable
    // children report those children instead.
    view = Utils.findRequiredView(source, R.id.gerenhuozhu, "field 'gerenhuozhu' and method 'onViewClicked'");
    target.gerenhuozhu = Utils.castView(view, R.id.gerenhuozhu, "field 'gerenhuozhu'", LinearLayout.class);
    gerenhuozhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The qy_ views repeat the same pattern as the gr_ group: a label, an input field and an
    // enclosing row, each clickable.
    view = Utils.findRequiredView(source, R.id.qy_xing, "field 'qyXing' and method 'onViewClicked'");
    target.qyXing = Utils.castView(view, R.id.qy_xing, "field 'qyXing'", TextView.class);
    qyXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_et_name, "field 'qyEtName' and method 'onViewClicked'");
    target.qyEtName = Utils.castView(view, R.id.qy_et_name, "field 'qyEtName'", EditText.class);
    qyEtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_rl_name, "field 'qyRlName' and method 'onViewClicked'");
    target.qyRlName = Utils.castView(view, R.id.qy_rl_name, "field 'qyRlName'", RelativeLayout.class);
    qyRlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_xing1, "field 'qyXing1' and method 'onViewClicked'");
    target.qyXing1 = Utils.castView(view, R.id.qy_xing1, "field 'qyXing1'", TextView.class);
    qyXing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_et_phone, "field 'qyEtPhone' and method 'onViewClicked'");
    target.qyEtPhone = Utils.castView(view, R.id.qy_et_phone, "field 'qyEtPhone'", EditText.class);
    qyEtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_rl_idcard, "field 'qyRlIdcard' and method 'onViewClicked'");
    target.qyRlIdcard = Utils.castView(view, R.id.qy_rl_idcard, "field 'qyRlIdcard'", RelativeLayout.class);
    qyRlIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // qyGuanliyuan is bound as an EditText, not a TextView; it would fail the type check if the
    // layout used another widget for this id.
    view = Utils.findRequiredView(source, R.id.qy_guanliyuan, "field 'qyGuanliyuan' and method 'onViewClicked'");
    target.qyGuanliyuan = Utils.castView(view, R.id.qy_guanliyuan, "field 'qyGuanliyuan'", EditText.class);
    qyGuanliyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_rl_gly, "field 'qyRlGly' and method 'onViewClicked'");
    target.qyRlGly = Utils.castView(view, R.id.qy_rl_gly, "field 'qyRlGly'", RelativeLayout.class);
    qyRlGlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_guanliyuan_phone, "field 'qyGuanliyuanPhone' and method 'onViewClicked'");
    target.qyGuanliyuanPhone = Utils.castView(view, R.id.qy_guanliyuan_phone, "field 'qyGuanliyuanPhone'", EditText.class);
    qyGuanliyuanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_rl_gly_phone, "field 'qyRlGlyPhone' and method 'onViewClicked'");
    target.qyRlGlyPhone = Utils.castView(view, R.id.qy_rl_gly_phone, "field 'qyRlGlyPhone'", RelativeLayout.class);
    qyRlGlyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ImageView bindings from here on, such as imgYyzz and imgWjzp, follow the same lookup,
    // cast and listener steps as the views above.
    view = Utils.findRequiredView(source, R.id.img_yyzz, "field 'imgYyzz' and method 'onViewClicked'");
    target.imgYyzz = Utils.castView(view, R.id.img_yyzz, "field 'imgYyzz'", ImageView.class);
    imgYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wjzp, "field 'imgWjzp' and method 'onViewClicked'");
    target.imgWjzp = Utils.castView(view, R.id.img_wjzp, "field 'imgWjzp'", ImageView.class);
    imgWjzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check; no listener is attached, so
    // qiyehuozhu has no View field in this class and unbind() clears only the activity field.
    target.qiyehuozhu = Utils.findRequiredViewAsType(source, R.id.qiyehuozhu, "field 'qiyehuozhu'", LinearLayout.class);
    // The button click also goes through onViewClicked, so the same shared debounce that protects
    // other views stops a fast double tap from calling onViewClicked twice for btnPublish.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    callIbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_img_idcardfm, "field 'grImgIdcardfm' and method 'onViewClicked'");
    target.grImgIdcardfm = Utils.castView(view, R.id.gr_img_idcardfm, "field 'grImgIdcardfm'", ImageView.class);
    grImgIdcardfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // huozhu1 is a separate TextView from huozhu; the two views report different ids to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.huozhu1, "field 'huozhu1' and method 'onViewClicked'");
    target.huozhu1 = Utils.castView(view, R.id.huozhu1, "field 'huozhu1'", TextView.class);
    huozhu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are bound only to activity fields, with no click handling, and they are
    // still required: a missing id throws just as it does for the clickable views.
    target.grImgIdcards = Utils.findRequiredViewAsType(source, R.id.gr_img_idcards, "field 'grImgIdcards'", ImageView.class);
    target.shenheweitongguo = Utils.findRequiredViewAsType(source, R.id.shenheweitongguo, "field 'shenheweitongguo'", TextView.class);
    target.shenheweitongguorl = Utils.findRequiredViewAsType(source, R.id.shenheweitongguorl, "field 'shenheweitongguorl'", RelativeLayout.class);
    target.qyEtXydm = Utils.findRequiredViewAsType(source, R.id.qy_et_xydm, "field 'qyEtXydm'", EditText.class);
    // Bound after the field-only lookups, but the lookup order makes no difference here because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.img_gryyzz, "field 'imgGryyzz' and method 'onViewClicked'");
    target.imgGryyzz = Utils.castView(view, R.id.img_gryyzz, "field 'imgGryyzz'", ImageView.class);
    imgGryyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // grEtXydm, like qyEtXydm, is a field-only EditText, so tapping it focuses it without calling
    // onViewClicked.
    target.grEtXydm = Utils.findRequiredViewAsType(source, R.id.gr_et_xydm, "field 'grEtXydm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qy_img_idcard, "field 'qyImgIdcard' and method 'onViewClicked'");
    target.qyImgIdcard = Utils.castView(view, R.id.qy_img_idcard, "field 'qyImgIdcard'", ImageView.class);
    qyImgIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // qyImgIdcardfm is the last binding; after this, all 38 activity fields are set and all 32
    // listeners are attached.
    view = Utils.findRequiredView(source, R.id.qy_img_idcardfm, "field 'qyImgIdcardfm' and method 'onViewClicked'");
    target.qyImgIdcardfm = Utils.castView(view, R.id.qy_img_idcardfm, "field 'qyImgIdcardfm'", ImageView.class);
    qyImgIdcardfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor: it clears the activity's view fields and then detaches and forgets
   * every listener this object attached.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so the activity can still be reached after this.target is
    // cleared on the next line.
    ShangJIaRzActivity target = this.target;
    // A second call finds target null and throws IllegalStateException, so callers must unbind
    // exactly once and only after binding has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, a repeated call still fails fast
    // instead of clearing things twice.
    this.target = null;

    // Every field the constructor assigned on the activity is set to null, including the six
    // field-only bindings, so code that reads them after unbind() gets null.
    target.back = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.huozhu = null;
    target.selectHuozhu = null;
    target.grXing = null;
    target.grEtName = null;
    target.grRlName = null;
    target.grXing1 = null;
    target.grEtIdcard = null;
    target.grRlIdcard = null;
    target.grImgIdcard = null;
    target.gerenhuozhu = null;
    target.qyXing = null;
    target.qyEtName = null;
    target.qyRlName = null;
    target.qyXing1 = null;
    target.qyEtPhone = null;
    target.qyRlIdcard = null;
    target.qyGuanliyuan = null;
    target.qyRlGly = null;
    target.qyGuanliyuanPhone = null;
    target.qyRlGlyPhone = null;
    target.imgYyzz = null;
    target.imgWjzp = null;
    target.qiyehuozhu = null;
    target.btnPublish = null;
    target.callIbtn = null;
    target.grImgIdcardfm = null;
    target.huozhu1 = null;
    target.grImgIdcards = null;
    target.shenheweitongguo = null;
    target.shenheweitongguorl = null;
    target.qyEtXydm = null;
    target.imgGryyzz = null;
    target.grEtXydm = null;
    target.qyImgIdcard = null;
    target.qyImgIdcardfm = null;

    // Each stored view has its listener removed before the reference is dropped; if a listener
    // stayed attached, the view would keep a reference to the activity through it.
    backView.setOnClickListener(null);
    backView = null;
    toolbarTvView.setOnClickListener(null);
    toolbarTvView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    huozhuView.setOnClickListener(null);
    huozhuView = null;
    selectHuozhuView.setOnClickListener(null);
    selectHuozhuView = null;
    grXingView.setOnClickListener(null);
    grXingView = null;
    grEtNameView.setOnClickListener(null);
    grEtNameView = null;
    grRlNameView.setOnClickListener(null);
    grRlNameView = null;
    grXing1View.setOnClickListener(null);
    grXing1View = null;
    grEtIdcardView.setOnClickListener(null);
    grEtIdcardView = null;
    grRlIdcardView.setOnClickListener(null);
    grRlIdcardView = null;
    grImgIdcardView.setOnClickListener(null);
    grImgIdcardView = null;
    gerenhuozhuView.setOnClickListener(null);
    gerenhuozhuView = null;
    qyXingView.setOnClickListener(null);
    qyXingView = null;
    qyEtNameView.setOnClickListener(null);
    qyEtNameView = null;
    qyRlNameView.setOnClickListener(null);
    qyRlNameView = null;
    qyXing1View.setOnClickListener(null);
    qyXing1View = null;
    qyEtPhoneView.setOnClickListener(null);
    qyEtPhoneView = null;
    qyRlIdcardView.setOnClickListener(null);
    qyRlIdcardView = null;
    qyGuanliyuanView.setOnClickListener(null);
    qyGuanliyuanView = null;
    qyRlGlyView.setOnClickListener(null);
    qyRlGlyView = null;
    qyGuanliyuanPhoneView.setOnClickListener(null);
    qyGuanliyuanPhoneView = null;
    qyRlGlyPhoneView.setOnClickListener(null);
    qyRlGlyPhoneView = null;
    imgYyzzView.setOnClickListener(null);
    imgYyzzView = null;
    imgWjzpView.setOnClickListener(null);
    imgWjzpView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    callIbtnView.setOnClickListener(null);
    callIbtnView = null;
    grImgIdcardfmView.setOnClickListener(null);
    grImgIdcardfmView = null;
    huozhu1View.setOnClickListener(null);
    huozhu1View = null;
    imgGryyzzView.setOnClickListener(null);
    imgGryyzzView = null;
    qyImgIdcardView.setOnClickListener(null);
    qyImgIdcardView = null;
    // The last stored view is detached here, which completes the cleanup for all 32 views that
    // received a listener in the constructor.
    qyImgIdcardfmView.setOnClickListener(null);
    qyImgIdcardfmView = null;
  }
}
