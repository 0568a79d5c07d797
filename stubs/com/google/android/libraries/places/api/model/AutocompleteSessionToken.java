// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Places SDK,
// not served by Maven Central). Written from SelectLocationFragment, which makes one per view and
// passes it with every query.
package com.google.android.libraries.places.api.model;

/**
 * Groups the autocomplete queries of one search session. The stand-in Places service answers each
 * query alike whatever its session.
 */
public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
