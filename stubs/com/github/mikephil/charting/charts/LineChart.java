// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (jitpack only, not
// served): a View that draws its LineData plainly on the Canvas (each line scaled to the view,
// points marked, x labels from the XAxis formatter) and, on a tap, tells the listener the nearest
// point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final float density;
    private LineData data;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private boolean isEmpty() {
        if (data == null) {
            return true;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return false;
            }
        }
        return true;
    }

    /** {minX, maxX, minY, maxY} over all lines (y always takes in 0). */
    private float[] bounds() {
        // The y range here always includes 0 and has no extra room above or below. The library's y
        // axis by default spans the data's own minimum and maximum, plus 10% spacing.
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, 0f, 0f};
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        if (b[1] == b[0]) {
            b[1] = b[0] + 1;
        }
        if (b[3] == b[2]) {
            b[3] = b[2] + 1;
        }
        return b;
    }

    private float pad() {
        return 16 * density;
    }

    private float px(float x, float[] b) {
        return pad() + (x - b[0]) / (b[1] - b[0]) * (getWidth() - 2 * pad());
    }

    private float py(float y, float[] b) {
        return getHeight() - 2 * pad() - (y - b[2]) / (b[3] - b[2]) * (getHeight() - 3 * pad());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            canvas.drawText(noDataText, pad(), getHeight() / 2f, textPaint);
            return;
        }
        float[] b = bounds();
        for (LineDataSet set : data.getDataSets()) {
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            Entry previous = null;
            for (Entry e : set.getValues()) {
                if (previous != null) {
                    canvas.drawLine(px(previous.getX(), b), py(previous.getY(), b), px(e.getX(), b), py(e.getY(), b), linePaint);
                }
                canvas.drawCircle(px(e.getX(), b), py(e.getY(), b), 2 * density, linePaint);
                previous = e;
            }
        }
        if (xAxis.isDrawLabelsEnabled()) {
            // One label is drawn per point of the first line only. The library spaces its labels
            // along the axis by granularity and may skip some.
            LineDataSet first = data.getDataSets().get(0);
            for (Entry e : first.getValues()) {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(e.getX()) : String.valueOf(e.getX());
                canvas.drawText(label, px(e.getX(), b) - textPaint.measureText(label) / 2, getHeight() - pad() / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so there is no dragging or pinch zoom, both of which the
        // library enables by default.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (listener == null) {
            return true;
        }
        if (isEmpty()) {
            listener.onNothingSelected();
            return true;
        }
        // Each tap picks the point nearest on screen across all lines, with no distance limit and
        // no highlight drawn. In the library, tapping the highlighted point again clears it and
        // calls onNothingSelected.
        float[] b = bounds();
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSets().get(i).getValues()) {
                float dx = px(e.getX(), b) - event.getX();
                float dy = py(e.getY(), b) - event.getY();
                float d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
