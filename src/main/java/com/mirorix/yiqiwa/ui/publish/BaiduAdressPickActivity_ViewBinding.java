/*
 * Binds the views of BaiduAdressPickActivity's layout to its fields. Clicks on tv_back and
 * tv_search go to its onViewClicked through debouncing listeners. The one-argument constructor
 * uses the window's decor view as the root. unbind clears the fields and listeners and may run
 * only once.
 */
package com.mirorix.yiqiwa.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class BaiduAdressPickActivity_ViewBinding implements Unbinder {
  private BaiduAdressPickActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View tvBackView;

  private View tvSearchView;

  public BaiduAdressPickActivity_ViewBinding(BaiduAdressPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaiduAdressPickActivity_ViewBinding(final BaiduAdressPickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
  }

  @Override
  public void unbind() {
    BaiduAdressPickActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvCity = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.lvAddress = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
