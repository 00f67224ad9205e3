/*
 * A row for filter lists whose text colour follows its checked state, so the list's choice mode
 * alone recolours the row.
 */
package com.mirorix.yiqiwa.widget.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A row of a filter list: grey text, blue when checked.
 */
public class FilterCheckedTextView extends AppCompatCheckedTextView {

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(14);
        setGravity(Gravity.CENTER_VERTICAL);
        // State sets are matched in order. state_checked comes first and gives blue; the empty set
        // matches every other state and gives grey. With the order reversed, every row would be
        // grey.
        setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{Color.parseColor("#3399ff"), Color.parseColor("#333333")}));
    }
}
