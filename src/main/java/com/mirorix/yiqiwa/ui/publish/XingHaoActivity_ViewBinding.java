/*
 * Connects XingHaoActivity's view fields to layout views by id and routes clicks on the back
 * button and on quexinghao to onViewClicked through debouncing click listeners; unbind clears
 * those fields and listeners.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.utils.jiansuo.TonnageListView;

public class XingHaoActivity_ViewBinding implements Unbinder {
  private XingHaoActivity target;

  private View tvBackView;
  private View quexinghaoView;

  public XingHaoActivity_ViewBinding(XingHaoActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public XingHaoActivity_ViewBinding(final XingHaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    target.lettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'lettersLv'", TonnageListView.class);
    view = Utils.findRequiredView(source, R.id.quexinghao, "field 'quexinghao' and method 'onViewClicked'");
    target.quexinghao = Utils.castView(view, R.id.quexinghao, "field 'quexinghao'", TextView.class);
    quexinghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XingHaoActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.totalCityLv = null;
    target.lettersLv = null;
    target.quexinghao = null;

    // Detaching the listeners ensures the views no longer refer back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    quexinghaoView.setOnClickListener(null);
    quexinghaoView = null;
  }
}
