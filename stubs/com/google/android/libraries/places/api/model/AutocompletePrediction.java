// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Places SDK, not
// served by Maven Central). Written from its callers: LocationAdapter shows getFullText(null);
// Maps.AddLocation reads getPrimaryText(null) and getSecondaryText(null).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * One place that matches the typed text: a primary text (the place), a secondary text (where it
 * is) and the full text "primary, secondary". The parts of the full text that matched the query
 * can be styled.
 */
public final class AutocompletePrediction {

    private final String primaryText;
    private final String secondaryText;
    /** Start and end offsets in the full text of each matched part, in pairs. */
    private final int[] matchedRanges;

    private AutocompletePrediction(String primaryText, String secondaryText, int[] matchedRanges) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchedRanges = matchedRanges;
    }

    /**
     * @param matchedRanges start and end offsets, in pairs, of the parts of the full text that
     *                      matched the query
     */
    public static AutocompletePrediction newInstance(String primaryText, String secondaryText,
                                                     int[] matchedRanges) {
        return new AutocompletePrediction(primaryText, secondaryText, matchedRanges);
    }

    /**
     * @param matchStyle applied to the matched parts; null for plain text
     */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, 0, matchStyle);
    }

    /**
     * @param matchStyle applied to the matched parts; null for plain text
     */
    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, primaryText.length() + 2, matchStyle);
    }

    /**
     * @param matchStyle applied to the matched parts; null for plain text
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(primaryText + ", " + secondaryText, 0, matchStyle);
    }

    /**
     * Styles the matched parts that fall in text, which starts at offset in the full text.
     */
    private SpannableString styled(String text, int offset, CharacterStyle matchStyle) {
        SpannableString result = new SpannableString(text);
        if (matchStyle == null) {
            return result;
        }
        for (int i = 0; i < matchedRanges.length; i += 2) {
            int start = Math.max(matchedRanges[i] - offset, 0);
            int end = Math.min(matchedRanges[i + 1] - offset, text.length());
            if (start < end) {
                result.setSpan(CharacterStyle.wrap(matchStyle), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
