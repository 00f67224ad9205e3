/*
 * Binds ScoreRuleActivity's back and toolbar fields to views by id, and sends clicks on back to
 * its onViewClicked method. The one-argument form looks the views up in the window's decor view.
 * unbind clears both fields and the single click listener it registered.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ScoreRuleActivity_ViewBinding implements Unbinder {
  private ScoreRuleActivity target;

  private View view7f090093;

  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreRuleActivity_ViewBinding(final ScoreRuleActivity target, View source) {
    this.target = target;

    View view;
    // If the back view is missing, this throws with a message naming both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScoreRuleActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbar = null;

    // Removing the listener drops the view's reference to the activity.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
