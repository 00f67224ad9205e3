/*
 * Connects the views of a ChefangxqActivity layout to that activity's fields, and sends taps on
 * seven of those views to the activity's single onViewClicked method. The constructor looks up
 * each view by resource ID, casts it to the field's declared type and stores it on the target.
 * Where a view takes taps, the constructor also registers a debounced click listener on it. The
 * views that received listeners are kept here so that unbind can later detach them and null every
 * field it assigned. unbind works once per binding, and a second call throws.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.che;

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
import com.mirorix.yiqiwa.utils.BordersTextView;

public class ChefangxqActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is also how a
   * repeat unbind is detected.
   */
  private ChefangxqActivity target;

  /**
   * Each of these seven views carries the click listener set in the constructor. They are kept
   * only so unbind can remove those listeners, which hold a reference to the target.
   */
  private View backClickedView;

  private View tvShareClickedView;

  private View btnAddcolleClickedView;

  private View btnContactClickedView;

  private View cfdiClickedView;

  private View mddiClickedView;

  private View xinxiFankuiClickedView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public ChefangxqActivity_ViewBinding(ChefangxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an ID is missing from source, or the view is not of the
   * requested class, ButterKnife throws an exception whose message uses the quoted description, so
   * the layout and the field types must stay in step.
   */
  public ChefangxqActivity_ViewBinding(final ChefangxqActivity target, View source) {
    this.target = target;

    View view;
    target.jiezhiriqi = Utils.findRequiredViewAsType(source, R.id.jiezhiriqi, "field 'jiezhiriqi'", BordersTextView.class);
    // For clickable views the raw View is found first and then cast for the field, so the same
    // instance is both stored and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickedView = view;
    // The debouncing listener ignores further taps until the main thread has handled the previous
    // one, so a quick double tap calls onViewClicked once. Every clickable view passes itself, and
    // the activity must tell them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.hwxinxi = Utils.findRequiredViewAsType(source, R.id.hwxinxi, "field 'hwxinxi'", TextView.class);
    target.cjri = Utils.findRequiredViewAsType(source, R.id.cjri, "field 'cjri'", TextView.class);
    target.liulan = Utils.findRequiredViewAsType(source, R.id.liulan, "field 'liulan'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_addcolle, "field 'btnAddcolle' and method 'onViewClicked'");
    target.btnAddcolle = Utils.castView(view, R.id.btn_addcolle, "field 'btnAddcolle'", TextView.class);
    btnAddcolleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    // Unlike the other clickable views this one is cast to Button, so the layout must declare a
    // Button or a subclass of it here, or the cast throws.
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    btnContactClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cfdi, "field 'cfdi' and method 'onViewClicked'");
    target.cfdi = Utils.castView(view, R.id.cfdi, "field 'cfdi'", TextView.class);
    cfdiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mddi, "field 'mddi' and method 'onViewClicked'");
    target.mddi = Utils.castView(view, R.id.mddi, "field 'mddi'", TextView.class);
    mddiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dunwei = Utils.findRequiredViewAsType(source, R.id.dunwei, "field 'dunwei'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onViewClicked'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    xinxiFankuiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZhuce = Utils.findRequiredViewAsType(source, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ChefangxqActivity target = this.target;
    // Reading target once and nulling the field before clearing anything makes a second unbind
    // fail fast instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any of its code that runs
    // later must not use them.
    target.jiezhiriqi = null;
    target.back = null;
    target.tvShare = null;
    target.toolbar = null;
    target.tvTag = null;
    target.hwxinxi = null;
    target.cjri = null;
    target.liulan = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnAddcolle = null;
    target.btnContact = null;
    target.cfdi = null;
    target.mddi = null;
    target.dunwei = null;
    target.jiage = null;
    target.juli = null;
    target.xinxiFankui = null;
    target.tvZhuce = null;
    target.tvFahuo = null;
    target.catitle = null;
    target.caewm = null;
    target.lineFx = null;
    target.scrollView = null;

    // Removing each listener breaks the link from the view back to the activity, and the stored
    // views are then dropped too. These seven fields are non-null here because the constructor
    // either sets all of them or throws.
    backClickedView.setOnClickListener(null);
    backClickedView = null;
    tvShareClickedView.setOnClickListener(null);
    tvShareClickedView = null;
    btnAddcolleClickedView.setOnClickListener(null);
    btnAddcolleClickedView = null;
    btnContactClickedView.setOnClickListener(null);
    btnContactClickedView = null;
    cfdiClickedView.setOnClickListener(null);
    cfdiClickedView = null;
    mddiClickedView.setOnClickListener(null);
    mddiClickedView = null;
    xinxiFankuiClickedView.setOnClickListener(null);
    xinxiFankuiClickedView = null;
  }
}
