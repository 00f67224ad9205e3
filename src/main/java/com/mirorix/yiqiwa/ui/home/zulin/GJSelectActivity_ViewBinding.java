/*
 * Binds GJSelectActivity's views for ButterKnife: the constructor finds each required view under
 * the source view, casts it into the matching field, and routes clicks on back and queding through
 * a debouncing listener to onViewClicked. It keeps those two clickable views in fields so that
 * unbind can clear their listeners and null every bound field.
 */
package com.mirorix.yiqiwa.ui.home.zulin;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GJSelectActivity_ViewBinding implements Unbinder {
  private GJSelectActivity target;

  private View view2131296403;

  private View view2131297464;

  public GJSelectActivity_ViewBinding(GJSelectActivity target) {
    // Uses the window's decor view as root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GJSelectActivity_ViewBinding(final GJSelectActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description in its message if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296403 = view;
    // The debouncing listener drops rapid repeat clicks, so one press of confirm posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.flowlayout2 = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'flowlayout2'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    GJSelectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.queding = null;
    target.listview = null;
    target.flowlayout2 = null;

    // Removing the listeners stops the views from holding the activity through the click handlers.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
  }
}
