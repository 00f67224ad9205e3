/*
 * Connects FankongfabuActivity to its layout. The constructor finds fifteen views by id and stores
 * each one, cast to its declared type, in the activity field of matching name. Each view also gets
 * a click listener that passes the clicked view to the activity's single onViewClicked. Every view
 * is kept in a field here as well, so unbind can detach the listeners after it clears the
 * activity's fields; unbind may be called only once.
 */
package com.mirorix.yiqiwa.ui.home.tuoche.fankong;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FankongfabuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private FankongfabuActivity target;

  /**
   * Each of these view fields holds the same view as the matching activity field. It is kept so
   * unbind can still remove the view's listener after the activity's fields are nulled.
   */
  private View viewBack;

  private View viewToolbarTv;

  private View viewToolbar;

  private View viewFlowlayout1;

  private View viewTvAdress;

  private View viewYjAdress;

  private View viewRlAdresss;

  private View viewXiangxiAddress;

  private View viewYjXiangxiAddress;

  private View viewRlXiangxiAddress;

  private View viewFlowlayout2;

  private View viewJzstart;

  private View viewJzend;

  private View viewDanjai;

  private View viewBtnPublish;

  @UiThread
  public FankongfabuActivity_ViewBinding(FankongfabuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FankongfabuActivity_ViewBinding(final FankongfabuActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; each step touches only its own view, so the order of
    // the steps does not matter.
    View view;
    // findRequiredView throws an IllegalStateException quoting the description string when the id
    // is absent from the layout. castView does the same when the view is not of the requested
    // class, so a layout mismatch shows up here at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run once more, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv, "field 'toolbarTv' and method 'onViewClicked'");
    target.toolbarTv = Utils.castView(view, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    viewToolbarTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar container is clickable too, so a tap on its empty area also reaches
    // onViewClicked, with the toolbar as the view.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    viewToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText danjai passes its clicks to onViewClicked as well as taking typed input.
    view = Utils.findRequiredView(source, R.id.danjai, "field 'danjai' and method 'onViewClicked'");
    target.danjai = Utils.castView(view, R.id.danjai, "field 'danjai'", EditText.class);
    viewDanjai = view;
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
    // The flow layouts are cast to TagFlowLayout, so the layout must declare that class or a
    // subclass for castView to succeed.
    view = Utils.findRequiredView(source, R.id.flowlayout1, "field 'flowlayout1' and method 'onViewClicked'");
    target.flowlayout1 = Utils.castView(view, R.id.flowlayout1, "field 'flowlayout1'", TagFlowLayout.class);
    viewFlowlayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adress, "field 'tvAdress' and method 'onViewClicked'");
    target.tvAdress = Utils.castView(view, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    viewTvAdress = view;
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
    view = Utils.findRequiredView(source, R.id.xiangxi_address, "field 'xiangxiAddress' and method 'onViewClicked'");
    target.xiangxiAddress = Utils.castView(view, R.id.xiangxi_address, "field 'xiangxiAddress'", TextView.class);
    viewXiangxiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress' and method 'onViewClicked'");
    target.rlXiangxiAddress = Utils.castView(view, R.id.rl_xiangxi_address, "field 'rlXiangxiAddress'", RelativeLayout.class);
    viewRlXiangxiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzstart, "field 'jzstart' and method 'onViewClicked'");
    target.jzstart = Utils.castView(view, R.id.jzstart, "field 'jzstart'", TextView.class);
    viewJzstart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzend, "field 'jzend' and method 'onViewClicked'");
    target.jzend = Utils.castView(view, R.id.jzend, "field 'jzend'", TextView.class);
    viewJzend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_adress, "field 'yjAdress' and method 'onViewClicked'");
    target.yjAdress = Utils.castView(view, R.id.yj_adress, "field 'yjAdress'", TextView.class);
    viewYjAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress' and method 'onViewClicked'");
    target.yjXiangxiAddress = Utils.castView(view, R.id.yj_xiangxi_address, "field 'yjXiangxiAddress'", TextView.class);
    viewYjXiangxiAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowlayout2, "field 'flowlayout2' and method 'onViewClicked'");
    target.flowlayout2 = Utils.castView(view, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
    viewFlowlayout2 = view;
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
    FankongfabuActivity target = this.target;
    // A second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches every later call.
    this.target = null;

    // The activity's fields are nulled first; the listeners are then reached through this class's
    // own view fields, since the activity's fields are already gone.
    target.back = null;
    target.toolbarTv = null;
    target.toolbar = null;
    target.danjai = null;
    target.btnPublish = null;
    target.flowlayout1 = null;
    target.tvAdress = null;
    target.rlAdresss = null;
    target.xiangxiAddress = null;
    target.rlXiangxiAddress = null;
    target.jzstart = null;
    target.jzend = null;
    target.yjAdress = null;
    target.yjXiangxiAddress = null;
    target.flowlayout2 = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // activity reachable through their click handlers. The release order differs from the binding
    // order, which does not matter.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToolbarTv.setOnClickListener(null);
    viewToolbarTv = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewFlowlayout1.setOnClickListener(null);
    viewFlowlayout1 = null;
    viewTvAdress.setOnClickListener(null);
    viewTvAdress = null;
    viewYjAdress.setOnClickListener(null);
    viewYjAdress = null;
    viewRlAdresss.setOnClickListener(null);
    viewRlAdresss = null;
    viewXiangxiAddress.setOnClickListener(null);
    viewXiangxiAddress = null;
    viewYjXiangxiAddress.setOnClickListener(null);
    viewYjXiangxiAddress = null;
    viewRlXiangxiAddress.setOnClickListener(null);
    viewRlXiangxiAddress = null;
    viewFlowlayout2.setOnClickListener(null);
    viewFlowlayout2 = null;
    viewJzstart.setOnClickListener(null);
    viewJzstart = null;
    viewJzend.setOnClickListener(null);
    viewJzend = null;
    viewDanjai.setOnClickListener(null);
    viewDanjai = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
