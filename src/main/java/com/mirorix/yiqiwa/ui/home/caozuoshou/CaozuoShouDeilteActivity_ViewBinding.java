/*
 * Looks up the views of a CaozuoShouDeilteActivity layout, stores them in the activity's fields,
 * and sends clicks on six of them to the activity's single onClick method. The two-argument
 * constructor does all lookups against the source view. For each clickable view it also keeps the
 * view in a private field, so that unbind can later detach the listener even after the activity's
 * fields are nulled. A binding is used once: construct it, then call unbind at most once.
 */
package com.mirorix.yiqiwa.ui.home.caozuoshou;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Bound views are read from and written to package-visible fields of the target. Every id listed
 * here must exist in the source hierarchy, or construction fails at the first one that is missing.
 */
public class CaozuoShouDeilteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is the marker that the bindings were
   * already cleared.
   */
  private CaozuoShouDeilteActivity target;

  /**
   * Kept separately from the target's fields so unbind still has a reference for removing the
   * click listener. The same holds for the five similar fields below.
   */
  private View view7f090093;

  private View view7f0906b6;

  private View view7f0900de;

  private View view7f090605;

  private View view7f0900e0;

  private View view7f090757;

  public CaozuoShouDeilteActivity_ViewBinding(CaozuoShouDeilteActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CaozuoShouDeilteActivity_ViewBinding(final CaozuoShouDeilteActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus castView rather than the one-step typed lookup, because the
    // untyped view is also needed to attach the listener. The description string only labels the
    // error if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. Each of the six listeners
    // forwards the clicked View, so onClick must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that are only displayed get the one-step lookup-and-cast and no listener, so unbind
    // only has to null them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phone_num'", TextView.class);
    target.job_type = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'job_type'", TextView.class);
    target.job_address = Utils.findRequiredViewAsType(source, R.id.job_address, "field 'job_address'", TextView.class);
    target.shebeileixing = Utils.findRequiredViewAsType(source, R.id.shebeileixing, "field 'shebeileixing'", TextView.class);
    target.jialing_age = Utils.findRequiredViewAsType(source, R.id.jialing_age, "field 'jialing_age'", TextView.class);
    // Two separate TagFlowLayout views are bound, this one and flowlayout further down.
    target.tag_flow_layout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tag_flow_layout'", TagFlowLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toudi, "field 'toudi' and method 'onClick'");
    target.toudi = Utils.castView(view, R.id.toudi, "field 'toudi'", TextView.class);
    view7f090605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ibtn, "field 'call_ibtn' and method 'onClick'");
    target.call_ibtn = Utils.castView(view, R.id.call_ibtn, "field 'call_ibtn'", ImageView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
    target.cklx = Utils.findRequiredViewAsType(source, R.id.cklx, "field 'cklx'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.jiagedanwei = Utils.findRequiredViewAsType(source, R.id.jiagedanwei, "field 'jiagedanwei'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.xinxi_fankui, "field 'xinxiFankui' and method 'onClick'");
    target.xinxiFankui = Utils.castView(view, R.id.xinxi_fankui, "field 'xinxiFankui'", TextView.class);
    view7f090757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.catitle = Utils.findRequiredViewAsType(source, R.id.catitle, "field 'catitle'", TextView.class);
    target.caewm = Utils.findRequiredViewAsType(source, R.id.caewm, "field 'caewm'", ImageView.class);
    target.lineFx = Utils.findRequiredViewAsType(source, R.id.line_fx, "field 'lineFx'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the activity's views
    // are released.
    CaozuoShouDeilteActivity target = this.target;
    // A second unbind call fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_share = null;
    target.title = null;
    target.time = null;
    target.avatar = null;
    target.user_name = null;
    target.phone_num = null;
    target.job_type = null;
    target.job_address = null;
    target.shebeileixing = null;
    target.jialing_age = null;
    target.tag_flow_layout = null;
    target.content = null;
    target.call = null;
    target.toudi = null;
    target.call_ibtn = null;
    target.min = null;
    target.max = null;
    target.cklx = null;
    target.line2 = null;
    target.jiagedanwei = null;
    target.flowlayout = null;
    target.xinxiFankui = null;
    target.catitle = null;
    target.caewm = null;
    target.lineFx = null;
    target.scrollView = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which holds
    // the target activity. Nulling the field then drops the view as well.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090757.setOnClickListener(null);
    view7f090757 = null;
  }
}
