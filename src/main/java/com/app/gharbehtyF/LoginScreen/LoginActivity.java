/*
 * Drives the login screen: a typed email or phone number plus password is format-checked, and the
 * app either reuses a user already stored locally or sends the credentials to a login endpoint.
 * Facebook and Google sign-in go through helper objects that call back into this activity, which
 * forwards the profile data to a social login endpoint. Both network paths end in verifyResponse,
 * which saves the user (and address, if any) to the local database and opens the main screen or
 * the add-location screen. While a request runs, enableClick(false) locks every button and shows
 * the spinner, and the callbacks unlock them again.
 */
package com.app.gharbehtyF.LoginScreen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.ForgetPasswordScreen.ForgetPasswordActivity;
import com.app.gharbehtyF.Helper.FacebookHelper;
import com.app.gharbehtyF.Helper.GoogleSignInHelper;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.Models.Login.UserAddress;
import com.app.gharbehtyF.Models.Login.UserLogin;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.SignUp.SignupActivityOne;
import com.facebook.CallbackManager;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements FacebookHelper.OnFbSignInListener, GoogleSignInHelper.OnGoogleSignInListener {
    TextView forget_password_textview, create_textview;
    EditText password_edittext;
    private LoginButton fbSignInButton;
    private SignInButton gSignInButton;
    ImageView login_button;
    EditText email_edittext;
    ProgressBar progressBar2;
    APIInterface apiInterface;
    Typeface typeface;
    /**
     * Request code for the Google sign-in intent started in onClickGoogleImageView;
     * onActivityResult compares against it to know when to read a Google account from the returned
     * intent.
     */
    private static final int RC_SIGN_IN = 694;
    private static final String EMAIL = "email";
    private GoogleSignInHelper googleSignInHelper;
    private FacebookHelper fbConnectHelper;
    Button loginbtn;
    GoogleSignInOptions googleSiginInOptions;
    GoogleSignInClient mGoogleSignInClient;
    CallbackManager callbackManager;
    /**
     * Local store read in onClickLoginButton (user and address rows with id 1) and written in
     * verifyResponse after a successful login.
     */
    DatabaseHandler db;

    /**
     * Binds the view fields from activity_login; must run after setContentView, otherwise every
     * findViewById returns null and the later setup in onCreate fails.
     */
    void init() {
        forget_password_textview = findViewById(R.id.forget_password_textview);
        password_edittext = findViewById(R.id.referal_code_edittext);
        email_edittext = findViewById(R.id.email_edittext);
        progressBar2 = findViewById(R.id.progressBar2);
        login_button = findViewById(R.id.login_button);
        create_textview = findViewById(R.id.create_textview);
        fbSignInButton = findViewById(R.id.fb_sign_in_button);
        gSignInButton = findViewById(R.id.g_sign_in_button);
        loginbtn = findViewById(R.id.loginbtn);
    }

    /**
     * Set by checkValidation when the input is accepted as a phone number, and read afterwards by
     * onClickLoginButton to strip the plus sign.
     */
    boolean isPhoneLogin = false;
    /**
     * Holds the most recent login request; getLoginDetails and getSocialLoginDetails both assign
     * it before enqueueing.
     */
    Call<UserLogin> call=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, so this call and the
        // fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        db = new DatabaseHandler(LoginActivity.this);
        // Both helpers receive this activity as their listener, so their results come back through
        // OnFbSignInComplete, OnGSignInSuccess and OnGSignInError.
        fbConnectHelper = new FacebookHelper(LoginActivity.this, this);
        googleSignInHelper = new GoogleSignInHelper(LoginActivity.this, this);

        init();

        forget_password_textview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        email_edittext.setTypeface(typeface);
        password_edittext.setTypeface(typeface);
        forget_password_textview.setTypeface(typeface);
        create_textview.setTypeface(typeface);

        // Places the cursor after any text already in the email field rather than at its start.
        email_edittext.setSelection(email_edittext.getText().length());

        email_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        fbSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buttons are locked and the spinner shown before the Facebook flow begins; they
                // are unlocked again by OnFbSignInComplete on error or by the network callbacks.
                enableClick(false);
                fbConnectHelper.connect();
            }
        });
        gSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableClick(false);
                googleSignInHelper.connect();
            }
        });
        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickLoginButton(view);
            }
        });

    }

    /**
     * Toggles all six clickable controls together and ties the spinner to the opposite state:
     * false locks the screen and shows progress, true unlocks it and hides progress.
     */
    void enableClick(boolean state) {
        forget_password_textview.setClickable(state);
        login_button.setClickable(state);
        loginbtn.setClickable(state);
        create_textview.setClickable(state);
        fbSignInButton.setClickable(state);
        gSignInButton.setClickable(state);
        if (state)
            progressBar2.setVisibility(View.GONE);
        else
            progressBar2.setVisibility(View.VISIBLE);
    }


    /**
     * Reads the Google account from a finished sign-in task and shows its display name; a failed
     * task raises ApiException, whose message is shown instead.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Toast.makeText(this, account.getDisplayName().toString(), Toast.LENGTH_LONG).show();

            // Signed in successfully, show authenticated UI.

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }

    public void onClickForgotPasswordTextView(View view) {

        Intent i = new Intent(LoginActivity.this, ForgetPasswordActivity.class);

        startActivity(i);


    }

    /**
     * Opens the first sign-up screen and finishes this one, so pressing back from sign-up does not
     * return here.
     */
    public void onClickCreateAccountButton(View view) {

        Intent i = new Intent(LoginActivity.this, SignupActivityOne.class);

        startActivity(i);
        finish();
    }


    public void onClickGoogleImageView(View view) {

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);

    }

    public void onClickFacebookImageView(View view) {
        // Requests Facebook read permissions through the SDK's LoginManager; its result reaches
        // onActivityResult like the helper-based flow.
        Collection<String> permissions = Arrays.asList("public_profile", "user_friends");
        LoginManager.getInstance().logInWithReadPermissions(this, permissions);

    }

    /**
     * Computes a Base64-encoded SHA-1 digest of each signing certificate of the app package and
     * logs each one. The returned value is the digest of the last signature in the loop; if the
     * package lookup or digest creation throws, the exception is logged and null is returned.
     */
    public static String printKeyHash(Activity context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            //getting application package name, as defined in manifest
            String packageName = context.getApplicationContext().getPackageName();

            //Retrieving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            Log.e("Package Name=", context.getApplicationContext().getPackageName());

            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = new String(Base64.encode(md.digest(), Base64.DEFAULT));

                Log.e("Key Hash=", key);
            }

            return key;
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("Name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return key;
    }

    public void onClickLogInBtn(View view) {

    }

    /**
     * Checks the two fields in order (identifier, then password) and puts an error on the first
     * empty one. A value containing "@" must match Android's email pattern; anything else must
     * match the phone pattern and either be at least 13 characters or start with "92". For example
     * "+923001234567" (13 characters) and "923001234567" (starts with 92) both pass as phone
     * numbers, while "03001234567" gets "Enter valid user.".
     */
    private boolean checkValidation(String number) {

        if (email_edittext.getText().toString().isEmpty()) {
            email_edittext.setError("Enter phone or email.");
            return false;
        }
        if (password_edittext.getText().toString().isEmpty()) {
            password_edittext.setError("Enter password.");
            return false;
        }


        if (number.contains("@")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(number).matches()) {
                email_edittext.setError("Enter valid email.");
                return false;
            }
            return true;
        } else if (Patterns.PHONE.matcher(number).matches() && (number.length() >= 13 || number.startsWith("92"))) {
            isPhoneLogin = true;
            return true;
        } else {
            email_edittext.setError("Enter valid user.");
            return false;
        }


    }


    /**
     * Shows the spinner first and hides it again if validation fails. After validation, row id 1
     * of the local user table decides the route: no stored user means a network login; a stored
     * user without an address goes to AddLocation; a stored user with an address goes straight to
     * MainActivity. In the last two cases the stored access token is put into Constants and the
     * activity finishes.
     */
    public void onClickLoginButton(View view) {
        progressBar2.setVisibility(View.VISIBLE);
        String number = email_edittext.getText().toString();
        String password = password_edittext.getText().toString();

        if (!checkValidation(number)) {
            progressBar2.setVisibility(View.GONE);
            return;
        }

        if (isPhoneLogin) {
            // A phone number such as "+923001234567" is sent as "923001234567".
            number = number.replace("+", "");
        }
        User user=null;
        AddressDB address = null;
        // A database exception leaves both values null, so the code falls through to a network
        // login.
        try {
            user = db.getUser(1);
            address = db.getAddress(1);
        } catch (Exception e) {
           e.printStackTrace();
        }

       if(user==null)
       {
           enableClick(false);
           getLoginDetails(number, password);
       }
       else if(address==null)
       {
           Constants.USER_KEY_TOKEN=user.getAccessToken();
           Intent intent = new Intent(getApplicationContext(), AddLocation.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
           intent.putExtra("user_id", user.getUserId());
           intent.putExtra("type", "default");
           startActivity(intent);
           finish();
       }
       else{
           Constants.USER_KEY_TOKEN=user.getAccessToken();
           Intent intent = new Intent(LoginActivity.this, MainActivity.class);
           intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
           startActivity(intent);
           finish();
       }



    }


    /**
     * Returns false for null or empty input before trying the email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public void onClickForgetPasswordTextView(View view) {

    }

    public void onClickbackImageView(View view) {
        onBackPressed();
    }


    /**
     * Builds a Retrofit service from the login client and sends the number and password
     * asynchronously; the callback runs on the main thread, so it can update views directly.
     */
    public void getLoginDetails(String number, String password) {


        apiInterface = APIClient.getClientLogin().create(APIInterface.class);
        try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("email",number);
                jsonObject.put("password",password);
          call=apiInterface.LoginRequest(number,password);

        } catch (Exception e) {
            e.printStackTrace();
        }
        call.enqueue(new Callback<UserLogin>() {
            @Override
            public void onResponse(Call<UserLogin> call, Response<UserLogin> response) {
                // Any HTTP response ends the wait, so the spinner is hidden and the controls are
                // unlocked before the body is examined.
                progressBar2.setVisibility(View.GONE);
                enableClick(true);
                UserLogin userLogin = response.body();

                // Retrofit gives a null body for non-success status codes, and that case is
                // reported to the user as wrong credentials.
                if (userLogin != null) {
                    Constants.USER_KEY_TOKEN = userLogin.getAccessToken();
                    verifyResponse(userLogin);

                } else {
                    Toast.makeText(LoginActivity.this, "Invalid user name or password.", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<UserLogin> call, Throwable t) {
                // A cancelled call needs no message; any other failure, such as having no network,
                // restores the screen and shows a connectivity toast.
                if (!call.isCanceled()) {
                    progressBar2.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, "Please Check internet connection.", Toast.LENGTH_SHORT).show();
                    enableClick(true);
                    call.cancel();
               }
            }
        });

    }
    /**
     * Sends the social provider name, the provider's user id, the account type, the name, the
     * email and the photo to the social login endpoint, and handles the reply the same way as
     * getLoginDetails.
     */
    public void getSocialLoginDetails(String loginType, String userId, String userName, String userEmail, String photo, String type) {


        apiInterface = APIClient.getClientLogin().create(APIInterface.class);
        try {

            call=apiInterface.SocialLoginRequest(loginType,userId,type,userName,userEmail,photo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        call.enqueue(new Callback<UserLogin>() {
            @Override
            public void onResponse(Call<UserLogin> call, Response<UserLogin> response) {
                progressBar2.setVisibility(View.GONE);
                enableClick(true);
                UserLogin userLogin = response.body();

                if (userLogin != null) {
                    Constants.USER_KEY_TOKEN = userLogin.getAccessToken();
                    verifyResponse(userLogin);

                } else {
                    Toast.makeText(LoginActivity.this, "Please Check internet connection.", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<UserLogin> call, Throwable t) {
                if (!call.isCanceled()) {
                    progressBar2.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, "Please Check internet connection.", Toast.LENGTH_SHORT).show();
                    enableClick(true);
                    call.cancel();
                }

            }
        });

    }

    /**
     * Converts a successful server reply into a local User row (profile fields plus access token,
     * token type and expiry) and saves it. When the reply carries an address, it is saved too and
     * the user goes to MainActivity; without one, AddLocation opens with type "default" and the
     * user id so a location can be added. On an error reply, the message and then each entry in
     * the error list are shown as toasts.
     */
    void verifyResponse(UserLogin userLogin) {
        if (!userLogin.getError()) {
            User user = new User(
                    userLogin.getData().getId(),
                    userLogin.getData().getName(),
                    userLogin.getData().getEmail(),
                    userLogin.getData().getMobile(),
                    userLogin.getData().getEmailVerifiedAt(),
                    userLogin.getData().getType(),
                    userLogin.getData().getReferalCode(),
                    userLogin.getData().getReferalBy(),
                    userLogin.getData().getProfilePic(),
                    userLogin.getData().getCreatedAt(),
                    userLogin.getData().getUpdatedAt(),
                    userLogin.getAccessToken(),
                    userLogin.getTokenType(),
                    userLogin.getExpiresAt()
            );
            db.addUser(user);

            UserAddress address = userLogin.getAddress();
            if (address!=null) {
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
                db.addAddress(addressDB);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
                finish();
            }
            else {
                Intent intent = new Intent(getApplicationContext(), AddLocation.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("type", "default");
                // The user id comes from the reply because no address exists yet to supply it.
                intent.putExtra("user_id", userLogin.getData().getId());
                startActivity(intent);
               finish();
            }
        } else {
            if (userLogin.getMessage() != null)
            {
                Toast.makeText(this, userLogin.getMessage(), Toast.LENGTH_SHORT).show();
            }
            for (int i = 0; i < userLogin.getErrors().size(); i++) {
                Toast.makeText(this, userLogin.getErrors().get(i), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to both helpers before the RC_SIGN_IN check, so the Facebook
        // and Google flows started through them get their results.
        googleSignInHelper.onActivityResult(requestCode, resultCode, data);
        fbConnectHelper.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    @Override
    public void OnFbSignInComplete(GraphResponse response, String error) {
        // Keeps the screen locked while the social login request is prepared and sent.
        enableClick(false);
        String email = "", name = "", id = "", photo_url = "";
        if (error == null) {
            // The keys are read in order (id, name, email); if one is missing, getString throws
            // and the remaining values stay empty. For example, a profile without "email" is still
            // sent with its id and name and an empty email.
            try {
                JSONObject me = response.getJSONObject();
                id = me.getString("id");
                photo_url = "http://graph.facebook.com/" + id + "/picture?type=large";
                name = me.getString("name");
                email = me.getString("email");
            } catch (JSONException error1) {
                Log.i("", error1.getMessage());
            }
            // The provider is sent as "facebook" and the account type as "user".
            getSocialLoginDetails("facebook", id, name, email, "", "user");
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            enableClick(true);
        }
    }
    @Override
    public void OnGSignInSuccess(GoogleSignInAccount account) {
        enableClick(false);
        String email = "", name = "", id = "", photo_url = "";
        if (account != null) {

            try {

                id = account.getId();
                if (account.getPhotoUrl() != null) photo_url = account.getPhotoUrl().toString();
                // The display name joins given and family name with a space, or uses the given
                // name alone when the family name is null; for example "Ali" with no family name
                // becomes "Ali".
                name = account.getFamilyName() == null ? account.getGivenName() : account.getGivenName() + " " + account.getFamilyName();
                email = account.getEmail();
            } catch (Exception error1) {
                Log.i("", error1.getMessage());
            }
            // The provider is sent as "gmail", together with the account's photo URL when it has
            // one.
            getSocialLoginDetails("gmail", id, name, email, photo_url, "user");
        }
    }

    /**
     * Shows the helper's error text and unlocks the controls that were locked when the Google
     * button was pressed.
     */
    @Override
    public void OnGSignInError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        enableClick(true);
    }
}
