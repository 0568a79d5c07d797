/*
 * Collects the sign-up mobile number behind a fixed +92 prefix and asks the backend whether it is
 * already registered. If it is free, the screen makes sure RECEIVE_SMS is granted, gets a session
 * id from the SMS gateway and sends the code made in onCreate (nextInt returning 42 gives "0042"),
 * then opens SignupActivityTwo. The steps run in order onClickNextImageView, CheckIfExsits, an
 * optional permission prompt, getSessionId and SendSMS, and the number and code are handed along
 * through static Constants fields. requestInProcess and requestCompleted lock and unlock the back
 * and next buttons around the network calls. When started with the "verify" extra, it passes
 * verify, mobile and user_id on to the next screen and finishes itself.
 */
package com.app.gharbehtyF.SignUp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CheckUser.CheckExists;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.SMSVerification.MobilinkResponce.MobilinkResponce;
import com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp.APIClientSMSVerification;
import com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp.APISMSInterface;
import com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp.corpsms;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivityOne extends AppCompatActivity {

    Typeface typeface;

    TextView enter_your_number_textview;
    TextView sign_up_textview;
    EditText phone_number_edittext;
    ProgressBar progressBar;
    ImageView back_image_view, login_button;


    /**
     * Must run after setContentView, because findViewById searches the layout that is already set;
     * skip is declared further down but is bound here too.
     */
    void init() {

        enter_your_number_textview = (TextView) findViewById(R.id.enter_your_number_textview);
        sign_up_textview = (TextView) findViewById(R.id.sign_up_textview);
        phone_number_edittext = (EditText) findViewById(R.id.phone_number_edittext);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        back_image_view = (ImageView) findViewById(R.id.back_image_view);
        login_button = (ImageView) findViewById(R.id.login_button);
        skip = (Button) findViewById(R.id.skip);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_signup_one);
        // Both extras are read once here. getStringExtra returns null when user_id is absent,
        // which replaces the "" default set on the field.
        isNumberVerification = getIntent().getBooleanExtra("verify", false);
        user_id = getIntent().getStringExtra("user_id");

        init();

        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        enter_your_number_textview.setTypeface(typeface);
        sign_up_textview.setTypeface(typeface);
        phone_number_edittext.setTypeface(typeface);

        // four-digit verification code sent by SMS
        Constants.CODE = String.format("%04d", new SecureRandom().nextInt(10000));
        // Moving the cursor to the end makes new digits go after the "+92" prefix.
        phone_number_edittext.setText("+92");
        phone_number_edittext.setSelection(phone_number_edittext.getText().length());
        phone_number_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that breaks the prefix resets the whole field to "+92" and drops the
                // typed digits. The setText call fires this watcher again, but the new text starts
                // with "+92", so it stops there.
                if (!s.toString().startsWith("+92")) {
                    phone_number_edittext.setText("+92");
                    phone_number_edittext.setSelection(phone_number_edittext.getText().length());

                }
            }
        });

        // Goes straight to the email step without checking or storing the number, so
        // Constants.SIGNUP_NUMBER keeps whatever it last held.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), SignupActivityThree.class);
                startActivity(intent);

            }
        });

    }

    boolean isNumberVerification = false;
    String user_id = "";

    /**
     * The buttons are locked first, so the invalid branch has to unlock them itself. Only '+' is
     * stripped before the 12-character check: "+92" followed by ten digits becomes 12 characters
     * and passes, while nine digits give 11 and fail. Spaces or other characters still count
     * toward the length.
     */
    public void onClickNextImageView(View view) {
        requestInProcess();
        Constants.SIGNUP_NUMBER = phone_number_edittext.getText().toString();
        Constants.SIGNUP_NUMBER = Constants.SIGNUP_NUMBER.replace("+", "");
        if (Constants.SIGNUP_NUMBER != null && Constants.SIGNUP_NUMBER.length() == 12) {
            CheckIfExsits(Constants.SIGNUP_NUMBER);
        } else {
            requestCompleted();
            Toast.makeText(SignupActivityOne.this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only RECEIVE_SMS is checked here, even though requestForSpecificPermission asks for READ_SMS
     * as well.
     */
    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestForSpecificPermission() {
        // Request code 101 must match the case in onRequestPermissionsResult, or the result falls
        // to the default branch and the flow stops.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS}, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checked the request code of our request
        switch (requestCode) {
            case 101:
                //If permission is granted
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getSessionId();
                } else {
                    //Displaying another toast if permission is not granted
                    Toast.makeText(this, "please allow permission to make call.", Toast.LENGTH_SHORT).show();
                    requestCompleted();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    APISMSInterface apiInterface;
    APIInterface apiInterface2;

    /**
     * Logs in to the SMS gateway with the credentials in Constants. If the response field equals
     * "ok" in any case, the data field becomes the session id for SendSMS, along with the stored
     * number, code and mask. Any other outcome shows a toast and unlocks the UI.
     */
    public void getSessionId() {
        apiInterface = APIClientSMSVerification.getClient().create(APISMSInterface.class);

        Call<corpsms> responseBodyCall = null;
        try {
            responseBodyCall = apiInterface.getTelenorSessionID(Constants.USER_NAME, Constants.PASSWORD);
        } catch (Exception e) {
            requestCompleted();
            Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        responseBodyCall.enqueue(new Callback<corpsms>() {
            @Override
            public void onResponse(Call<corpsms> call, Response<corpsms> response) {
                corpsms responseBody = response.body();
                if (responseBody != null && responseBody.getResponse().equalsIgnoreCase("ok")) {
                    SendSMS(responseBody.getData(), Constants.SIGNUP_NUMBER, Constants.CODE, Constants.MASK);
                } else {
                    Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    requestCompleted();
                }
            }

            @Override
            public void onFailure(Call<corpsms> call, Throwable t) {
                call.cancel();
                Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                requestCompleted();
            }
        });
    }


    /**
     * Sends the code inside a fixed message through the gateway session. mobileNumber is final so
     * the callback can put it in the intent.
     */
    public void SendSMS(String sessionId, final String mobileNumber, String code, String mask) {
        apiInterface = APIClientSMSVerification.getClient().create(APISMSInterface.class);
        Call<corpsms> responseBodyCall = null;
        try {
            responseBodyCall = apiInterface.sendSmsTelenor(sessionId, mobileNumber, "Your verification code for Ghar bethay App is " + code, mask, "true");
        } catch (Exception e) {
            Toast.makeText(this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            requestCompleted();
            e.printStackTrace();
        }
        responseBodyCall.enqueue(new Callback<corpsms>() {
            @Override
            public void onResponse(Call<corpsms> call, Response<corpsms> response) {
                corpsms responseBody = response.body();
                if (responseBody != null && responseBody.getResponse().equalsIgnoreCase("ok")) {
                    // In verify mode, this screen passes the flag, number and user id and
                    // finishes, so Back does not come here. In normal sign-up it opens
                    // SignupActivityTwo with no extras and stays on the stack unlocked, so the
                    // user can come back.
                    if (isNumberVerification) {
                        Intent intent = new Intent(getApplicationContext(), SignupActivityTwo.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        intent.putExtra("verify", isNumberVerification);
                        intent.putExtra("mobile", mobileNumber);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SignupActivityTwo.class));
                        requestCompleted();
                    }
                    Toast.makeText(SignupActivityOne.this, "we have sent you a verification code sms", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    requestCompleted();

                }
            }


            @Override
            public void onFailure(Call<corpsms> call, Throwable t) {
                Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                requestCompleted();
                call.cancel();

            }
        });
    }

    /**
     * Does not touch the skip button, so skip stays usable while a request runs.
     */
    void requestInProcess() {
        progressBar.setVisibility(View.VISIBLE);
        back_image_view.setClickable(false);
        login_button.setClickable(false);
    }

    void requestCompleted() {
        progressBar.setVisibility(View.GONE);
        back_image_view.setClickable(true);
        login_button.setClickable(true);
    }


    public void onClickbackImageView(View view) {
        onBackPressed();
    }


    CheckExists checkExists;

    /**
     * The number is added as the last path segment, for example "/api/check/mobile/" plus the
     * 12-digit number.
     */
    String URL = "/api/check/mobile/";
    Call<CheckExists> call = null;
    Button skip;

    /**
     * getIsExist is matched with contains("1"), so any value holding a '1' counts as taken. A free
     * number goes on to getSessionId when the permission is already granted; otherwise the
     * permission prompt continues the flow.
     */
    public void CheckIfExsits(String number) {
        apiInterface2 = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface2.CheckNumber(URL + number);
        } catch (Exception e) {
            Toast.makeText(SignupActivityOne.this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            requestCompleted();
            e.printStackTrace();
        }
        // The else branch covers a call that could not be created, showing the generic message and
        // unlocking.
        if (call != null) {
            call.enqueue(new Callback<CheckExists>() {
                @Override
                public void onResponse(Call<CheckExists> call, Response<CheckExists> response) {
                    checkExists = response.body();
                    if (checkExists == null) {
                        Toast.makeText(SignupActivityOne.this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                        requestCompleted();
                    } else if (checkExists.getIsExist().contains("1")) {
                        requestCompleted();
                        Toast.makeText(SignupActivityOne.this, "This Number has already been taken.", Toast.LENGTH_SHORT).show();
                    } else if (checkIfAlreadyhavePermission()) {
                        getSessionId();
                    } else {
                        requestForSpecificPermission();
                    }

                }

                @Override
                public void onFailure(Call<CheckExists> call, final Throwable t) {
                    // A cancelled call is ignored here without a toast or unlock.
                    if (!call.isCanceled()) {
                        Toast.makeText(SignupActivityOne.this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                        call.cancel();
                        requestCompleted();
                    }
                }
            });
        } else {
            Toast.makeText(SignupActivityOne.this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            requestCompleted();
        }

    }


    Call<MobilinkResponce> call_ = null;

    /**
     * A second gateway path that carries its own credentials, mask and message wording. Success
     * means a status code that contains "0".
     */
    public void SendSMSMobilink(String ref, String username, String passwordm, String mobile, String mask, String code) {
        apiInterface = APIClientSMSVerification.getClientMobilink().create(APISMSInterface.class);

        try {
            call_ = apiInterface.sendSmsMobilink(ref, username, passwordm, mobile, mask, code + " is the verification code for your Ghar bethay App.");
        } catch (Exception e) {
            Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            requestCompleted();
            e.printStackTrace();
        }
        call_.enqueue(new Callback<MobilinkResponce>() {
            @Override
            public void onResponse(Call<MobilinkResponce> call, Response<MobilinkResponce> response) {
                MobilinkResponce mobileResponce = response.body();
                if (mobileResponce != null && mobileResponce.getData().getAcceptreport().getStatuscode().contains("0")) {
                    if (isNumberVerification) {
                        Intent intent = new Intent(getApplicationContext(), SignupActivityTwo.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        intent.putExtra("verify", isNumberVerification);
                        // The mobile extra is read from Constants.SIGNUP_NUMBER, not from the
                        // mobile argument.
                        intent.putExtra("mobile", Constants.SIGNUP_NUMBER);
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SignupActivityTwo.class));
                        requestCompleted();
                    }
                    Toast.makeText(SignupActivityOne.this, "we have sent you a verification code sms", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();

                }
                // Runs after every response, including the verify branch that has already called
                // finish().
                requestCompleted();
            }

            @Override
            public void onFailure(Call<MobilinkResponce> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(SignupActivityOne.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    requestCompleted();
                    call.cancel();
                    t.printStackTrace();
                }
            }

        });
    }

}
