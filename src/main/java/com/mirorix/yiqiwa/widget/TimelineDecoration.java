package com.mirorix.yiqiwa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a vertical time line left of a list: a line through all rows and a marker at each row.
 * The rows are pushed right to make room.
 */
public class TimelineDecoration extends RecyclerView.ItemDecoration {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineWidth;
    private final int top;
    private final Drawable marker;
    private final int markerSize;
    private final int leftSpace;

    /**
     * @param lineWidth  width of the line in pixels
     * @param top        distance of the marker from the top of its row
     * @param marker     the marker drawn at every row
     * @param markerSize marker size in pixels
     * @param lineCount  kept for the callers (one line)
     */
    public TimelineDecoration(Context context, int lineWidth, int top, Drawable marker, int markerSize, int lineCount) {
        this.lineWidth = Math.max(1, lineWidth);
        this.top = top;
        this.marker = marker;
        this.markerSize = Math.max(1, markerSize);
        this.leftSpace = this.markerSize * 2;
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(this.lineWidth);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(leftSpace, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float x = parent.getPaddingLeft() + leftSpace / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawLine(x, child.getTop(), x, child.getBottom(), linePaint);
            if (marker != null) {
                int l = (int) (x - markerSize / 2f);
                int t = child.getTop() + top;
                marker.setBounds(l, t, l + markerSize, t + markerSize);
                marker.draw(c);
            }
        }
    }
}
