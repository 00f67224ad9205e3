/*
 * Assigns ChnegZhudISelectActivity's view fields from views found by id under a root view, and
 * routes clicks on the back view to the activity's onClick. unbind reverses this by nulling those
 * fields and removing the click listener, and it may succeed only once.
 */
package com.mirorix.yiqiwa.ui.welcome;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChnegZhudISelectActivity_ViewBinding implements Unbinder {
  private ChnegZhudISelectActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090093;

  public ChnegZhudISelectActivity_ViewBinding(ChnegZhudISelectActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChnegZhudISelectActivity_ViewBinding(final ChnegZhudISelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.recy_province = Utils.findRequiredViewAsType(source, R.id.recy_province, "field 'recy_province'", ListView.class);
    target.recy_city = Utils.findRequiredViewAsType(source, R.id.recy_city, "field 'recy_city'", TagFlowLayout.class);
    target.often_city_recycle = Utils.findRequiredViewAsType(source, R.id.often_city_recycle, "field 'often_city_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f090093 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChnegZhudISelectActivity target = this.target;
    // A second unbind throws because the first one cleared target.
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
