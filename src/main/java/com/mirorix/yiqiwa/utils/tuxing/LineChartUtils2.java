/*
 * Sets up the chart entirely in its constructor with a single unlabelled orange data set.
 * IndexAxisValueFormatter rounds each x value to an index into labels, so an entry at x=2 shows
 * labels.get(2) and indexes with no label show nothing. invalidate redraws the chart at once.
 */
package com.mirorix.yiqiwa.utils.tuxing;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;

/**
 * The same curve as LineChartUtils for the full-screen (landscape) chart: a thicker line.
 */
public class LineChartUtils2 {

    public LineChartUtils2(ArrayList<Entry> entries, ArrayList<String> labels, LineChart chart) {
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(Color.parseColor("#ff6600"));
        set.setLineWidth(3f);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setNoDataText("暂无数据");
        chart.setData(new LineData(set));
        chart.invalidate();
    }
}
