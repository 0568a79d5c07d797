// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Places SDK, not served by
// Maven Central). Written from SelectLocationFragment. Places.createClient returns the stand-in
// service, which answers from the place list in places/places.txt.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {

    /**
     * Answers with the places whose text matches the request's query.
     */
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request);
}
