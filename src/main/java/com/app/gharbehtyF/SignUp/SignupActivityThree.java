/*
 * Sign-up step that checks the email address with Patterns.EMAIL_ADDRESS and stores it in
 * Constants.SIGNUP_EMAIL. It then asks the backend whether the address is already registered and
 * opens SignupActivityFour only when it is not. requestInProcess and requestCompleted show the
 * progress bar and lock the back and next buttons while the request runs.
 */
package com.app.gharbehtyF.SignUp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CheckUser.CheckExists;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivityThree extends AppCompatActivity {


    Typeface typeface;

    TextView whats_your_email_textview;
    EditText email_edittext;
    ImageView back_image_view,login_button;
    ProgressBar progressBar;


    void init(){

        whats_your_email_textview=(TextView)findViewById(R.id.whats_your_email_textview);
        email_edittext=(EditText)findViewById(R.id.email_edittext);
        back_image_view=(ImageView) findViewById(R.id.back_image_view);
        login_button=(ImageView)findViewById(R.id.login_button);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_signup_three);

        init();

        typeface = Typeface.createFromAsset(getAssets(),"Fonts/LayarBahtera.ttf");
        whats_your_email_textview.setTypeface(typeface);
        email_edittext.setTypeface(typeface);


    }

    void requestInProcess(){
        progressBar.setVisibility(View.VISIBLE);
        back_image_view.setClickable(false);
        login_button.setClickable(false);
    }
    void requestCompleted(){
        progressBar.setVisibility(View.GONE);
        back_image_view.setClickable(true);
        login_button.setClickable(true);
    }

    public void onClickbackImageView(View view) {
        onBackPressed();
    }

    public void onClickNextImageView(View view) {
        // The address is stored before validation, so an invalid entry still replaces the stored
        // email. The invalid branch never locks the UI, so there is nothing to unlock.
        Constants.SIGNUP_EMAIL=email_edittext.getText().toString();
        if(isValidEmail(Constants.SIGNUP_EMAIL)){
            requestInProcess();
            CheckIfExsits(Constants.SIGNUP_EMAIL);
        }else {
            Toast.makeText(SignupActivityThree.this, "Please enter a valid email number.", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    APIInterface apiInterface2;
    CheckExists checkExists;
    /**
     * The raw email is added as the last path segment of this endpoint.
     */
    String URL = "/api/check/email/";
    Call<CheckExists> call= null;

    public void CheckIfExsits(String email){
        apiInterface2 = APIClient.getClient().create(APIInterface.class);
        try{
            // Reuses the CheckNumber request; only the path separates the email check from the
            // mobile check.
            call = apiInterface2.CheckNumber(URL+email);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            requestCompleted();
            e.printStackTrace();
        }
        if(call!=null){
        call.enqueue(new Callback<CheckExists>() {
            @Override
        public void onResponse(Call<CheckExists> call, Response<CheckExists> response) {

        checkExists = response.body();
        if(checkExists == null){
            Toast.makeText(SignupActivityThree.this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
        }else if(checkExists.getIsExist().contains("1")){
            Toast.makeText(SignupActivityThree.this, "This Email has already been taken.", Toast.LENGTH_SHORT).show();
        }else {
            startActivity(new Intent(getApplicationContext() , SignupActivityFour.class));
        }

            // Runs for all three outcomes, so the screen is unlocked even after SignupActivityFour
            // starts, letting the user come back and try another address.
            requestCompleted();
        }

        @Override
        public void onFailure(Call<CheckExists> call, final Throwable t) {
            // A cancelled call is ignored and leaves the UI locked.
            if (!call.isCanceled()) {
                Toast.makeText(SignupActivityThree.this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                call.cancel();
                requestCompleted();
            }
        }
    });
        }else {
            Toast.makeText(this, getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            requestCompleted();
        }

    }

}
