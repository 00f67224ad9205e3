/*
 * Adds an InputFilter that strips punctuation, symbols and whitespace from typed or pasted text,
 * and keeps the field's existing filters in force.
 */
package com.mirorix.yiqiwa.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Input restrictions for EditTexts.
 */
public class TextInputUtil {

    /**
     * Covers half-width and full-width punctuation plus \s. One match anywhere in the inserted
     * text sends the whole insert through replaceAll.
     */
    private static final Pattern SPECIAL =
            Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\\s]");

    /** Keeps punctuation, symbols and blanks out of the field (names, credit codes). */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String s = source.subSequence(start, end).toString();
            if (SPECIAL.matcher(s).find()) {
                return SPECIAL.matcher(s).replaceAll("");
            }
            // Returning null tells the framework to accept the inserted text as it is.
            return null;
        };
        // Copies the filters already set, such as a length limit, so that adding this one doesn't
        // replace them.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
        filters.add(filter);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }
}
