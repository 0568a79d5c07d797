// Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (Places SDK, not
// served by Maven Central). Written from SelectLocationFragment, which makes one from two corners
// and passes it as the location bias.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A latitude/longitude rectangle given by its south-west and north-east corners. The stand-in
 * Places service does not rank by area, so the corners are not kept.
 */
public final class RectangularBounds implements LocationBias {

    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds();
    }
}
