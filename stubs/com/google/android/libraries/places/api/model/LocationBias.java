// Stand-in for com.google.android.libraries.places.api.model.LocationBias (Places SDK, not served by
// Maven Central): the parameter type of FindAutocompletePredictionsRequest.Builder.setLocationBias.
package com.google.android.libraries.places.api.model;

/**
 * An area that results are preferred in; it does not exclude results outside it.
 */
public interface LocationBias {
}
