/*
 * Lets the user type an address and shows matching place suggestions below the text box, limited
 * to addresses in Pakistan. onCreateView initialises the Places SDK, builds the client and the
 * list, then attaches a text watcher. Each edit clears the shared prediction list and sends a new
 * autocomplete request. On success the callback refills that list and installs a fresh adapter
 * over it. The request field holds the latest query, and a failure only shows a short generic
 * message.
 */
package com.app.gharbehtyF.ui.SelectLocation;

import afu.org.checkerframework.checker.nullness.qual.NonNull;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentSelectLocationBinding;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationFragment extends Fragment {

    /**
     * View binding inflated in onCreateView; it gives typed access to the text box and the results
     * list.
     */
    FragmentSelectLocationBinding binding;

    Typeface typeface;
    PlacesClient placesClient;
    /**
     * Prediction list shared by reference with every LocationAdapter created here, so clearing or
     * adding to it changes what the list shows.
     */
    List<AutocompletePrediction> places;
    LocationAdapter locationAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Reassigned on every edit; each success callback compares its own captured request to this
     * field by reference.
     */
    FindAutocompletePredictionsRequest request;
    AutocompleteSessionToken token ;
    RectangularBounds bounds;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectLocationBinding.inflate(inflater,container,false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

        // Places must be initialised with the key from resources before createClient is called on
        // the next line.
        Places.initialize(getActivity().getApplicationContext(), getResources().getString(R.string.google_key));
        placesClient = Places.createClient(getActivity());

        places = new ArrayList<>();
        locationAdapter = new LocationAdapter(places);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.locationRecyclerview.setLayoutManager(linearLayoutManager);
        binding.locationRecyclerview.setAdapter(locationAdapter);

        // One session token is used for every query typed in this view, grouping them as a single
        // autocomplete session.
        token = AutocompleteSessionToken.newInstance();
        // Bounds only bias results, here to Pakistan. The country setting below still limits them
        // to "pk".
        bounds = RectangularBounds.newInstance(
                new LatLng(23.634501, 60.872972),
                new LatLng(37.084107, 77.837450));

        binding.locationEdittext.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The shared list is cleared before each query, and an answer to an
                        // earlier query than the latest is dropped, so results from earlier
                        // keystrokes do not pile up.
                        places.clear();
                        // An empty box hides the results list, which stays hidden until a later
                        // answer adds at least one prediction.
                        if(s.length()==0)
                            binding.locationRecyclerview.setVisibility(View.GONE);
                        // The query is restricted to country code pk and to address-type results,
                        // biased toward the bounds above, and tagged with the shared session
                        // token.
                        request = FindAutocompletePredictionsRequest.builder()
                                .setLocationBias(bounds)
                                .setCountry("pk")
                                .setTypeFilter(TypeFilter.ADDRESS)
                                .setSessionToken(token)
                                .setQuery(s.toString())
                                .build();
                        // Captures this keystroke's request for the callback, because the field
                        // will hold a newer one if the user keeps typing.
                        final FindAutocompletePredictionsRequest sent = request;

                        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                            @Override
                            public void onSuccess(FindAutocompletePredictionsResponse response) {
                                if (sent != request)
                                    return;
                                // Each prediction is appended to the shared list, and the list is
                                // made visible once it holds an entry; an empty response leaves
                                // visibility as it was.
                                for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                                    places.add(prediction);
                                    if(places==null)
                                        binding.locationRecyclerview.setVisibility(View.GONE);
                                    else if(places.size()==0)
                                        binding.locationRecyclerview.setVisibility(View.GONE);
                                    else {
                                        binding.locationRecyclerview.setVisibility(View.VISIBLE);
                                    }
                                }
                                // A new adapter over the same list is set so the view rebinds from
                                // scratch with the refilled entries.
                                locationAdapter = new LocationAdapter(places);
                                binding.locationRecyclerview.setAdapter(locationAdapter );
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception exception) {
                                if (exception instanceof ApiException) {
                                    ApiException apiException = (ApiException) exception;

                                }
                                // Every failure, API error or not, ends in the same short generic
                                // toast.
                                Toast.makeText(binding.getRoot().getContext(), R.string.generic_msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

        return binding.getRoot();
    }
}
