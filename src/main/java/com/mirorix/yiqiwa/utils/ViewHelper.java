/*
 * Attaches a TextWatcher that runs every change through fix and writes the corrected text back
 * when it differs. fix is a plain string function with no view, so its rules can be checked on
 * their own.
 */
package com.mirorix.yiqiwa.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits a number field to a number of digits before and after the decimal point.
 */
public class ViewHelper {

    /**
     * pointLength digits at most after the point (0 = no point allowed), integerLength digits at most
     * before it; a leading point becomes "0.", and a leading zero can't be followed by another digit.
     */
    public static void setPricePointWithInteger(final EditText editText, final int pointLength, final int integerLength) {
        editText.addTextChangedListener(new TextWatcher() {
            // Guards against re-entry: setText fires afterTextChanged again, and without this flag
            // the watcher would call itself.
            private boolean editing;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editing) {
                    return;
                }
                String text = s.toString();
                String fixed = fix(text, pointLength, integerLength);
                if (!fixed.equals(text)) {
                    editing = true;
                    editText.setText(fixed);
                    // Places the cursor after the last character of the corrected text.
                    editText.setSelection(fixed.length());
                    editing = false;
                }
            }
        });
    }

    static String fix(String text, int pointLength, int integerLength) {
        if (text.isEmpty()) {
            return text;
        }
        if (text.startsWith(".")) {
            // With pointLength 2, ".5" becomes "0.5"; with pointLength 0 the point is dropped
            // instead, so ".5" becomes "5".
            text = pointLength > 0 ? "0" + text : text.substring(1);
        }
        int dot = text.indexOf('.');
        if (dot >= 0) {
            if (pointLength <= 0) {
                text = text.substring(0, dot);
            } else {
                // Points after the first are removed and the decimals are cut to pointLength. For
                // example, "1.2.34" with pointLength 2 gives "1.23".
                String decimals = text.substring(dot + 1).replace(".", "");
                if (decimals.length() > pointLength) {
                    decimals = decimals.substring(0, pointLength);
                }
                text = text.substring(0, dot + 1) + decimals;
            }
        }
        dot = text.indexOf('.');
        String integer = dot >= 0 ? text.substring(0, dot) : text;
        String rest = dot >= 0 ? text.substring(dot) : "";
        // Removes one leading zero per call: "05" becomes "5", while "0" and "0.5" stay as they
        // are.
        if (integer.length() > 1 && integer.startsWith("0")) {
            integer = integer.substring(1);
        }
        // Extra digits are cut from the end of the integer part: with integerLength 3, "12345"
        // becomes "123".
        if (integer.length() > integerLength) {
            integer = integer.substring(0, integerLength);
        }
        return integer + rest;
    }
}
