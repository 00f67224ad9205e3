/*
 * Finds the LineChart with id chart under the activity's window decor view, or throws
 * IllegalStateException if it is missing or not a LineChart. unbind nulls the field and throws if
 * called twice.
 */
package com.mirorix.yiqiwa.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.mirorix.yiqiwa.R;

public class HengpingActivity_ViewBinding implements Unbinder {
  private HengpingActivity target;

  public HengpingActivity_ViewBinding(HengpingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HengpingActivity_ViewBinding(HengpingActivity target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
  }

  @Override
  public void unbind() {
    HengpingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
