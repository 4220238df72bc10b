/*
 * Builds a SpannableString from the main text, a space and the highlight text, with a clickable
 * span over the highlight only.
 */
package br.com.quameza.quameza.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

public class SpanUtils {
    public static SpannableString createClickableSpan(String mainText, String textToHighlight, ClickableSpan span) {

        StringBuilder tempText = new StringBuilder();
        tempText.append(mainText);
        tempText.append(" ");
        tempText.append(textToHighlight);

        SpannableString spannableString = new SpannableString(tempText.toString());
        int mainTextLength = tempText.toString().length();
        // The span starts at the total length minus the highlight length. For example, "Hi" and
        // "there" give "Hi there" of length 8, so the span covers 3 to 8.
        spannableString.setSpan(span, mainTextLength - textToHighlight.length(), mainTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
