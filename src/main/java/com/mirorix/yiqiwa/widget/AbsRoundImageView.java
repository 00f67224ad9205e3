/*
 * Clips the image to roundPath and strokes borderPath over it. Subclasses build both paths, which
 * are rebuilt on every size change because they depend on the view's dimensions. An empty
 * roundPath draws the image without clipping, and an empty borderPath or a width of zero draws no
 * border. This class only sets borderWidth in initAttrs, so it stays 0 until initAttrs or a
 * subclass sets it.
 */
package com.mirorix.yiqiwa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the shaped image views: the picture is clipped to roundPath and a border is drawn along
 * borderPath; subclasses build both paths for the current size.
 */
public abstract class AbsRoundImageView extends AppCompatImageView {

    protected Path roundPath = new Path();
    protected Path borderPath = new Path();
    protected float borderWidth;
    protected int borderColor = Color.WHITE;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Reads the look (no custom attributes: a thin white border of 1dp). */
    protected void initAttrs(AttributeSet attrs) {
        // density is pixels per dp, so the border is 1dp; a density of 3.0 gives 3 px.
        borderWidth = getResources().getDisplayMetrics().density;
        borderColor = Color.WHITE;
    }

    protected abstract void initRoundPath();

    protected abstract void initBorderPath();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRoundPath();
        initBorderPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundPath.isEmpty()) {
            super.onDraw(canvas);
        } else {
            // The clip is saved and restored around the image only, so the border drawn after it
            // is not cut by roundPath.
            int save = canvas.save();
            canvas.clipPath(roundPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        if (borderWidth > 0 && !borderPath.isEmpty()) {
            // Width and colour are copied into the paint on every draw, so changes to the
            // protected fields show on the next redraw.
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
