// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: the points of one
// line, with its label, colour and width.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    public List<Entry> getValues() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Stored as given, unlike the library, which clamps the width to 0–10 and converts it from
        // dp to pixels.
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
