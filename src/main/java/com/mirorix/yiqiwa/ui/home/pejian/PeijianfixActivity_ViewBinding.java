/*
 * Binds PeijianfixActivity's views from a root, by default the window's decor view, and routes
 * clicks on the back and change-city views to the activity's onClick through debouncing listeners.
 * The two clickable views are kept so unbind can detach their listeners after nulling the
 * activity's fields, and unbind can run only once.
 */
package com.mirorix.yiqiwa.ui.home.pejian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirorix.yiqiwa.R;

public class PeijianfixActivity_ViewBinding implements Unbinder {
  private PeijianfixActivity target;

  private View backView;

  private View changeCityView;

  public PeijianfixActivity_ViewBinding(PeijianfixActivity target) {
    // This form searches the whole window, so the content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public PeijianfixActivity_ViewBinding(final PeijianfixActivity target, View source) {
    this.target = target;

    target.tablaout = Utils.findRequiredViewAsType(source, R.id.tablaout, "field 'tablaout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not open the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changecity, "field 'll_changecity' and method 'onClick'");
    target.ll_changecity = Utils.castView(view, R.id.ll_changecity, "field 'll_changecity'", LinearLayout.class);
    changeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peijian_fix_address = Utils.findRequiredViewAsType(source, R.id.peijian_fix_address, "field 'peijian_fix_address'", TextView.class);
  }

  @Override
  public void unbind() {
    PeijianfixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablaout = null;
    target.viewpager = null;
    target.back = null;
    target.ll_changecity = null;
    target.peijian_fix_address = null;

    // Clearing the listeners stops the views from holding a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    changeCityView.setOnClickListener(null);
    changeCityView = null;
  }
}
