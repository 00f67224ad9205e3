/*
 * Binds XianZhiJIanGouMAiDetailsActivity's views to its fields. The constructors look up each id
 * under a root view and store the typed view on the activity. For each clickable view they also
 * keep a reference and install a debounced listener that calls the activity's onViewClicked.
 * unbind detaches the activity, nulls each field it set and removes the listeners, and may be
 * called only once.
 */
package com.mirorix.yiqiwa.ui.home.xianzhijian;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;

public class XianZhiJIanGouMAiDetailsActivity_ViewBinding implements Unbinder {
  private XianZhiJIanGouMAiDetailsActivity target;

  /**
   * References to the clickable views, kept so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view_back;

  private View view_tv_share;

  private View view_btn_addcolle;

  private View view_call_ibtn;

  private View view_xinxi_fankui;

  private View view_btn_contact;

  /**
   * Uses the window's decor view as root, so the lookup covers the whole activity content. It must
   * run after the content view is set, or every required lookup fails.
   */
  public XianZhiJIanGouMAiDetailsActivity_ViewBinding(XianZhiJIanGouMAiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field when the id is missing,
   * and the cast throws when the widget type differs. The activity therefore never ends up half
   * bound with a null field.
   */
  public XianZhiJIanGouMAiDetailsActivity_ViewBinding(final XianZhiJIanGouMAiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views: stored on the activity with no listener.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.jiagebiaoqian = Utils.findRequiredViewAsType(source, R.id.jiagebiaoqian, "field 'jiagebiaoqian'", TextView.class);
    target.tvShebeileixing = Utils.findRequiredViewAsType(source, R.id.tv_shebeileixing, "field 'tvShebeileixing'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // btn_contact, btn_addcolle, call_ibtn, back, xinxi_fankui and tv_share all forward to
    // onViewClicked, so that method must switch on the view id.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    view_btn_contact = view;
    // The debounced listener drops a repeat click that comes before the previous one has been
    // handled. A quick double tap on btn_contact therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    view_btn_addcolle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'callIbtn' and method 'onViewClicked'");
    target.callIbtn = Utils.castView(view, R.id.call_ibtn, "field 'callIbtn'", ImageView.class);
    view_call_ibtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar and scrollView are held as typed fields without listeners.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    view_xinxi_fankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view_tv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.liulannum = Utils.findRequiredViewAsType(source, R.id.liulannum, "field 'liulannum'", TextView.class);
  }

  @Override
  public void unbind() {
    XianZhiJIanGouMAiDetailsActivity target = this.target;
    // A second unbind sees target already null and throws. target is cleared before the fields are
    // reset so that this check works on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the activity; touching any of them afterwards
    // gives a NullPointerException.
    target.ivAvatar = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.title = null;
    target.tvAddress = null;
    target.tvJiage = null;
    target.jiagebiaoqian = null;
    target.tvShebeileixing = null;
    target.tvContent = null;
    target.btnContact = null;
    target.btnAddcolle = null;
    target.callIbtn = null;
    target.caewm = null;
    target.catitle = null;
    target.lineFx = null;
    target.back = null;
    target.toolbar = null;
    target.scrollView = null;
    target.xinxiFankui = null;
    target.tvShare = null;
    target.tvTag = null;
    target.liulannum = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_share.setOnClickListener(null);
    view_tv_share = null;
    view_btn_addcolle.setOnClickListener(null);
    view_btn_addcolle = null;
    view_call_ibtn.setOnClickListener(null);
    view_call_ibtn = null;
    view_xinxi_fankui.setOnClickListener(null);
    view_xinxi_fankui = null;
    view_btn_contact.setOnClickListener(null);
    view_btn_contact = null;
  }
}
