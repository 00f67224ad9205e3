/*
 * Draws its keys in equal slots down the view's height and maps the y position of each touch to a
 * key. The index it finds is kept in choose, which both drawing and touch handling read; -1 means
 * no key. The view highlights the key and tells the listener only when the index changes, and
 * lifting or cancelling the touch clears the highlight. Keys default to the six tonnage bands, and
 * subclasses replace them through setKeys.
 */
package com.mirorix.yiqiwa.utils.jiansuo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar beside the model list, one key per tonnage band ("10-" = below 10 t, "20-" =
 * 10-20 t, ... "50+" = above 50 t). Touching or dragging over it reports the key under the finger.
 */
public class TonnageListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] TONNAGES = {"10-", "20-", "30-", "40-", "50-", "50+"};

    private String[] keys = TONNAGES;
    private OnTouchingLetterChangedListener listener;
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TonnageListView(Context context) {
        this(context, null);
    }

    public TonnageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    protected void setKeys(String[] keys) {
        this.keys = keys;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (keys.length == 0) {
            return;
        }
        // Each key gets an equal slot. With a height of 600 and 6 keys, the slot is 100 px and key
        // i is centred at 100*i+50; a third of the text size is added so the baseline sits low
        // enough for the text to look centred.
        float single = (float) getHeight() / keys.length;
        for (int i = 0; i < keys.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            canvas.drawText(keys[i], getWidth() / 2f, single * i + single / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The y fraction is scaled to an index: y 250 of 600 with 6 keys gives 2.5, cast to 2
        // ("30-"). The cast truncates toward zero, so a finger just above the top still maps to 0.
        int index = keys.length == 0 || getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * keys.length);
        // Every event is consumed and true is returned, so the view keeps receiving the whole
        // gesture.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            return true;
        }
        // An index outside the keys, from dragging past the edges, keeps the last choice; repeated
        // moves over the same key report nothing new.
        if (index != choose && index >= 0 && index < keys.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(keys[index]);
            }
            invalidate();
        }
        return true;
    }
}
