/*
 * Collects the name and password in a full-screen sign-up step. Next checks both fields, stores
 * them and the user type "user" in static Constants fields, and opens SignupActivityReferalCode;
 * the values travel through those static fields, not through the Intent.
 */
package com.app.gharbehtyF.SignUp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.R;

/**
 * Sign-up step for the name and the password, between the e-mail step and the referral code step.
 */
public class SignupActivityFour extends AppCompatActivity {


    Typeface typeface;

    TextView whats_your_name_textview;
    EditText name_edittext, password_edittext;


    void init(){

        whats_your_name_textview=(TextView)findViewById(R.id.whats_your_name_textview);
        name_edittext=(EditText)findViewById(R.id.name_edittext);
        password_edittext=(EditText)findViewById(R.id.password_edittext);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_signup_four);

        // init must follow setContentView, because findViewById finds nothing until the layout is
        // set.
        init();

        // One Typeface object is loaded from the assets and shared by the title and both fields.
        typeface = Typeface.createFromAsset(getAssets(),"Fonts/LayarBahtera.ttf");
        whats_your_name_textview.setTypeface(typeface);
        name_edittext.setTypeface(typeface);
        password_edittext.setTypeface(typeface);


    }

    public void onClickbackImageView(View view) {
        onBackPressed();
    }

    public void onClickNextImageView(View view) {
        String name = name_edittext.getText().toString();
        String password = password_edittext.getText().toString();

        // Only empty text is refused; nothing is trimmed, so a name of spaces passes. The first
        // empty field gets the error and the method stops, so the password is checked only once a
        // name is given.
        if (name.isEmpty()) {
            name_edittext.setError("Enter name.");
            return;
        }
        if (password.isEmpty()) {
            password_edittext.setError("Enter password.");
            return;
        }

        // The static fields keep these values after this screen closes; going back and pressing
        // Next again overwrites them.
        Constants.SIGNUP_NAME=name;
        Constants.SIGNUP_PASSWORD=password;
        Constants.SIGNUP_USER_TYPE="user";
        startActivity(new Intent(getApplicationContext() , SignupActivityReferalCode.class));
    }

}
