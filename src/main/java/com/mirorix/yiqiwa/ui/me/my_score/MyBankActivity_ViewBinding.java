/*
 * Connects MyBankActivity's annotated fields to views found by id, and sends clicks on the back
 * and save views to its onClick method. The one-argument constructor searches the activity
 * window's decor view. unbind reverses the work by nulling the fields and detaching the two
 * listeners whose views it kept.
 */
package com.mirorix.yiqiwa.ui.me.my_score;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  private View view7f090093;

  private View view7f090524;

  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // The decor view is the window's root, so any id in the activity's content can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method so the error points at the right annotation.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // The debouncing listener ignores rapid repeat clicks, which keeps a quick double tap from
    // running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.cardnum = Utils.findRequiredViewAsType(source, R.id.cardnum, "field 'cardnum'", EditText.class);
    target.cardbank = Utils.findRequiredViewAsType(source, R.id.cardbank, "field 'cardbank'", EditText.class);
  }

  @Override
  public void unbind() {
    MyBankActivity target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.save = null;
    target.toolbar = null;
    target.cardnum = null;
    target.cardbank = null;

    // Keeping the view references lets the listeners be removed, so the views no longer point back
    // at the activity.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
  }
}
