/*
 * Binds CitySelectActivity's views by id, failing fast if a view is missing or of the wrong type,
 * and routes taps on back to its onClick through a debouncing listener; unbind undoes this and may
 * run only once.
 */
package com.mirorix.yiqiwa.ui.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View view7f090093;

  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    target.recy_province = Utils.findRequiredViewAsType(source, R.id.recy_province, "field 'recy_province'", ListView.class);
    target.recy_city = Utils.findRequiredViewAsType(source, R.id.recy_city, "field 'recy_city'", TagFlowLayout.class);
    target.often_city_recycle = Utils.findRequiredViewAsType(source, R.id.often_city_recycle, "field 'often_city_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    // Kept so that unbind can remove the click listener attached here.
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_province = null;
    target.recy_city = null;
    target.often_city_recycle = null;
    target.back = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
