/*
 * Second signup screen: it checks a four-digit code against Constants.CODE, where the code is
 * typed into a pin field or filled in from an incoming SMS. On a match it either posts the user's
 * mobile number to the server and saves it in the local user record, when launched with the
 * "verify" extra, or opens the third signup screen. A skip button also opens the third screen. The
 * SMS receiver registered in onCreate is unregistered in onDestroy, and enableClick locks the
 * buttons and shows a spinner while the request runs.
 */
package com.app.gharbehtyF.SignUp;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.Models.RequestToken.RequestTokenResponse;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.SMSVerification.IncomingSmsReceiver;
import com.app.gharbehtyF.SMSVerification.SmsRecieve;
import com.poovam.pinedittextfield.LinePinField;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivityTwo extends AppCompatActivity implements SmsRecieve {
    /**
     * Static, so the listener set through setOnVerifiedListener is shared by every instance of
     * this screen.
     */
    public static VerifyNumberListener listener;
    ImageView login;
    ImageView back;
    LinePinField lineField;
    TextView four_digit_textview;
    Typeface typeface;
    ProgressBar progressBar;
    APIInterface apiInterface;
    User user;
    DatabaseHandler db;
    Button skip;
    IncomingSmsReceiver smsReceiver;
    public interface VerifyNumberListener {
        void onVerifiedCreated(Boolean verified);
    }

    /**
     * True only when the launching intent carries "verify" as true; it selects the server save
     * instead of moving to the next screen.
     */
    boolean isNumberVerification = false;

    /**
     * Replaced in onCreate by intent extras, so these become null when the extras are absent.
     */
    String user_id = "";
    String mobile = "";

    /**
     * Stays null if building the request throws, which saveNumberDetails checks before enqueueing.
     */
    Call<RequestTokenResponse> call = null;

    public void setOnVerifiedListener(VerifyNumberListener listener) {
        SignupActivityTwo.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_signup_two);

        db = new DatabaseHandler(this);
        // The user with id 1 is the record whose mobile field is updated after a successful save.
        user = db.getUser(1);

        isNumberVerification = getIntent().getBooleanExtra("verify", false);
        user_id = getIntent().getStringExtra("user_id");
        mobile = getIntent().getStringExtra("mobile");

        smsReceiver = new IncomingSmsReceiver();
        smsReceiver.setListener(this);
        // Incoming SMS broadcasts reach SmsRevieved through this receiver until onDestroy
        // unregisters it.
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

        init();
        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        four_digit_textview.setTypeface(typeface);
        // Appends the signup number to the text already set in the layout, separated by a space.
        four_digit_textview.setText(four_digit_textview.getText().toString() + " " + Constants.SIGNUP_NUMBER);
        lineField.setTypeface(typeface);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SignupActivityThree.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so each created screen unregisters exactly
        // once.
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    void init() {
        login = (ImageView) findViewById(R.id.login_button);
        back = (ImageView) findViewById(R.id.back_image_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        four_digit_textview = (TextView) findViewById(R.id.four_digit_textview);
        lineField = (LinePinField) findViewById(R.id.lineField);
        skip = (Button) findViewById(R.id.skip);
    }

    /**
     * Passing false disables the login and back images and shows the progress bar; passing true
     * reverses both.
     */
    void enableClick(boolean enable) {
        login.setClickable(enable);
        back.setClickable(enable);

        if (enable == true)
            progressBar.setVisibility(View.GONE);
        else
            progressBar.setVisibility(View.VISIBLE);
    }

    public void onClickbackImageView(View v) {
        onBackPressed();
    }

    public void onClickNextImageView(View v) {

        // For example, "12" fails the length test and shows the invalid-code toast, while a
        // four-character code that differs from Constants.CODE shows the incorrect-code toast.
        String code = lineField.getText().toString();

        if (code != null) {
            if (code.length() == 4) {
                // The comparison ignores letter case.
                if (code.equalsIgnoreCase(Constants.CODE)) {
                    if (isNumberVerification)
                        saveNumberDetails(user_id, mobile);
                    else
                        startActivity(new Intent(this, SignupActivityThree.class));
                } else {
                    Toast.makeText(this, "Code is incorrect please enter the correct code", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Invalid Code please enter the correct 4 digit code", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Invalid Code please enter the correct 4 digit code", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void SmsRevieved(String number, String message) {
        // The whole message body goes into the pin field; it is checked only when the user taps
        // next.
        lineField.setText(message);
    }

    public void saveNumberDetails(String user_id, final String mobile) {
        // The buttons are locked first, and each exit path below unlocks them again.
        enableClick(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface.saveNumberRequest(user_id, mobile);
        } catch (Exception e) {
            enableClick(true);
            e.printStackTrace();
        }
        if (call != null) {
            call.enqueue(new Callback<RequestTokenResponse>() {
                @Override
                public void onResponse(Call<RequestTokenResponse> call, Response<RequestTokenResponse> response) {
                    RequestTokenResponse body = response.body();
                    if (body != null) {
                        // Only a non-null body reporting success stores the number and closes the
                        // screen. Otherwise the user stays here with the buttons re-enabled.
                        if (body.getSuccess()) {
                            user.setMobile(mobile);
                            db.updateUsers(user);
                            finish();
                        }
                    }
                    enableClick(true);
                }

                @Override
                public void onFailure(Call<RequestTokenResponse> call, Throwable t) {
                    // Cancels the call unless it was already cancelled, before re-enabling the
                    // buttons.
                    if (!call.isCanceled())
                        call.cancel();
                    enableClick(true);
                }
            });
        } else
            enableClick(true);
    }


}
