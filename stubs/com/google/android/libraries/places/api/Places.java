// Stand-in for com.google.android.libraries.places.api.Places (Places SDK, not served by Maven
// Central). Written from SelectLocationFragment, which calls initialize(Context, String) and then
// createClient(Context). The client it returns stands for the Places service: it contacts no server
// and answers from the place list in the classpath resource places/places.txt (stubs/places/).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Places {

    private static final String PLACES_RESOURCE = "places/places.txt";
    /** The service answers at most this many predictions per query. */
    private static final int MAX_RESULTS = 5;
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /**
     * @throws IllegalStateException if initialize has not been called
     */
    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new LocalPlacesClient(readPlaces());
    }

    /**
     * Reads one place a line, "country code|primary text|secondary text"; blank lines and lines
     * starting with '#' are skipped.
     */
    private static List<String[]> readPlaces() {
        List<String[]> places = new ArrayList<>();
        try (InputStream in = Places.class.getClassLoader().getResourceAsStream(PLACES_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(PLACES_RESOURCE + " is not on the classpath");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                places.add(line.split("\\|", 3));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return places;
    }

    /**
     * Answers autocomplete queries from a fixed list of places, in list order. A place matches when
     * every word of the query starts a word of its full text, ignoring case; a query with no words
     * matches nothing. The answer comes as an already completed Task.
     */
    private static final class LocalPlacesClient implements PlacesClient {

        private final List<String[]> places;

        LocalPlacesClient(List<String[]> places) {
            this.places = places;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            List<String> queryWords = words(request.getQuery());
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (String[] place : places) {
                if (queryWords.isEmpty() || predictions.size() == MAX_RESULTS) {
                    break;
                }
                if (request.getCountry() != null && !request.getCountry().equalsIgnoreCase(place[0])) {
                    continue;
                }
                if (matches(queryWords, place[1] + ", " + place[2])) {
                    predictions.add(AutocompletePrediction.newInstance(place[1], place[2]));
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        private static List<String> words(String text) {
            List<String> words = new ArrayList<>();
            Matcher matcher = WORD.matcher(text.toLowerCase(Locale.ROOT));
            while (matcher.find()) {
                words.add(matcher.group());
            }
            return words;
        }

        /** Whether each query word starts a word of fullText. */
        private static boolean matches(List<String> queryWords, String fullText) {
            List<String> words = words(fullText);
            for (String queryWord : queryWords) {
                boolean found = false;
                for (String word : words) {
                    found |= word.startsWith(queryWord);
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }
    }
}
