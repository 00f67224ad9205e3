/*
 * Reuses all of TonnageListView's drawing and touch handling, but swaps in 27 keys, # followed by
 * A to Z, through setKeys in the constructor, which replaces the tonnage bands.
 */
package com.mirorix.yiqiwa.utils.jiansuo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The alphabet index bar beside a brand list: # and A-Z.
 */
public class LetterListView extends TonnageListView {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeys(LETTERS);
    }
}
