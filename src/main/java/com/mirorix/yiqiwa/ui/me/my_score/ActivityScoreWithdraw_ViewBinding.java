/*
 * Binds the five views of ActivityScoreWithdraw to its fields and routes clicks on back and help
 * to onViewClicked through debounced listeners. Those two views are also held privately so unbind
 * can remove their listeners. unbind clears all fields once; a second call throws.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ActivityScoreWithdraw_ViewBinding implements Unbinder {
  private ActivityScoreWithdraw target;

  private View view7f080015;

  private View view7f080138;

  /**
   * Looks up views under the window's decor view, so the activity's content must already be set.
   */
  public ActivityScoreWithdraw_ViewBinding(ActivityScoreWithdraw target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityScoreWithdraw_ViewBinding(final ActivityScoreWithdraw target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is not found or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f080015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTv = Utils.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolbarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", TextView.class);
    view7f080138 = view;
    // Both clickable views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scoreMoneyTv = Utils.findRequiredViewAsType(source, R.id.score_money_tv, "field 'scoreMoneyTv'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  /**
   * Nulls the target first, so a repeat call fails at the guard.
   */
  @Override
  public void unbind() {
    ActivityScoreWithdraw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTv = null;
    target.help = null;
    target.scoreMoneyTv = null;
    target.etMoney = null;

    // Detaching the listeners stops the views from keeping references to the activity.
    view7f080015.setOnClickListener(null);
    view7f080015 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
