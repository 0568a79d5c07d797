/*
 * Lets the user type an address line, offers Places autocomplete predictions limited to addresses
 * with country code "pk", and posts the line to the server through Retrofit. Each edit reaches
 * afterTextChanged, which asks for predictions and passes them to showSuggestions. A tapped row is
 * stored in selected, so that onClickSaveButton can split its secondary text into city, state and
 * country. onClickSaveButton locks the screen with requestInProcess and calls createAddress, whose
 * callback shows the server's message or hands the answer to onAddressSaved. The shared fields
 * places, selected and call link these steps, and onDestroy cancels call.
 */
package com.app.gharbehtyF.Maps;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.Models.CreateAddress.CreateAddress;
import com.app.gharbehtyF.Models.Login.UserAddress;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates an address for the user: the address line is typed, with Places suggestions, and saved
 * on the server. Extra "type" = "default" makes it the stored default address (and continues to
 * MainActivity when opened from log-in); "create" only hands the new address to the listener.
 */
public class AddLocation extends AppCompatActivity {

    /**
     * Static, because callers set it on an instance that is never started.
     */
    public static CreateAddressListener listener;

    /**
     * Fired with the server's answer only after a successful save, on both the "default" and the
     * "create" path, just before finish().
     */
    public interface CreateAddressListener {
        void onAddressCreated(CreateAddress resource);
    }

    /**
     * Writes the static field, so the listener reaches whichever AddLocation instance is started
     * later; each call replaces the previous listener.
     */
    public void setOnHeadlineSelectedListener(CreateAddressListener listener) {
        AddLocation.listener = listener;
    }

    Typeface typeface;
    TextView add_location_textview;
    EditText location_edittext;
    ListView location_listview;
    Button save_button;
    ImageView back_image_view;
    ProgressBar progressBar;

    /**
     * Local store that onAddressSaved writes the new default address into.
     */
    DatabaseHandler db;
    /**
     * Created once in onCreate; the single token is reused for every prediction request made while
     * this screen lives.
     */
    PlacesClient placesClient;
    AutocompleteSessionToken token;
    /**
     * Predictions currently listed, in row order, so a tapped row position indexes straight into
     * this list; only showSuggestions replaces it.
     */
    List<AutocompletePrediction> places = new ArrayList<>();
    /**
     * Holds the display strings shown in location_listview, one per entry of places.
     */
    ArrayAdapter<String> placesAdapter;

    /** The suggestion the user picked; null while the address line is typed by hand. */
    AutocompletePrediction selected;

    /**
     * Both values come from the intent extras "user_id" and "type" in onCreate and are sent or
     * checked when saving.
     */
    String user_id;
    String type;

    /**
     * Must run after setContentView, because findViewById finds nothing before the layout is set.
     */
    void init() {
        add_location_textview = (TextView) findViewById(R.id.add_location_textview);
        location_edittext = (EditText) findViewById(R.id.location_edittext);
        location_listview = (ListView) findViewById(R.id.location_listview);
        save_button = (Button) findViewById(R.id.save_button);
        back_image_view = (ImageView) findViewById(R.id.back_image_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, so the title and fullscreen
        // settings are made first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_add_location);

        db = new DatabaseHandler(this);
        user_id = getIntent().getStringExtra("user_id");
        type = getIntent().getStringExtra("type");

        init();

        // Loads the font from the app's assets and applies it to the heading, the input field and
        // the save button.
        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        add_location_textview.setTypeface(typeface);
        location_edittext.setTypeface(typeface);
        save_button.setTypeface(typeface);

        // Places.initialize must run before Places.createClient; the key is read from the
        // google_key string resource.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.google_key));
        placesClient = Places.createClient(this);
        token = AutocompleteSessionToken.newInstance();

        placesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        location_listview.setAdapter(placesAdapter);

        // A tap stores the prediction and puts its primary text in the field. setText fires
        // afterTextChanged at once, and because that text equals the selected primary text, the
        // watcher returns with selected kept and no new query.
        location_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = places.get(position);
                location_edittext.setText(selected.getPrimaryText(null).toString());
                // Moves the cursor to the end of the inserted text.
                location_edittext.setSelection(location_edittext.getText().length());
                // An empty list empties places and hides the list view.
                showSuggestions(new ArrayList<AutocompletePrediction>());
            }
        });

        location_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text set from a picked suggestion needs no new query.
                if (selected != null && s.toString().equals(selected.getPrimaryText(null).toString()))
                    return;
                // Any other edit drops the picked suggestion, so a line changed by hand is saved
                // with empty city, state and country.
                selected = null;
                // Clearing the field hides the suggestions without sending a request.
                if (s.length() == 0) {
                    showSuggestions(new ArrayList<AutocompletePrediction>());
                    return;
                }
                // Restricts predictions to address results with country code "pk" and ties them to
                // the screen's session token.
                FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                        .setCountry("pk")
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setSessionToken(token)
                        .setQuery(s.toString())
                        .build();

                // Only a successful reply changes the list; nothing else is registered on this
                // task.
                placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
                    @Override
                    public void onSuccess(FindAutocompletePredictionsResponse response) {
                        // A reply that arrives after a row was picked is dropped, so it cannot
                        // reopen the list over the chosen text.
                        if (selected == null)
                            showSuggestions(response.getAutocompletePredictions());
                    }
                });
            }
        });
    }

    /**
     * Replaces places and the adapter rows together, so row i shows the full text of
     * places.get(i). The list is visible only while there is at least one prediction.
     */
    void showSuggestions(List<AutocompletePrediction> predictions) {
        places = predictions;
        placesAdapter.clear();
        for (AutocompletePrediction prediction : predictions) {
            placesAdapter.add(prediction.getFullText(null).toString());
        }
        location_listview.setVisibility(predictions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * true blocks the back arrow and the save button and shows the progress bar; false reverses
     * both. The failure paths call it with false, while a successful save leaves it locked because
     * the screen finishes.
     */
    void requestInProcess(boolean bool) {
        back_image_view.setClickable(!bool);
        save_button.setClickable(!bool);
        if (bool) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Behaves like the system back key.
     */
    public void onClickbackImageView(View view) {
        onBackPressed();
    }

    /**
     * Rejects a blank or all-space line with an error on the field. Otherwise it derives city,
     * state and country from the picked suggestion, if any, and starts the save.
     */
    public void onClickSaveButton(View view) {
        String location = location_edittext.getText().toString().trim();
        if (location.isEmpty()) {
            location_edittext.setError("Enter address.");
            return;
        }

        // The secondary text of a suggestion reads "city, state, country".
        String city = "";
        String state = "";
        String country = "";
        if (selected != null) {
            // For "Lahore, Punjab, Pakistan" this gives city "Lahore", state "Punjab" and country
            // "Pakistan". For "Lahore, Pakistan" the state stays empty. With a single part, city
            // and country are the same string.
            String[] parts = selected.getSecondaryText(null).toString().split(",");
            city = parts[0].trim();
            country = parts[parts.length - 1].trim();
            if (parts.length > 2)
                state = parts[1].trim();
        }

        // Locks the screen before the request, so a second tap cannot send a duplicate.
        requestInProcess(true);
        createAddress(location, city, country, state);
    }

    APIInterface apiInterface;
    Call<CreateAddress> call = null;

    /**
     * Builds the create-address call with the user id and the given parts. The last argument is
     * "1" only when type is "default" and "0" otherwise. The call is kept in the call field so
     * onDestroy can cancel it.
     */
    void createAddress(String location, String city, String country, String state) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The position is not known without a map, so it is sent as 0, 0.
        call = apiInterface.CreateAddressRequest(user_id, location, city, country, state, "0", "0", "default".equals(type) ? "1" : "0");
        // enqueue runs the request in the background and delivers both callbacks on the main
        // thread, where the views and toasts can be used.
        call.enqueue(new Callback<CreateAddress>() {
            @Override
            public void onResponse(Call<CreateAddress> call, Response<CreateAddress> response) {
                // The body is null for a non-2xx answer. A body with success true is saved, any
                // other body shows its own message, and a missing body shows a generic message.
                CreateAddress body = response.body();
                if (body != null && body.getSuccess()) {
                    onAddressSaved(body);
                } else if (body != null) {
                    requestInProcess(false);
                    Toast.makeText(AddLocation.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    requestInProcess(false);
                    Toast.makeText(AddLocation.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateAddress> call, Throwable t) {
                // A cancel from onDestroy also ends here. The isCanceled check keeps a closed
                // screen from touching its views or showing a toast.
                if (!call.isCanceled()) {
                    call.cancel();
                    requestInProcess(false);
                    Toast.makeText(AddLocation.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reached only with a successful answer. The "default" path stores the address locally before
     * notifying; the other path only notifies. Both paths finish the screen.
     */
    void onAddressSaved(CreateAddress resource) {
        if ("default".equals(type)) {
            // Converts the server address into an AddressDB row, turning the numeric id, user id
            // and default flag into Strings.
            UserAddress address = resource.getData().getAddress();
            AddressDB addressDB = new AddressDB(
                    String.valueOf(address.getId()),
                    String.valueOf(address.getUserId()),
                    address.getCity(),
                    address.getCountry(),
                    address.getState(),
                    address.getLocation(),
                    address.getLatitude(),
                    address.getLangitude(),
                    String.valueOf(address.getDefaultLocation()),
                    address.getCreatedAt(),
                    address.getUpdatedAt());
            // The stored addresses are cleared first, so the new row is written after the clear
            // and not removed by it.
            db.deleteAllAddresses();
            db.addAddress(addressDB);

            // The listener hears of the save before finish(), while this screen still exists.
            if (listener != null)
                listener.onAddressCreated(resource);

            // Opened from log-in, nothing is left below this screen.
            if (isTaskRoot()) {
                // Runs only when this screen is the task's root, so the app is left with
                // MainActivity rather than nothing after finish().
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
            }
        } else {
            if (listener != null)
                listener.onAddressCreated(resource);
        }
        finish();
    }

    /**
     * Cancels an unfinished save, whose onFailure then sees isCanceled and does nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }
}
