/*
 * Connects the views of an AddresstianxieActivity layout to that activity's fields and sends
 * clicks on thirteen of them to its single onViewClicked handler. The constructor looks up each
 * view in the source tree and casts it to the expected widget type. It stores the view on the
 * target and also keeps its own reference, so the listener can be removed later. The phone field
 * is bound without a click listener. unbind reverses all of this and may run only once: it nulls
 * every bound field on the activity and detaches each listener it added.
 */
package com.mirorix.yiqiwa.ui.me.choujiang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class AddresstianxieActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddresstianxieActivity target;

  /**
   * Each of the thirteen *ClickView fields keeps the view that got a click listener, so unbind can
   * still reach and clear that listener after the activity's own fields have been nulled.
   */
  private View backClickView;

  private View toolbarTvClickView;

  private View quedingClickView;

  private View toolbarClickView;

  private View xing4ClickView;

  private View suozaiaddressClickView;

  private View rlDizhiClickView;

  private View xing3ClickView;

  private View xxdzClickView;

  private View rlXqClickView;

  private View xingbcClickView;

  private View bcsmClickView;

  private View rlBcClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first findRequiredView call throws.
   */
  public AddresstianxieActivity_ViewBinding(AddresstianxieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddresstianxieActivity_ViewBinding(final AddresstianxieActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when R.id.back is not found
    // under source. The single local variable is reused for each binding in turn.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // The debouncing listener ignores extra clicks that arrive before the main thread has handled
    // the first one. All thirteen listeners call the same onViewClicked, so that method has to
    // tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv, "field 'toolbarTv' and method 'onViewClicked'");
    target.toolbarTv = Utils.castView(view, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    toolbarTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", Button.class);
    quedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xing4, "field 'xing4' and method 'onViewClicked'");
    target.xing4 = Utils.castView(view, R.id.xing4, "field 'xing4'", TextView.class);
    xing4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suozaiaddress, "field 'suozaiaddress' and method 'onViewClicked'");
    target.suozaiaddress = Utils.castView(view, R.id.suozaiaddress, "field 'suozaiaddress'", TextView.class);
    suozaiaddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dizhi, "field 'rlDizhi' and method 'onViewClicked'");
    target.rlDizhi = Utils.castView(view, R.id.rl_dizhi, "field 'rlDizhi'", RelativeLayout.class);
    rlDizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xing3, "field 'xing3' and method 'onViewClicked'");
    target.xing3 = Utils.castView(view, R.id.xing3, "field 'xing3'", TextView.class);
    xing3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field xxdz is bound to the id deta, so the field name and the layout id differ here;
    // changing either one must keep this pairing.
    view = Utils.findRequiredView(source, R.id.deta, "field 'xxdz' and method 'onViewClicked'");
    // castView throws an IllegalStateException naming the field if the view at this id is not an
    // EditText, so a layout change of widget type fails at bind time rather than later.
    target.xxdz = Utils.castView(view, R.id.deta, "field 'xxdz'", EditText.class);
    xxdzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xq, "field 'rlXq' and method 'onViewClicked'");
    target.rlXq = Utils.castView(view, R.id.rl_xq, "field 'rlXq'", RelativeLayout.class);
    rlXqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingbc, "field 'xingbc' and method 'onViewClicked'");
    target.xingbc = Utils.castView(view, R.id.xingbc, "field 'xingbc'", TextView.class);
    xingbcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bcsm, "field 'bcsm' and method 'onViewClicked'");
    target.bcsm = Utils.castView(view, R.id.bcsm, "field 'bcsm'", EditText.class);
    bcsmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bc, "field 'rlBc' and method 'onViewClicked'");
    target.rlBc = Utils.castView(view, R.id.rl_bc, "field 'rlBc'", RelativeLayout.class);
    rlBcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // phone is looked up and cast in one step and gets no listener, which is why there is no
    // matching click-view field and unbind only nulls it.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying into a local before clearing this.target lets the method go on nulling the
    // activity's fields after the binding has marked itself unbound.
    AddresstianxieActivity target = this.target;
    // A second unbind fails here with a clear message, before reaching the already-null click-view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTv = null;
    target.queding = null;
    target.toolbar = null;
    target.xing4 = null;
    target.suozaiaddress = null;
    target.rlDizhi = null;
    target.xing3 = null;
    target.xxdz = null;
    target.rlXq = null;
    target.xingbc = null;
    target.bcsm = null;
    target.rlBc = null;
    target.phone = null;

    // Removing each listener releases the anonymous listener that captures target, so the views no
    // longer hold a reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    toolbarTvClickView.setOnClickListener(null);
    toolbarTvClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    xing4ClickView.setOnClickListener(null);
    xing4ClickView = null;
    suozaiaddressClickView.setOnClickListener(null);
    suozaiaddressClickView = null;
    rlDizhiClickView.setOnClickListener(null);
    rlDizhiClickView = null;
    xing3ClickView.setOnClickListener(null);
    xing3ClickView = null;
    xxdzClickView.setOnClickListener(null);
    xxdzClickView = null;
    rlXqClickView.setOnClickListener(null);
    rlXqClickView = null;
    xingbcClickView.setOnClickListener(null);
    xingbcClickView = null;
    bcsmClickView.setOnClickListener(null);
    bcsmClickView = null;
    rlBcClickView.setOnClickListener(null);
    rlBcClickView = null;
  }
}
