// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
// (Places SDK, not served by Maven Central). Written from SelectLocationFragment, which builds it
// with builder().setLocationBias().setCountry().setTypeFilter().setSessionToken().setQuery().build().
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.TypeFilter;

/**
 * An autocomplete query: the typed text and the country the results must be in.
 */
public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final String country;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        country = builder.country;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    /**
     * Two-letter country code the results must be in, or null for any country.
     */
    public String getCountry() {
        return country;
    }

    public static final class Builder {

        private String query;
        private String country;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        /**
         * Every place the stand-in Places service knows is an address, so the filter changes no
         * answer and is not kept.
         */
        public Builder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        /**
         * A bias only prefers places in an area and excludes none; the stand-in service ranks its
         * places in file order, so the bias is not kept.
         */
        public Builder setLocationBias(LocationBias locationBias) {
            return this;
        }

        /**
         * The stand-in service answers each query alike whatever its session, so the token is not
         * kept.
         */
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
