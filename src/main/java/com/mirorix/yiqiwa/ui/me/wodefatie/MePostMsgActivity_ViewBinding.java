/*
 * Binds MePostMsgActivity's back button, list and empty-state views from its layout, and wires the
 * back button to the activity's onClick. unbind clears all of them and detaches the listener.
 */
package com.mirorix.yiqiwa.ui.me.wodefatie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MePostMsgActivity_ViewBinding implements Unbinder {
  private MePostMsgActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f090093;

  public MePostMsgActivity_ViewBinding(MePostMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MePostMsgActivity_ViewBinding(final MePostMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no back view, naming both the field and the method
    // in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // Rapid repeat taps are filtered out, so finish is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycle'", RecyclerView.class);
    target.tradehistory_empty = Utils.findRequiredViewAsType(source, R.id.tradehistory_empty, "field 'tradehistory_empty'", LinearLayout.class);
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
  }

  @Override
  public void unbind() {
    MePostMsgActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRecycle = null;
    target.tradehistory_empty = null;
    target.empty_text = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
