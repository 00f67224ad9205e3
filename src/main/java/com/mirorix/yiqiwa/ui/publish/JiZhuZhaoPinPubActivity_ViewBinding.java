/*
 * Wires the views of a JiZhuZhaoPinPubActivity screen to that activity's fields and clicks through
 * Butter Knife's helpers. The constructor finds each id under a root view, checks its class and
 * assigns it to a target field. Twelve of the views also get a debouncing listener that calls
 * target.onClick, and this object keeps a reference to each of them. unbind reverses the work
 * once: it nulls the twenty-eight target fields, then detaches the twelve listeners and drops the
 * references. Calling unbind again throws, and so does the constructor when any id is absent or of
 * the wrong class.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Handed to the owner as an Unbinder; the owner calls unbind once when the bound views are torn
 * down.
 */
public class JiZhuZhaoPinPubActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated call is detected.
   */
  private JiZhuZhaoPinPubActivity target;

  /**
   * References to the clickable views only. They are held apart from the target's fields so their
   * listeners can still be removed once those fields are cleared.
   */
  private View viewBtDown;

  private View viewBtnPublish;

  private View viewEdtAddress;

  private View viewTvBack;

  private View viewBtnUp;

  private View viewRlQyAddress;

  private View viewYjQyAddress;

  private View viewRlXxAddress;

  private View viewYjXxAddress;

  private View viewXiangxiAddress;

  private View viewXinchou;

  private View viewEtBuchongshuoming;

  @UiThread
  public JiZhuZhaoPinPubActivity_ViewBinding(JiZhuZhaoPinPubActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiZhuZhaoPinPubActivity_ViewBinding(final JiZhuZhaoPinPubActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if tv_number is missing or is not a
    // TextView; the same rule holds for every lookup below.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // Each clickable view is found, cast, saved and given a listener, in that order. The raw view
    // is kept so the listener can later be removed from it.
    view = Utils.findRequiredView(source, R.id.rl_qy_address, "field 'rlQyAddress' and method 'onClick'");
    target.rlQyAddress = Utils.castView(view, R.id.rl_qy_address, "field 'rlQyAddress'", RelativeLayout.class);
    viewRlQyAddress = view;
    // The listener accepts a click only while a flag shared by all debouncing listeners is set. It
    // then clears the flag and posts the reset to the UI thread, so a second tap before that reset
    // is dropped, whether it lands on this view or on any other bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onClick, so the activity has to branch on the clicked
        // view, for instance on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xx_address, "field 'rlXxAddress' and method 'onClick'");
    target.rlXxAddress = Utils.castView(view, R.id.rl_xx_address, "field 'rlXxAddress'", RelativeLayout.class);
    viewRlXxAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_address, "field 'edt_address' and method 'onClick'");
    // The view is cast to TextView, so the layout may put a TextView or any subclass of it, such
    // as EditText, at edt_address.
    target.edt_address = Utils.castView(view, R.id.edt_address, "field 'edt_address'", TextView.class);
    viewEdtAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_qy_address, "field 'yjQyAddress' and method 'onClick'");
    target.yjQyAddress = Utils.castView(view, R.id.yj_qy_address, "field 'yjQyAddress'", TextView.class);
    viewYjQyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_xx_address, "field 'yjXxAddress' and method 'onClick'");
    target.yjXxAddress = Utils.castView(view, R.id.yj_xx_address, "field 'yjXxAddress'", TextView.class);
    viewYjXxAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangxi_address, "field 'xiangxi_address' and method 'onClick'");
    target.xiangxi_address = Utils.castView(view, R.id.xiangxi_address, "field 'xiangxi_address'", TextView.class);
    viewXiangxiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups: these views have no click handler, so nothing is kept for them beyond the
    // target field.
    target.jizhu_publish_user = Utils.findRequiredViewAsType(source, R.id.jizhu_publish_user, "field 'jizhu_publish_user'", EditText.class);
    target.jizhu_publish_phone = Utils.findRequiredViewAsType(source, R.id.jizhu_publish_phone, "field 'jizhu_publish_phone'", EditText.class);
    target.tv_shebeinub = Utils.findRequiredViewAsType(source, R.id.tv_shebeinub, "field 'tv_shebeinub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinchou, "field 'xinchou' and method 'onClick'");
    target.xinchou = Utils.castView(view, R.id.xinchou, "field 'xinchou'", TextView.class);
    viewXinchou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btn_publish' and method 'onClick'");
    target.btn_publish = Utils.castView(view, R.id.btn_publish, "field 'btn_publish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must inflate TagFlowLayout or a subclass at each of these ids; otherwise the cast
    // fails here with the field's name.
    target.flowlayout1 = Utils.findRequiredViewAsType(source, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    target.flowlayout3 = Utils.findRequiredViewAsType(source, R.id.flowlayout3, "field 'flowlayout3'", TagFlowLayout.class);
    target.et_yuzuprice1 = Utils.findRequiredViewAsType(source, R.id.et_yuzuprice1, "field 'et_yuzuprice1'", EditText.class);
    target.et_yuzuprice2 = Utils.findRequiredViewAsType(source, R.id.et_yuzuprice2, "field 'et_yuzuprice2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_buchongshuoming, "field 'et_buchongshuoming' and method 'onClick'");
    target.et_buchongshuoming = Utils.castView(view, R.id.et_buchongshuoming, "field 'et_buchongshuoming'", TextView.class);
    viewEtBuchongshuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If a lookup throws, the views bound before it stay assigned in the target and the rest stay
    // unset, and no binding object exists to clear them.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.zuoyou = Utils.findRequiredViewAsType(source, R.id.zuoyou, "field 'zuoyou'", TextView.class);
    target.duoyu = Utils.findRequiredViewAsType(source, R.id.duoyu, "field 'duoyu'", RelativeLayout.class);
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'bt_down' and method 'onClick'");
    target.bt_down = Utils.castView(view, R.id.bt_down, "field 'bt_down'", TextView.class);
    viewBtDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btn_up' and method 'onClick'");
    target.btn_up = Utils.castView(view, R.id.btn_up, "field 'btn_up'", TextView.class);
    viewBtnUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flowlayout4 = Utils.findRequiredViewAsType(source, R.id.flowlayout4, "field 'flowlayout4'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local and nulls the field first, so the state check fails on every
    // later call, even if this call stops partway.
    JiZhuZhaoPinPubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each target field releases the activity's hold on its views; the activity must not
    // use these fields after unbind.
    target.tvNumber = null;
    target.et_title = null;
    target.rlQyAddress = null;
    target.rlXxAddress = null;
    target.edt_address = null;
    target.yjQyAddress = null;
    target.yjXxAddress = null;
    target.xiangxi_address = null;
    target.jizhu_publish_user = null;
    target.jizhu_publish_phone = null;
    target.tv_shebeinub = null;
    target.xinchou = null;
    target.btn_publish = null;
    target.flowlayout1 = null;
    target.flowlayout2 = null;
    target.flowlayout3 = null;
    target.et_yuzuprice1 = null;
    target.et_yuzuprice2 = null;
    target.et_buchongshuoming = null;
    target.tv_back = null;
    target.toolbar = null;
    target.scrollView = null;
    target.zuoyou = null;
    target.duoyu = null;
    target.etTsyq = null;
    target.bt_down = null;
    target.btn_up = null;
    target.flowlayout4 = null;

    // Listeners are detached through the saved references because the matching target fields are
    // already null. Each reference is then dropped, so no view stays reachable from this object.
    viewBtDown.setOnClickListener(null);
    viewBtDown = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewEdtAddress.setOnClickListener(null);
    viewEdtAddress = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnUp.setOnClickListener(null);
    viewBtnUp = null;
    viewRlQyAddress.setOnClickListener(null);
    viewRlQyAddress = null;
    viewYjQyAddress.setOnClickListener(null);
    viewYjQyAddress = null;
    viewRlXxAddress.setOnClickListener(null);
    viewRlXxAddress = null;
    viewYjXxAddress.setOnClickListener(null);
    viewYjXxAddress = null;
    viewXiangxiAddress.setOnClickListener(null);
    viewXiangxiAddress = null;
    viewXinchou.setOnClickListener(null);
    viewXinchou = null;
    viewEtBuchongshuoming.setOnClickListener(null);
    viewEtBuchongshuoming = null;
  }
}
