/*
 * Returns the text as a SpannableString with every occurrence of the keyword coloured. Null text
 * becomes an empty string, and a null or empty keyword leaves the text uncoloured.
 */
package com.mirorix.yiqiwa.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a keyword in a text.
 */
public class HighLightKeyWordUtil {

    public static SpannableString getHighLightKeyWord(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (text == null || keyword == null || keyword.isEmpty()) {
            return s;
        }
        int from = 0;
        int i;
        // The search resumes after the end of each match, so matches never overlap. For example,
        // "aaa" with keyword "aa" colours only 0 to 2.
        while ((i = text.indexOf(keyword, from)) >= 0) {
            // Each match needs its own span object, because setting an existing span again moves
            // it rather than adding a second one.
            s.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = i + keyword.length();
        }
        return s;
    }
}
