/*
 * Binds the views of the ActivityMyScoretwo layout to that activity's fields and routes clicks on
 * three of them (back text, withdraw button, rules text) to its single onClick method. The
 * constructor looks up each required view by id under a source view and casts it to the field's
 * type; ButterKnife's Utils throws if a view is missing or of the wrong type. The three clickable
 * views are also kept in private fields so that unbind can detach their listeners. unbind clears
 * every bound field and may run only once.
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
import com.google.android.material.tabs.TabLayout;
import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.zidingyiTab.SliderLayout;

public class ActivityMyScoretwo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ActivityMyScoretwo target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the two view
   * fields below.
   */
  private View view7f080248;

  private View view7f080100;

  private View view7f080267;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ActivityMyScoretwo_ViewBinding(ActivityMyScoretwo target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyScoretwo_ViewBinding(final ActivityMyScoretwo target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
    // needed again for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f080248 = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on another, so
    // rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only assigned to fields and get no listener, so unbind needs nothing
    // more than nulling them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvAllscore = Utils.findRequiredViewAsType(source, R.id.tv_allscore, "field 'tvAllscore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
    view7f080267 = view;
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
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SliderLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.xaiohao = Utils.findRequiredViewAsType(source, R.id.xaiohao, "field 'xaiohao'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityMyScoretwo target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any later call.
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
    target.sl = null;
    target.tabLayout = null;
    target.xaiohao = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep alive.
    view7f080248.setOnClickListener(null);
    view7f080248 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
  }
}
