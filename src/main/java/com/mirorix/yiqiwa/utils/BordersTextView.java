package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A TextView framed by a thin rounded border in its text colour: the same as BorderTextView.
 */
public class BordersTextView extends BorderTextView {

    public BordersTextView(Context context) {
        super(context);
    }

    public BordersTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BordersTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
