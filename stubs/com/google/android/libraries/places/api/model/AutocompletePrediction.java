// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Places SDK, not
// served by Maven Central). Written from its callers: LocationAdapter shows getFullText(null);
// Maps.AddLocation reads getPrimaryText(null) and getSecondaryText(null).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * One place that matches the typed text: a primary text (the place), a secondary text (where it
 * is) and the full text "primary, secondary". Every caller passes null as the match style, so the
 * texts come plain.
 */
public final class AutocompletePrediction {

    private final String primaryText;
    private final String secondaryText;

    private AutocompletePrediction(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static AutocompletePrediction newInstance(String primaryText, String secondaryText) {
        return new AutocompletePrediction(primaryText, secondaryText);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText + ", " + secondaryText);
    }
}
