/*
 * Connects HuofangFragment's layout to its fields. The constructor looks up each view by id inside
 * the given root, casts it and stores it on the fragment. For each clickable view it also keeps
 * its own reference and installs a debounced listener that forwards to the fragment's
 * onViewClicked. unbind undoes this once: it detaches the fragment, nulls every field the
 * constructor filled and strips the listeners from the views it kept. The constructor needs the
 * fragment's root view to exist, and unbind may be called at most once per binding.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.huo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.BorderTextView;

public class HuofangFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HuofangFragment target;

  /**
   * Each View field below holds the same view that was stored on the fragment, so unbind can still
   * remove its click listener after the fragment's own fields have been nulled.
   */
  private View viewAddGly;

  private View viewBack;

  private View viewTvPhone;

  private View viewYjPhone;

  private View viewRlPhone;

  private View viewImgIconTcfw;

  private View viewRlChufa;

  private View viewRlMudi;

  private View viewXing;

  private View viewTvAdressStart;

  private View viewImgIconMdd;

  private View viewXing2;

  private View viewTvAdressEnd;

  private View viewLlone;

  private View viewXing3;

  private View viewJiezhiage;

  private View viewOwnContactOption;

  private View viewGlyContactOption;

  private View viewXing4;

  private View viewDunweixaunzei;

  private View viewJiagexaunzei;

  private View viewLltwo;

  private View viewBtnPublish;

  /**
   * Needs the fragment's inflated root as source, and views are searched only inside it. Any
   * failed lookup throws at once, so a layout that lacks one of these ids, or uses a different
   * widget type, stops the fragment from binding at all rather than leaving a null field.
   */
  @UiThread
  public HuofangFragment_ViewBinding(final HuofangFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when R.id.xing
    // is absent from source; castView throws when the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.xing, "field 'xing' and method 'onViewClicked'");
    target.xing = Utils.castView(view, R.id.xing, "field 'xing'", TextView.class);
    viewXing = view;
    // Every clickable view in this constructor gets its own DebouncingOnClickListener, and all of
    // them call the same target.onViewClicked, so the fragment must tell the views apart by id.
    // The debouncing drops a second click that arrives before the first has been handled, so a
    // quick double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input-only field: it is bound without a listener, so it needs no View field here and unbind
    // only nulls it.
    target.xinghaoxaunzei = Utils.findRequiredViewAsType(source, R.id.xinghaoxaunzei, "field 'xinghaoxaunzei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xing2, "field 'xing2' and method 'onViewClicked'");
    target.xing2 = Utils.castView(view, R.id.xing2, "field 'xing2'", TextView.class);
    viewXing2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tsyq = Utils.findRequiredViewAsType(source, R.id.tsyq, "field 'tsyq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xing3, "field 'xing3' and method 'onViewClicked'");
    target.xing3 = Utils.castView(view, R.id.xing3, "field 'xing3'", TextView.class);
    viewXing3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An EditText that also takes clicks: onViewClicked runs on each tap, in addition to any
    // typing into it.
    view = Utils.findRequiredView(source, R.id.dunweixaunzei, "field 'dunweixaunzei' and method 'onViewClicked'");
    target.dunweixaunzei = Utils.castView(view, R.id.dunweixaunzei, "field 'dunweixaunzei'", EditText.class);
    viewDunweixaunzei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xing4, "field 'xing4' and method 'onViewClicked'");
    target.xing4 = Utils.castView(view, R.id.xing4, "field 'xing4'", TextView.class);
    viewXing4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiagexaunzei, "field 'jiagexaunzei' and method 'onViewClicked'");
    target.jiagexaunzei = Utils.castView(view, R.id.jiagexaunzei, "field 'jiagexaunzei'", EditText.class);
    viewJiagexaunzei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_chufa and rl_mudi rows both forward to onViewClicked; the fragment decides from the
    // view id which one was tapped.
    view = Utils.findRequiredView(source, R.id.rl_chufa, "field 'rlChufa' and method 'onViewClicked'");
    target.rlChufa = Utils.castView(view, R.id.rl_chufa, "field 'rlChufa'", RelativeLayout.class);
    viewRlChufa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mudi, "field 'rlMudi' and method 'onViewClicked'");
    target.rlMudi = Utils.castView(view, R.id.rl_mudi, "field 'rlMudi'", RelativeLayout.class);
    viewRlMudi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_gly, "field 'addGly' and method 'onViewClicked'");
    target.addGly = Utils.castView(view, R.id.add_gly, "field 'addGly'", LinearLayout.class);
    viewAddGly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is routed through onViewClicked as well, so leaving the screen is handled by
    // the fragment's click code.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWjbc = Utils.findRequiredViewAsType(source, R.id.et_wjbc, "field 'etWjbc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llone, "field 'llone' and method 'onViewClicked'");
    target.llone = Utils.castView(view, R.id.llone, "field 'llone'", LinearLayout.class);
    viewLlone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltwo, "field 'lltwo' and method 'onViewClicked'");
    target.lltwo = Utils.castView(view, R.id.lltwo, "field 'lltwo'", LinearLayout.class);
    viewLltwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress_start, "field 'tvAdressStart' and method 'onViewClicked'");
    target.tvAdressStart = Utils.castView(view, R.id.tv_adress_start, "field 'tvAdressStart'", TextView.class);
    viewTvAdressStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress_end, "field 'tvAdressEnd' and method 'onViewClicked'");
    target.tvAdressEnd = Utils.castView(view, R.id.tv_adress_end, "field 'tvAdressEnd'", TextView.class);
    viewTvAdressEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three counter labels are display only and get no listener.
    target.tvXinghaonum = Utils.findRequiredViewAsType(source, R.id.tv_xinghaonum, "field 'tvXinghaonum'", TextView.class);
    target.tsyqNum = Utils.findRequiredViewAsType(source, R.id.tsyq_num, "field 'tsyqNum'", TextView.class);
    target.wjnum = Utils.findRequiredViewAsType(source, R.id.wj_num, "field 'wjnum'", TextView.class);
    // The phone EditText also takes clicks and goes to onViewClicked like the other views.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yjPhone and rlPhone are further click targets beside the phone field, handled by the same
    // method.
    view = Utils.findRequiredView(source, R.id.yj_phone, "field 'yjPhone' and method 'onViewClicked'");
    target.yjPhone = Utils.castView(view, R.id.yj_phone, "field 'yjPhone'", TextView.class);
    viewYjPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Publish button: its debounced listener stops a quick double tap from calling onViewClicked
    // twice in a row.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id test3 is bound to the field ownContactOption, and test4 below to glyContactOption, so
    // the id and field names differ. Any rename in the layout or the fragment must keep this
    // pairing.
    view = Utils.findRequiredView(source, R.id.test3, "field 'ownContactOption' and method 'onViewClicked'");
    target.ownContactOption = Utils.castView(view, R.id.test3, "field 'ownContactOption'", BorderTextView.class);
    viewOwnContactOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test4, "field 'glyContactOption' and method 'onViewClicked'");
    target.glyContactOption = Utils.castView(view, R.id.test4, "field 'glyContactOption'", BorderTextView.class);
    viewGlyContactOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiezhiage, "field 'jiezhiage' and method 'onViewClicked'");
    target.jiezhiage = Utils.castView(view, R.id.jiezhiage, "field 'jiezhiage'", TextView.class);
    viewJiezhiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup order only decides which missing id is reported first; each lookup is independent
    // of the others.
    view = Utils.findRequiredView(source, R.id.img_icon_tcfw, "field 'imgIconTcfw' and method 'onViewClicked'");
    target.imgIconTcfw = Utils.castView(view, R.id.img_icon_tcfw, "field 'imgIconTcfw'", ImageView.class);
    viewImgIconTcfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon_mdd, "field 'imgIconMdd' and method 'onViewClicked'");
    target.imgIconMdd = Utils.castView(view, R.id.img_icon_mdd, "field 'imgIconMdd'", ImageView.class);
    viewImgIconMdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuofangFragment target = this.target;
    // A second call finds target already null and throws, so callers must call unbind no more than
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above fails for any later call.
    this.target = null;

    // Nulling these lets the fragment outlive its view without holding the old view tree. Any use
    // of a field after unbind gives a NullPointerException.
    target.xing = null;
    target.xinghaoxaunzei = null;
    target.xing2 = null;
    target.tsyq = null;
    target.xing3 = null;
    target.dunweixaunzei = null;
    target.xing4 = null;
    target.jiagexaunzei = null;
    target.rlChufa = null;
    target.rlMudi = null;
    target.addGly = null;
    target.back = null;
    target.etWjbc = null;
    target.llone = null;
    target.lltwo = null;
    target.tvAdressStart = null;
    target.tvAdressEnd = null;
    target.tvXinghaonum = null;
    target.tsyqNum = null;
    target.wjnum = null;
    target.tvPhone = null;
    target.yjPhone = null;
    target.rlPhone = null;
    target.btnPublish = null;
    target.ownContactOption = null;
    target.glyContactOption = null;
    target.jiezhiage = null;
    target.imgIconTcfw = null;
    target.imgIconMdd = null;

    // Listeners are removed through the binding's own view references because the fragment fields
    // above are already null. Each listener holds the target, so a listener left in place would
    // keep the fragment reachable from the views.
    viewAddGly.setOnClickListener(null);
    viewAddGly = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewYjPhone.setOnClickListener(null);
    viewYjPhone = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewImgIconTcfw.setOnClickListener(null);
    viewImgIconTcfw = null;
    viewRlChufa.setOnClickListener(null);
    viewRlChufa = null;
    viewRlMudi.setOnClickListener(null);
    viewRlMudi = null;
    viewXing.setOnClickListener(null);
    viewXing = null;
    viewTvAdressStart.setOnClickListener(null);
    viewTvAdressStart = null;
    viewImgIconMdd.setOnClickListener(null);
    viewImgIconMdd = null;
    viewXing2.setOnClickListener(null);
    viewXing2 = null;
    viewTvAdressEnd.setOnClickListener(null);
    viewTvAdressEnd = null;
    viewLlone.setOnClickListener(null);
    viewLlone = null;
    viewXing3.setOnClickListener(null);
    viewXing3 = null;
    viewJiezhiage.setOnClickListener(null);
    viewJiezhiage = null;
    viewOwnContactOption.setOnClickListener(null);
    viewOwnContactOption = null;
    viewGlyContactOption.setOnClickListener(null);
    viewGlyContactOption = null;
    viewXing4.setOnClickListener(null);
    viewXing4 = null;
    viewDunweixaunzei.setOnClickListener(null);
    viewDunweixaunzei = null;
    viewJiagexaunzei.setOnClickListener(null);
    viewJiagexaunzei = null;
    viewLltwo.setOnClickListener(null);
    viewLltwo = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
