/*
 * Binds the views of WeixiuFabuActivity's layout to its fields under ButterKnife's Unbinder
 * contract, and sends clicks on six of them to the activity's onViewClicked method. It uses many
 * of the same ids as the PeijianFabuActivity binding but wires fewer listeners, and it adds a
 * third picture grid. The constructor looks up and type-checks each id under a root view, and
 * keeps the clickable views here for later detachment. unbind works once: it nulls all 21 activity
 * fields, then removes the six listeners.
 */
package com.mirorix.yiqiwa.ui.home.pejian.peijianfabu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class WeixiuFabuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. It doubles as the already-unbound
   * marker.
   */
  private WeixiuFabuActivity target;

  /**
   * Only these six views are clickable here: tvBack, tvDiqu, yjTvDiqu, rlXiangxiAdresss,
   * btnPublish and callIbtn.
   */
  private View viewTvBack;

  private View viewTvDiqu;

  private View viewYjTvDiqu;

  private View viewRlXiangxiAdresss;

  private View viewBtnPublish;

  private View viewCallIbtn;

  @UiThread
  public WeixiuFabuActivity_ViewBinding(WeixiuFabuActivity target) {
    // Searches the decor view of the activity's window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixiuFabuActivity_ViewBinding(final WeixiuFabuActivity target, View source) {
    this.target = target;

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
    // Unlike the parts form, the contact and phone fields here have no listener, so taps on them
    // do not reach onViewClicked.
    target.contactpersonTitle = Utils.findRequiredViewAsType(source, R.id.contactperson_title, "field 'contactpersonTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContactperson = Utils.findRequiredViewAsType(source, R.id.et_contactperson, "field 'etContactperson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    viewTvDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAdresss = Utils.findRequiredViewAsType(source, R.id.rl_adresss, "field 'rlAdresss'", RelativeLayout.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", EditText.class);
    target.etBcsm = Utils.findRequiredViewAsType(source, R.id.et_bcsm, "field 'etBcsm'", EditText.class);
    target.etbcsmnum = Utils.findRequiredViewAsType(source, R.id.etbcsmnum, "field 'etbcsmnum'", TextView.class);
    // Three picture grids, each paired with a count label, are bound only for access. None is
    // clickable through this binding.
    target.imgSpzt = Utils.findRequiredViewAsType(source, R.id.img_spzt, "field 'imgSpzt'", RecyclerView.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
    target.imgSpzt1 = Utils.findRequiredViewAsType(source, R.id.img_spzt1, "field 'imgSpzt1'", RecyclerView.class);
    target.imgNum1 = Utils.findRequiredViewAsType(source, R.id.img_num1, "field 'imgNum1'", TextView.class);
    target.imgSpzt2 = Utils.findRequiredViewAsType(source, R.id.img_spzt2, "field 'imgSpzt2'", RecyclerView.class);
    target.imgNum2 = Utils.findRequiredViewAsType(source, R.id.img_num2, "field 'imgNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yj_tv_diqu, "field 'yjTvDiqu' and method 'onViewClicked'");
    target.yjTvDiqu = Utils.castView(view, R.id.yj_tv_diqu, "field 'yjTvDiqu'", TextView.class);
    viewYjTvDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangxi_adresss, "field 'rlXiangxiAdresss' and method 'onViewClicked'");
    target.rlXiangxiAdresss = Utils.castView(view, R.id.rl_xiangxi_adresss, "field 'rlXiangxiAdresss'", RelativeLayout.class);
    viewRlXiangxiAdresss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and lltwo are type-checked as LinearLayouts and get no listeners.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    viewCallIbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final lookup. The constructor completes only when all 21 ids resolve to their declared
    // types.
    target.lltwo = Utils.findRequiredViewAsType(source, R.id.lltwo, "field 'lltwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixiuFabuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 fields the constructor set on the activity.
    target.tvBack = null;
    target.contactpersonTitle = null;
    target.etPhone = null;
    target.etContactperson = null;
    target.tvDiqu = null;
    target.rlAdresss = null;
    target.tvAdress = null;
    target.etBcsm = null;
    target.etbcsmnum = null;
    target.imgSpzt = null;
    target.imgNum = null;
    target.imgSpzt1 = null;
    target.imgNum1 = null;
    target.imgSpzt2 = null;
    target.imgNum2 = null;
    target.yjTvDiqu = null;
    target.rlXiangxiAdresss = null;
    target.btnPublish = null;
    target.toolbar = null;
    target.callIbtn = null;
    target.lltwo = null;

    // Removes the listeners that captured the activity, then drops this object's references to the
    // six views.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvDiqu.setOnClickListener(null);
    viewTvDiqu = null;
    viewYjTvDiqu.setOnClickListener(null);
    viewYjTvDiqu = null;
    viewRlXiangxiAdresss.setOnClickListener(null);
    viewRlXiangxiAdresss = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
    viewCallIbtn.setOnClickListener(null);
    viewCallIbtn = null;
  }
}
