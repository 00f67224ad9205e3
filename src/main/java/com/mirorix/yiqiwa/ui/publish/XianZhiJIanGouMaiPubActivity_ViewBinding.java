/*
 * Binds XianZhiJIanGouMaiPubActivity's fields to views found under a root view. Taps on seven
 * views (tv_back, btn_publish, quyu, rl_adresss, xianzhijian, rl_xianzhijian, yj_xianzhijian) go
 * through debounced listeners into the activity's onViewClicked(View). Each of those views is kept
 * in a view* field solely so unbind can remove its listener. Construction must run on the main
 * thread after the layout is inflated, and unbind undoes it all and may run once.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class XianZhiJIanGouMaiPubActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private XianZhiJIanGouMaiPubActivity target;

  private View viewXianzhijian;

  private View viewTvBack;

  private View viewQuyu;

  private View viewRlAdresss;

  private View viewBtnPublish;

  private View viewYjXianzhijian;

  private View viewRlXianzhijian;

  @UiThread
  public XianZhiJIanGouMaiPubActivity_ViewBinding(XianZhiJIanGouMaiPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianZhiJIanGouMaiPubActivity_ViewBinding(final XianZhiJIanGouMaiPubActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the requested type. So a layout change that drops or retypes one of these ids fails
    // here at bind time rather than on first use.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactpersonTitle = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactpersonTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // Here quyu is a clickable TextView, whereas the ShopInformationPubActivity binding binds quyu
    // as a field with no listener; the two share the id but not the click wiring.
    view = Utils.findRequiredView(source, R.id.quyu, "field 'quyu' and method 'onViewClicked'");
    target.quyu = Utils.castView(view, R.id.quyu, "field 'quyu'", TextView.class);
    viewQuyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adresss, "field 'rlAdresss' and method 'onViewClicked'");
    target.rlAdresss = Utils.castView(view, R.id.rl_adresss, "field 'rlAdresss'", RelativeLayout.class);
    viewRlAdresss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xiangxiaddress is bound as an EditText field only, with no listener.
    target.xiangxiaddress = Utils.findRequiredViewAsType(source, R.id.xiangxiaddress, "field 'xiangxiaddress'", EditText.class);
    target.etContactperson = Utils.findRequiredViewAsType(source, R.id.et_contactperson, "field 'etContactperson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.edtPriceyj = Utils.findRequiredViewAsType(source, R.id.edt_priceyj, "field 'edtPriceyj'", EditText.class);
    target.etTsyq = Utils.findRequiredViewAsType(source, R.id.et_tsyq, "field 'etTsyq'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // xianzhijian, rl_xianzhijian and yj_xianzhijian each forward separately, so the handler sees
    // three distinct ids. For example, a tap on yj_xianzhijian arrives with p0.getId() ==
    // R.id.yj_xianzhijian.
    view = Utils.findRequiredView(source, R.id.xianzhijian, "field 'xianzhijian' and method 'onViewClicked'");
    target.xianzhijian = Utils.castView(view, R.id.xianzhijian, "field 'xianzhijian'", TextView.class);
    viewXianzhijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xianzhijian, "field 'rlXianzhijian' and method 'onViewClicked'");
    target.rlXianzhijian = Utils.castView(view, R.id.rl_xianzhijian, "field 'rlXianzhijian'", RelativeLayout.class);
    viewRlXianzhijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // duoyu_bcsm is requested as View, so its concrete class in the layout cannot make binding
    // fail.
    target.duoyuBcsm = Utils.findRequiredViewAsType(source, R.id.duoyu_bcsm, "field 'duoyuBcsm'", View.class);
    view = Utils.findRequiredView(source, R.id.yj_xianzhijian, "field 'yjXianzhijian' and method 'onViewClicked'");
    target.yjXianzhijian = Utils.castView(view, R.id.yj_xianzhijian, "field 'yjXianzhijian'", TextView.class);
    viewYjXianzhijian = view;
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
    XianZhiJIanGouMaiPubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.contactpersonTitle = null;
    target.tvNumber = null;
    target.btnPublish = null;
    target.etTitle = null;
    target.quyu = null;
    target.rlAdresss = null;
    target.xiangxiaddress = null;
    target.etContactperson = null;
    target.etPhone = null;
    target.edtPriceyj = null;
    target.etTsyq = null;
    target.scrollview = null;
    target.xianzhijian = null;
    target.rlXianzhijian = null;
    target.duoyuBcsm = null;
    target.yjXianzhijian = null;

    // Detaches and clears each of the seven stored views. The activity fields were nulled above,
    // so after this the binding holds no views.
    viewXianzhijian.setOnClickListener(null);
    viewXianzhijian = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewQuyu.setOnClickListener(null);
    viewQuyu = null;
    viewRlAdresss.setOnClickListener(null);
    viewRlAdresss = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewYjXianzhijian.setOnClickListener(null);
    viewYjXianzhijian = null;
    viewRlXianzhijian.setOnClickListener(null);
    viewRlXianzhijian = null;
  }
}
