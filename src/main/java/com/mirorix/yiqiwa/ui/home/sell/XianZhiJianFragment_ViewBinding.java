/*
 * Binds XianZhiJianFragment's view fields to the views in its inflated layout and sends clicks on
 * the two filter text views to onViewClicked. unbind nulls those fields and removes the listeners.
 */
package com.mirorix.yiqiwa.ui.home.sell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mirorix.yiqiwa.R;

public class XianZhiJianFragment_ViewBinding implements Unbinder {
  private XianZhiJianFragment target;

  /**
   * These two views are kept only so unbind can detach their click listeners.
   */
  private View view2131297570;

  private View view2131297571;

  public XianZhiJianFragment_ViewBinding(final XianZhiJianFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain every bound view.
    target.rvCf = Utils.findRequiredViewAsType(source, R.id.rv_cf, "field 'rvCf'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sahixuanxzpj, "field 'sahixuanxzpj' and method 'onViewClicked'");
    target.sahixuanxzpj = Utils.castView(view, R.id.sahixuanxzpj, "field 'sahixuanxzpj'", TextView.class);
    view2131297570 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which prevents
    // opening the category screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sahngjiaselect, "field 'sahngjiaselect' and method 'onViewClicked'");
    target.sahngjiaselect = Utils.castView(view, R.id.sahngjiaselect, "field 'sahngjiaselect'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XianZhiJianFragment target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refreshLayout here is what the fragment's null checks in its network callbacks
    // detect after the view is gone.
    target.rvCf = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.spinner = null;
    target.sahixuanxzpj = null;
    target.sahngjiaselect = null;

    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
  }
}
