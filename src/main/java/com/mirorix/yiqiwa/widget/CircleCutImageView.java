/*
 * Circular image view built on AbsRoundImageView. It measures itself as a square using its larger
 * measured side and fills the base class's roundPath and borderPath with circles centred in the
 * view.
 */
package com.mirorix.yiqiwa.widget;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleCutImageView extends AbsRoundImageView {
    public CircleCutImageView(Context context) {
        this(context, null);
    }

    public CircleCutImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCutImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initAttrs(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a view measured at 200 by 120 becomes 200 by 200; the result can exceed the
        // size the parent allowed.
        int maxSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(maxSize, maxSize);
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int w = getWidth();
        int h = getHeight();
        // Uses the shorter side so the circle fits even if the final layout is not square.
        float radius = Math.min(w, h) * 0.5f;
        roundPath.addCircle(w * 0.5f, h * 0.5f, radius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        float halfBorder = borderWidth * 0.5f;
        int w = getWidth();
        int h = getHeight();
        // Pulled in by half the border width: with a width of 200 and borderWidth 4 the radius is
        // 98, so a stroke of that width centred on the path ends at the edge.
        float radius = Math.min(w, h) * 0.5f - halfBorder;
        borderPath.addCircle(w * 0.5f, h * 0.5f, radius, Path.Direction.CW);
    }
}
