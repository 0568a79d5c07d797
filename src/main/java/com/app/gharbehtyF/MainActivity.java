/*
 * Hosts the main screen. On creation it goes full screen, starts an in-app update check, shows a
 * non-cancelable ad carousel dialog, loads the stored user and address with id 1, and sets up the
 * navigation controller. Drawer items navigate the NavController, hand off to the static
 * NaviInterFace listener, share a referral message, or open a two-step logout confirmation. The
 * activity registers itself in HomeFragment's static drawer_listener so that fragment can toggle
 * the drawer. At the end of init it sends the stored push token for this user to the server
 * asynchronously.
 */
package com.app.gharbehtyF;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.LoginScreen.LoginActivity;
import com.app.gharbehtyF.Models.RequestToken.RequestTokenResponse;
import com.app.gharbehtyF.PushNotification.SharedPrefUtil;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.ui.Home.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;
import com.trenzlr.firebasenotificationhelper.FirebaseNotiCallBack;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements HomeFragment.DrawerMenuListener, FirebaseNotiCallBack {

    /**
     * Static, so the listener is kept in the class rather than the instance and is shared by every
     * MainActivity; the order history item calls it with id 0.
     */
    static NaviInterFace navi_listener;
    DrawerLayout drawerLayout;
    private AppBarConfiguration mAppBarConfiguration;

    ImageView user_image;

    NavController navController;
    NavGraph graph;
    NavigationView navigationView;
    Typeface typeface;

    TextView act_home,act_invite,act_profile,act_order_history,act_contact_us, ic_about_us, ic_rate_us, ic_support, ic_log_out;
    TextView user_name,log_out,are_you_sure,no,yes;
    RelativeLayout conatiner_logout;
    User user;
    AddressDB address;
    SharedPreferences mPrefs;
    DatabaseHandler db;
    Activity activity;

    /**
     * Eight ad drawables for the dialog carousel; the page count is read from this array's length,
     * so adding or removing an entry needs no other change.
     */
    final int[] sampleImages= {R.drawable.ad1,R.drawable.ad2,R.drawable.ad3,R.drawable.ad4,R.drawable.ad5,R.drawable.ad6,R.drawable.ad7,R.drawable.ad8};

    /**
     * Called by the carousel for each page. Position runs from 0 to page count minus one, so with
     * eight pages it reads sampleImages[0] through sampleImages[7]; FIT_XY stretches each ad to
     * fill the view whatever its aspect ratio.
     */
    ImageListener imageListener= new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {

            imageView.setImageResource(sampleImages[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    };
    /**
     * Request code passed to the in-app update builder to identify the result of its update flow.
     */
    public static final int UPDATE_REQUEST_CODE = 8;



    APIInterface apiInterface;
    Call<RequestTokenResponse> call =null;

    /**
     * Replaces any earlier listener in the static field; it must be set before order history is
     * tapped, because that handler calls it directly.
     */
    public void setListener(NaviInterFace listener)
    {
        navi_listener = listener;
    }

    public interface Testing
    {
        void ontest();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or the window throws; with the
        // fullscreen flag it hides both the title and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        UpdateCode();
        // Initializes the Facebook SDK so that LoginManager can be used by the logout handler.
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Runs on every onCreate, so the ad dialog appears again whenever the activity is
        // recreated, for example after a rotation.
        showAdsDialog();

        // getPreferences returns this activity's own private preference file; logout removes the
        // MyObject key from it.
        mPrefs = getPreferences(MODE_PRIVATE);
        // Static hook through which HomeFragment calls onDrawerClick on this activity.
        HomeFragment.drawer_listener = this;
        // Loaded before init, which applies it to the drawer labels.
        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        activity = this;
        db = new DatabaseHandler(this);
        // Only the row with id 1 is read. Its name, id and referral code are used below without a
        // null check, so a stored user must exist when this screen opens.
        user = db.getUser(1);
        address = db.getAddress(1);



        drawerLayout =  findViewById(R.id.drawer_layout);

        user_image = findViewById(R.id.user_image);
        user_name = findViewById(R.id.user_name);

        user_name.setText(user.getName());
        Glide.with(this)
                .load(R.drawable.sub_logo)
                .apply(RequestOptions.circleCropTransform())
                .into(user_image);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });



        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        navigationView = findViewById(R.id.nav_view);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavInflater inflater = navController.getNavInflater();
        graph = inflater.inflate(R.navigation.mobile_navigation);


        // Runs last because it relies on typeface, user, db, mPrefs and navController all having
        // been set above.
        init();

    }

    /**
     * Builds the update manager with request code 8 in immediate mode, which blocks the app while
     * updating, and then starts the check.
     */
    void UpdateCode(){
        InAppUpdateManager inAppUpdateManager = InAppUpdateManager.Builder(this, UPDATE_REQUEST_CODE)
                .resumeUpdates(true) // Resume the update, if the update was stalled
                .mode(Constants.UpdateMode.IMMEDIATE);
        inAppUpdateManager.checkForAppUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the same activity_ads layout as AdsActivity, but inside a dialog. Because setCancelable
     * is false, back presses and outside taps do not close it; the close image dismisses it. The
     * transparent window background lets the layout's own shape show.
     */
    public void showAdsDialog(){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_ads,null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        CarouselView carouselView = (CarouselView) dialogView.findViewById(R.id.carouselView);
        ImageView close = dialogView.findViewById(R.id.close);
        // Taking the count from the array keeps every position the listener receives inside
        // sampleImages.
        carouselView.setPageCount(sampleImages.length);
        carouselView.setImageListener(imageListener);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }


    /**
     * Looks up the drawer labels, applies the custom font, and attaches a click handler to each
     * item, then registers the push token. Called once from onCreate, after user, db and
     * navController are set.
     */
    void init()
    {

        act_home = findViewById(R.id.act_home);
        act_invite = findViewById(R.id.act_invite);
        act_profile = findViewById(R.id.act_profile);
        act_order_history = findViewById(R.id.act_order_history);


        act_contact_us = findViewById(R.id.act_contact_us);


        ic_about_us = findViewById(R.id.ic_about_us);
        ic_rate_us = findViewById(R.id.ic_rate_us);
        ic_support = findViewById(R.id.ic_support);
        ic_log_out = findViewById(R.id.ic_log_out);

        act_home.setTypeface(typeface);
        act_profile.setTypeface(typeface);
        act_order_history.setTypeface(typeface);


        act_contact_us.setTypeface(typeface);




        ic_about_us.setTypeface(typeface);
        ic_rate_us.setTypeface(typeface);
        ic_support.setTypeface(typeface);
        ic_log_out.setTypeface(typeface);




        // The confirmation panel is shown by ic_log_out, hidden again by no, and yes performs the
        // logout.
        log_out = findViewById(R.id.log_out);
        are_you_sure = findViewById(R.id.are_you_sure);
        no = findViewById(R.id.no);
        yes = findViewById(R.id.yes);
        conatiner_logout = findViewById(R.id.conatiner_logout);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conatiner_logout.setVisibility(View.GONE);
            }
        });

        // Clears the local user and address tables, ends the Facebook login session and drops the
        // saved MyObject preference. finish runs before LoginActivity starts, so this screen
        // leaves the back stack and back from the login screen does not return here.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db.deleteAllUsers();
                db.deleteAllAddresses();
                LoginManager.getInstance().logOut();
                // commit writes synchronously, so the key is already gone when the login screen
                // starts.
                mPrefs.edit().remove("MyObject").commit();
                finish();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            }
        });


        act_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes nav set to home in the arguments of the home destination.
                Bundle b = new Bundle();
                b.putString("nav", "home");
                navController.navigate(R.id.nav_home, b);
                // Each item handler closes the left drawer with animation after acting, so the
                // chosen screen is uncovered.
                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });

        act_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Does nothing when the user has no referral code. The code is upper-cased first,
               // so a stored ab12x is shared as [AB12X]; the text/plain ACTION_SEND intent lets
               // the system offer apps that can share it.
               if(user.getReferalCode() != null){
                    String refalCode = user.getReferalCode().toUpperCase();
                   Intent sendIntent = new Intent();
                   sendIntent.setAction(Intent.ACTION_SEND);
                   sendIntent.putExtra(Intent.EXTRA_TEXT, "Please Download the app from playstore via link below. And Use the referral code [" + refalCode + "]  at signup to get Exclusive Discount and Offers at: https://play.google.com/store/apps/details?id=com.app.gharbehtyF");
                   sendIntent.setType("text/plain");
                   startActivity(sendIntent);
                }
            }
        });

        act_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.nav_profile);
                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });



        act_order_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order history goes to the registered listener with id 0, which opens the orders
                // destination from whatever screen is shown.
                navi_listener.OnNaviCliked(0);
                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });

        act_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.nav_contact_us);
                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });





        ic_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.nav_about_us);

                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });

        ic_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.nav_rate_us);
                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });

        ic_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.nav_support);

                drawerLayout.closeDrawer(Gravity.LEFT, true);
            }
        });

        // First step of logout: closes the drawer and reveals the confirmation panel, while the
        // yes handler does the actual clearing.
        ic_log_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.LEFT, true);
                conatiner_logout.setVisibility(View.VISIBLE);

            }
        });

        // Reads the push token saved under the key token and sends it with the user's id each time
        // init runs, that is on every onCreate.
        String token = SharedPrefUtil.getInstance(this).getString("token");
        saveTokenOnServer(user.getUserId(),token);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Looks the controller up again instead of using the field; navigateUp handles the up
        // action, and the superclass is the fallback when it returns false.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }


    @Override
    public void onDrawerClick() {

        // Toggles the left drawer: closes it when open, otherwise opens it.
        if(drawerLayout.isDrawerOpen(Gravity.LEFT))
        {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else
        {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Notification helper callbacks: both log the response under test_tag and show a short toast,
     * Send on success and Fail on failure.
     */
    @Override
    public void success(String response) {
        Log.i("test_tag","----------->"+response);
        Toast.makeText(this, "Send", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fail(String response) {
        Log.i("test_tag","----------->"+response);
        Toast.makeText(this, "Fail", Toast.LENGTH_SHORT).show();
    }

    private String getJsonBody(){
        JSONObject jBody = new JSONObject();

        try {
            jBody.put("title", "Custom Title");
            jBody.put("text", "Custom Mess");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jBody.toString();
    }
    /**
     * Builds a fresh APIInterface from APIClient on each call. enqueue runs the request in the
     * background, so this method returns before the server answers.
     */
    public void saveTokenOnServer(String userId, String token) {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface.TokenRequest(userId,token);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Skips sending when no request was built, for example when TokenRequest threw on the
        // first call.
        if(call != null)
        {
            call.enqueue(new Callback<RequestTokenResponse>() {
                @Override
                public void onResponse(Call<RequestTokenResponse> call, Response<RequestTokenResponse> response) {
                    // Retrofit gives a null body for unsuccessful replies or an empty body, and
                    // the null check ignores those.
                    RequestTokenResponse tokenResponse = response.body();
                    if (tokenResponse!=null){
                        if (tokenResponse.getSuccess()){

                        }
                    }
                }

                @Override
                public void onFailure(Call<RequestTokenResponse> call, Throwable t) {
                    // On a network or conversion failure the call is cancelled if it is not
                    // already, and nothing is retried.
                    if(!call.isCanceled())
                    {
                        call.cancel();
                    }
                }
            });
        }
    }


}
