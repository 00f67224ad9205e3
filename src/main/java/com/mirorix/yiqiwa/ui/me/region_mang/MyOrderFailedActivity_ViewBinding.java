/*
 * Binds MyOrderFailedActivity's views by id and sends clicks on the back button, the order number
 * text and the commit button to onViewClicked.
 */
package com.mirorix.yiqiwa.ui.me.region_mang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyOrderFailedActivity_ViewBinding implements Unbinder {
  private MyOrderFailedActivity target;

  /**
   * These three hold the clickable views so unbind can detach their listeners; each is set when
   * its view is looked up.
   */
  private View view7f090093;

  private View view7f090692;

  private View view7f0900c3;

  /**
   * Binding an activity directly searches its window's decor view for the ids.
   */
  public MyOrderFailedActivity_ViewBinding(MyOrderFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderFailedActivity_ViewBinding(final MyOrderFailedActivity target, View source) {
    this.target = target;

    View view;
    // The three clickable views follow one pattern: find the view, cast it to the field's type,
    // keep it, and attach a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordernumb, "field 'tvOrdernumb' and method 'onViewClicked'");
    target.tvOrdernumb = Utils.castView(view, R.id.tv_ordernumb, "field 'tvOrdernumb'", TextView.class);
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag layout and the text box get no listener here; the activity sets the tag click
    // handler itself in initView.
    target.tagflowlayout = Utils.findRequiredViewAsType(source, R.id.tagflowlayout, "field 'tagflowlayout'", TagFlowLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    MyOrderFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.back = null;
    target.tvOrdernumb = null;
    target.btnCommit = null;
    target.tagflowlayout = null;
    target.etText = null;

    // Listeners are removed so the kept views no longer call into the activity after unbind.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
  }
}
