/*
 * Binds MyRealPostListActivity's list view, refresh layout and back view, and sends back clicks to
 * onViewClicked through a debouncing listener. unbind nulls these fields and removes the listener,
 * and it can run only once.
 */
package com.mirorix.yiqiwa.ui.me.baseinfo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class MyRealPostListActivity_ViewBinding implements Unbinder {
  private MyRealPostListActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View backView;

  public MyRealPostListActivity_ViewBinding(MyRealPostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRealPostListActivity_ViewBinding(final MyRealPostListActivity target, View source) {
    this.target = target;

    View view;
    target.mypostLv = Utils.findRequiredViewAsType(source, R.id.mypost_lv, "field 'mypostLv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view is looked up and cast in two steps because the untyped View also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRealPostListActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mypostLv = null;
    // After this, the activity's response callbacks see a null refreshLayout and return early.
    target.refreshLayout = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
