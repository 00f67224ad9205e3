package com.mirorix.yiqiwa.utils.tuxing;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;

/**
 * Fills a line chart with one line of points, the x axis labelled by the given texts (the insurance
 * factor curve).
 */
public class LineChartUtils {

    public LineChartUtils(ArrayList<Entry> entries, ArrayList<String> labels, LineChart chart) {
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(Color.parseColor("#3399ff"));
        set.setLineWidth(2f);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setNoDataText("暂无数据");
        chart.setData(new LineData(set));
        chart.invalidate();
    }
}
