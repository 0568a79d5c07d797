// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
// (Places SDK, not served by Maven Central). Written from SelectLocationFragment, which reads
// getAutocompletePredictions().
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class FindAutocompletePredictionsResponse {

    private final List<AutocompletePrediction> autocompletePredictions;

    private FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public static FindAutocompletePredictionsResponse newInstance(
            List<AutocompletePrediction> autocompletePredictions) {
        return new FindAutocompletePredictionsResponse(autocompletePredictions);
    }

    /**
     * The matching places, best first; empty when nothing matched.
     */
    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
