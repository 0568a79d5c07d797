/*
 * Home screen: on view creation it loads the row-1 user and address from the local database and
 * may open number verification once. It styles the header, starts a timer that keeps the flipper
 * moving, and wires each tile and button to a Navigation action. It then requests categories over
 * Retrofit, switching between a progress bar, an error with a retry button, and the four category
 * tiles. The view binding, the pending call and the cached user and address are shared by the
 * callbacks, which must run only while the view exists. onDestroyView stops the timer and onDetach
 * cancels the request.
 */
package com.app.gharbehtyF.ui.Home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.Models.Categories.CategoriesData;
import com.app.gharbehtyF.Models.CreateAddress.CreateAddress;
import com.app.gharbehtyF.NaviInterFace;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.SignUp.SignupActivityOne;
import com.app.gharbehtyF.SignUp.SignupActivityTwo;
import com.app.gharbehtyF.ZendeskChat.chat.ChatActivity;
import com.app.gharbehtyF.databinding.FragmentHomeBinding;
import com.app.gharbehtyF.ui.surpriseus.SurpriseUsFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements AddLocation.CreateAddressListener, SignupActivityTwo.VerifyNumberListener, NaviInterFace {
    FragmentHomeBinding binding;
    Boolean clickedAddressButtonBoolean = false;
    AddressDB address;
    Animation bounce;
    User user;
    APIInterface apiInterface;
    /**
     * Stays null until getCategoriesDetails assigns it; onDetach cancels it only when it is
     * non-null.
     */
    Call<CategoriesData> call = null;
    DatabaseHandler db;

    /**
     * Static and read when the drawer button is tapped, so it must be assigned before that click.
     */
    public static DrawerMenuListener drawer_listener;

    public static NaviInterFace navi_listener;

    Typeface typeface;
    /** Advances the flipper while the view exists; onDestroyView cancels it. */
    CountDownTimer fliperTimer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

        new MainActivity().setListener(this);
        db = new DatabaseHandler(getContext());

        // Both records use id 1 and are dereferenced right below, so row 1 of each table must
        // exist before this view is built.
        user = db.getUser(1);
        address = db.getAddress(1);

        // The flag is set right after launching, so while it stays true later recreations of this
        // view do not prompt again.
        if(user.getMobile() == null && !Constants.IS_SKIPED){
            Intent intentOne = new Intent(getContext(), SignupActivityOne.class);
            intentOne.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intentOne.putExtra("verify", true);
            intentOne.putExtra("user_id", user.getUserId());
            startActivity(intentOne);
            Constants.IS_SKIPED = true;
        }



        binding.userNameTextView.setText("Hello " + user.getName());
        binding.addressButton.setText("Address: " + address.getLocation());

        binding.userNameTextView.setTypeface(typeface);
        binding.searchEdittext.setTypeface(typeface);
        binding.addressButton.setTypeface(typeface);
        binding.currentOrderButton.setTypeface(typeface);
        binding.vouchersButton.setTypeface(typeface);

        binding.linearLayout.setVisibility(View.INVISIBLE);
        binding.addAddressButton.setVisibility(View.INVISIBLE);

        // ACTION_UP at coordinates (0,0), with an event time 100 ms after its down time; the same
        // instance is re-dispatched on every tick.
        MotionEvent motionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 100,
                MotionEvent.ACTION_UP,
                0,
                0,
                0
        );


        // Periodically sends a synthetic touch to the flipper to advance it
        long maxtime = 3000000;
        // 3,000,000 ms at a 10,000 ms interval gives a tick every 10 s for 50 minutes, about 300
        // ticks; after that onFinish does nothing, so the flipper stops advancing.
        fliperTimer = new CountDownTimer(maxtime, 10000) {

            public void onTick(long millisUntilFinished) {
                binding.fliper.dispatchTouchEvent(motionEvent);
            }
            public void onFinish() {
            }
        }.start();

        Glide
                .with(this)
                .load(R.drawable.sub_logo)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.backImageView);


        binding.drawerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_listener.onDrawerClick();
            }
        });

        binding.sideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner button, text and image all lead to the same screen; magicImageView is
                // passed only so a NavController can be found from it.
                onClikcSurpriseUsScreen(binding.magicImageView);
            }
        });

        binding.flipertext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcSurpriseUsScreen(binding.magicImageView);
            }
        });

        binding.fliperimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcSurpriseUsScreen(binding.magicImageView);
            }
        });



        binding.magicImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the static list held by SurpriseUsFragment before going to the services
                // screen.
                SurpriseUsFragment.surpriseUslist.clear();
                onClikcServicesScreen(binding.magicImageView);
            }
        });

        binding.fastfoodImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcFoodListScreen(binding.fastfoodImageview);
            }
        });

        binding.groceryImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcSubHomeScreen(binding.groceryImageview);
            }
        });

        binding.pharmacyImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcPharmecyScreen(binding.pharmacyImageview);
            }
        });

        binding.addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddressButton();
            }
        });

        binding.currentOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcCurrentOrdersScreen(binding.currentOrderButton);
            }
        });

        binding.vouchersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcVouchersScreen(binding.vouchersButton);
            }
        });

        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error and retry views and shows the progress bar before the request is
                // sent again.
                showError(false, "");
                getCategoriesDetails();
            }
        });

        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chatIntent = new Intent(getContext(), ChatActivity.class);
                getContext().startActivity(chatIntent);
            }
        });

        // The tiles stay hidden behind the progress bar until a successful categories response
        // calls categoriesView(true).
        categoriesView(false);

        // When the arguments ask for orders, the fragment navigates away at once and skips loading
        // categories.
        if(!NavigationExtented()){
            getCategoriesDetails();
        }

        return binding.getRoot();
    }







    /**
     * Each handler resolves the NavController from the view it receives, so that view must be
     * attached inside the nav host.
     */
    public void onClikcFoodListScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_foodFragment);
    }

    public void onClikcSurpriseUsScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_surpriseUsFragment);
    }

    public void onClikcServicesScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_servicesFragment);
    }

    /**
     * Uses the same action as onClikcSurpriseUsScreen.
     */
    public void onClikcSubHomeScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_surpriseUsFragment);
    }

    public void onClikcPharmecyScreen(View v) {
        Bundle args = new Bundle();
        // The vendor id is sent as a string under the key "vendor_id".
        args.putString("vendor_id", "36");

        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_vendorPharmaCategoriesFragment, args);
    }

    public void onClikcCurrentOrdersScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_ordersFragment);
    }

    public void onClikcVouchersScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_nav_home_to_voucherFragment);
    }

    /**
     * Starts AddLocation for this user in "default" mode; the new address is read back in
     * onAddressCreated.
     */
    public void onClickAddressButton() {

        Intent intentAddLocation = new Intent(getContext(), AddLocation.class);
        intentAddLocation.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intentAddLocation.putExtra("user_id", user.getUserId());
        intentAddLocation.putExtra("type", "default");
        new AddLocation().setOnHeadlineSelectedListener(this);
        startActivity(intentAddLocation);

    }

    /**
     * Switches between the progress bar and the four category tiles; it leaves the error message
     * and retry views as they are.
     */
    void categoriesView(boolean show){

        if(show){
            binding.progressBarCategories.setVisibility(View.GONE);
            binding.magicImageView.setVisibility(View.VISIBLE);
            binding.fastfoodImageview.setVisibility(View.VISIBLE);
            binding.groceryImageview.setVisibility(View.VISIBLE);
            binding.pharmacyImageview.setVisibility(View.VISIBLE);
        }else{
            binding.progressBarCategories.setVisibility(View.VISIBLE);
            binding.magicImageView.setVisibility(View.GONE);
            binding.fastfoodImageview.setVisibility(View.GONE);
            binding.groceryImageview.setVisibility(View.GONE);
            binding.pharmacyImageview.setVisibility(View.GONE);

        }

    }

    /**
     * With true it hides the progress bar and shows msg with a retry button; with false it hides
     * both and shows the progress bar again, ready for a new request.
     */
    void showError(boolean show, String msg){

        if(show){
            binding.progressBarCategories.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
            binding.errorMsg.setVisibility(View.VISIBLE);
            binding.errorMsg.setText(msg);
        }else{
            binding.progressBarCategories.setVisibility(View.VISIBLE);
            binding.tryAgain.setVisibility(View.GONE);
            binding.errorMsg.setVisibility(View.GONE);

        }


    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer stops onTick from dispatching to the binding of a destroyed view.
        fliperTimer.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Once the pending request is cancelled, onFailure sees isCanceled() and shows no error.
        if(call != null){
            call.cancel();
        }

    }

    public void getCategoriesDetails() {
        //Creating an object of our api interface
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // If building the call throws, the generic error is shown.
        try {
            call = apiInterface.GetCategoriesRequest();
        } catch (Exception ex) {

            showError(true, "There is something wrong please try again");
            ex.printStackTrace();
        }
        if(call != null){



            call.enqueue(new Callback<CategoriesData>() {
                @Override
                public void onResponse(Call<CategoriesData> call, Response<CategoriesData> response) {

                    CategoriesData resource = response.body();

                    // Three outcomes: a body with success true shows the tiles; a body with
                    // success false shows the server's message; a null body, which Retrofit gives
                    // for non-2xx responses, shows the generic text.
                    if(resource != null && resource.getSuccess()){

                        categoriesView(true);

                    }else if (resource != null && !resource.getSuccess()) {
                        showError(true, resource.getMessage());
                    } else {
                        showError(true, "There is something wrong please try again");
                    }

                }

                @Override
                public void onFailure(Call<CategoriesData> call, Throwable t) {

                    // Cancelled calls, such as the one onDetach stops, show nothing; other
                    // failures show the generic error.
                    if(!call.isCanceled()){
                        call.cancel();
                        showError(true, "There is something wrong please try again");
                    }
                }
            });
        }else{
            showError(true, "There is something wrong please try again");
        }
    }

    @Override
    public void OnNaviCliked(int i) {

        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.ordersFragment);

    }

    @Override
    public void onVerifiedCreated(Boolean verified) {
        Toast.makeText(getContext(), "Updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddressCreated(CreateAddress resource) {
        // The address is re-read from row 1 of the database instead of taken from resource, and
        // then shown on the button.
        address = db.getAddress(1);
        binding.addressButton.setText("Address: " + address.getLocation());
    }


    /**
     * Returns true only when a "nav" argument contains "order", after navigating to orders.
     * Missing arguments or a missing key throw and are caught, giving false. For example, nav =
     * "orders" gives true and opens the orders screen.
     */
    boolean NavigationExtented(){

        boolean value = false;

        try {
            String nav = getArguments().getString("nav");

            if(nav.contains("order")) {
                onClikcCurrentOrdersScreen(binding.currentOrderButton);
                value = true;

            }

        } catch (Exception ex) {

        }

        return value;


    }



    public interface DrawerMenuListener {
        void onDrawerClick();
    }

}
