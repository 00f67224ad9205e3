/*
 * Connects the fragment's annotated fields and click handler to its views. The constructor finds
 * each required view in source, casts it to the field type and assigns it, and gives the two
 * clickable views listeners that forward to onViewClicked. unbind reverses this by nulling the
 * fields and detaching those listeners.
 */
package com.mirorix.yiqiwa.ui.home.ershoushangjia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirorix.yiqiwa.R;

public class ErShouShangJiaFragment_ViewBinding implements Unbinder {
  private ErShouShangJiaFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090522;

  private View view7f0901b3;

  public ErShouShangJiaFragment_ViewBinding(final ErShouShangJiaFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is missing or of another type.
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sahixuanxzpj, "field 'sahixuanxzpj' and method 'onViewClicked'");
    target.sahixuanxzpj = Utils.castView(view, R.id.sahixuanxzpj, "field 'sahixuanxzpj'", TextView.class);
    view7f090522 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.lineSx = Utils.findRequiredViewAsType(source, R.id.line_sx, "field 'lineSx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dianpuguanli, "field 'dianpuguanli' and method 'onViewClicked'");
    target.dianpuguanli = Utils.castView(view, R.id.dianpuguanli, "field 'dianpuguanli'", TextView.class);
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ErShouShangJiaFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_text = null;
    target.sahixuanxzpj = null;
    target.spinner = null;
    target.lineSx = null;
    target.dianpuguanli = null;

    view7f090522.setOnClickListener(null);
    view7f090522 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
  }
}
