/*
 * ButterKnife binder for ActivityMyScore. It looks up each @BindView field in the given view tree,
 * casts it to the declared type and stores it on the activity. Five views (back, withdraw, rules,
 * sign-in and invite) also get a debounced click listener that forwards to target.onClick. The
 * binder keeps references to those five views so that unbind can detach their listeners. unbind
 * nulls every bound field and listener, and it may run only once.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class ActivityMyScore_ViewBinding implements Unbinder {
  private ActivityMyScore target;

  /**
   * This and the next four view fields exist only so unbind can remove the click listeners it set.
   */
  private View tvBackView;

  private View btnWithdrawView;

  private View tvRulesView;

  private View lin1QdView;

  private View line1YqView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  public ActivityMyScore_ViewBinding(ActivityMyScore target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyScore_ViewBinding(final ActivityMyScore target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the view to
    // doClick, so one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvAllscore = Utils.findRequiredViewAsType(source, R.id.tv_allscore, "field 'tvAllscore'", TextView.class);
    // The withdraw button is routed to the same onClick as the other four clickable views.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScoreLatest = Utils.findRequiredViewAsType(source, R.id.tv_score_latest, "field 'tvScoreLatest'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvThismothscore = Utils.findRequiredViewAsType(source, R.id.tv_thismothscore, "field 'tvThismothscore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    target.txxtQd = Utils.findRequiredViewAsType(source, R.id.txxt_qd, "field 'txxtQd'", TextView.class);
    target.lin2Qd = Utils.findRequiredViewAsType(source, R.id.lin2_qd, "field 'lin2Qd'", LinearLayout.class);
    // The sign-in row is the clickable view, while txxtQd and lin2Qd, bound just above, are only
    // repainted by the activity.
    view = Utils.findRequiredView(source, R.id.lin1_qd, "field 'lin1Qd' and method 'onClick'");
    target.lin1Qd = Utils.castView(view, R.id.lin1_qd, "field 'lin1Qd'", LinearLayout.class);
    lin1QdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textYq = Utils.findRequiredViewAsType(source, R.id.text_yq, "field 'textYq'", TextView.class);
    target.line2Yq = Utils.findRequiredViewAsType(source, R.id.line2_yq, "field 'line2Yq'", LinearLayout.class);
    // The invite row is wired the same way; onClick uses it to start the share.
    view = Utils.findRequiredView(source, R.id.line1_yq, "field 'line1Yq' and method 'onClick'");
    target.line1Yq = Utils.castView(view, R.id.line1_yq, "field 'line1Yq'", LinearLayout.class);
    line1YqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMyScore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail fast with the
    // exception above.
    this.target = null;

    target.tvBack = null;
    target.toolbar = null;
    target.tvAllscore = null;
    target.btnWithdraw = null;
    target.tvRules = null;
    target.tvScoreLatest = null;
    target.tvAll = null;
    target.tvThismothscore = null;
    target.title = null;
    target.viewpager = null;
    target.tablaout = null;
    target.txxtQd = null;
    target.lin2Qd = null;
    target.lin1Qd = null;
    target.textYq = null;
    target.line2Yq = null;
    target.line1Yq = null;

    // Detaching the listeners keeps the views from holding the activity through their callbacks
    // after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    lin1QdView.setOnClickListener(null);
    lin1QdView = null;
    line1YqView.setOnClickListener(null);
    line1YqView = null;
  }
}
