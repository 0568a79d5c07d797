// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Places SDK, not served by
// Maven Central). Written from SelectLocationFragment, which asks for TypeFilter.ADDRESS.
package com.google.android.libraries.places.api.model;

/**
 * The kind of place a query asks for. Every place the stand-in Places service knows is an address.
 */
public enum TypeFilter {
    ADDRESS
}
