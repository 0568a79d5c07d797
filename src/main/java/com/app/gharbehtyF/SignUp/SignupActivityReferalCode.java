/*
 * Final sign-up step: it takes an optional 8-character referral code and sends every field
 * gathered in Constants on the earlier screens to the backend. The request carries name, email,
 * number, password, referral code and user type. On success it clears the task and opens
 * LoginActivity; on failure it shows each error from the server, or a generic message. The skip
 * control sends the same request with an empty referral code. requestInProcess(true/false) locks
 * or unlocks the back, next and skip controls and shows or hides the progress bar around the
 * request.
 */
package com.app.gharbehtyF.SignUp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.LoginScreen.LoginActivity;
import com.app.gharbehtyF.Models.SignUpUser.SignUp;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivityReferalCode extends AppCompatActivity {


    Typeface typeface;
    TextView account_password_textview;
    EditText referal_code_edittext;
    ProgressBar progressBar5;
    ImageView back_image_view,login_button;
    DatabaseHandler db;
    TextView skip;
    void init(){

        account_password_textview=(TextView)findViewById(R.id.account_password_textview);
        referal_code_edittext=(EditText)findViewById(R.id.referal_code_edittext);
        progressBar5=(ProgressBar)findViewById(R.id.progressBar5);
        back_image_view=(ImageView) findViewById(R.id.back_image_view);
        login_button=(ImageView)findViewById(R.id.login_button);
        skip=(TextView) findViewById(R.id.skip);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_signup_referalcode);

        db=new DatabaseHandler(this);

        init();

        typeface = Typeface.createFromAsset(getAssets(),"Fonts/LayarBahtera.ttf");
        account_password_textview.setTypeface(typeface);
        referal_code_edittext.setTypeface(typeface);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is cleared so a value saved by an earlier next-button attempt is not
                // sent.
                Constants.SIGNUP_REFERAL_CODE="";
                requestInProcess(true);
                getLoginDetails(Constants.SIGNUP_NAME,Constants.SIGNUP_EMAIL,Constants.SIGNUP_NUMBER,Constants.SIGNUP_PASSWORD,Constants.SIGNUP_REFERAL_CODE,Constants.SIGNUP_USER_TYPE);
            }
        });
    }
    /**
     * true disables the three controls and shows the progress bar; false reverses both.
     */
    void requestInProcess(boolean bool){
        back_image_view.setClickable(!bool);
        login_button.setClickable(!bool);
        skip.setClickable(!bool);
        if(bool){
        progressBar5.setVisibility(View.VISIBLE);
        }else{
            progressBar5.setVisibility(View.GONE);
        }
    }

    public void onClickbackImageView(View view) {
        onBackPressed();
    }

    public void onClickNextImageView(View view) {
        Constants.SIGNUP_REFERAL_CODE=referal_code_edittext.getText().toString();

        // Only the length is checked: "AB12CD34" has 8 characters and passes, while a 7-character
        // code shows the toast. The content is not validated here.
        if(Constants.SIGNUP_REFERAL_CODE !=null && Constants.SIGNUP_REFERAL_CODE.length()==8){
                requestInProcess(true);
                getLoginDetails(Constants.SIGNUP_NAME,Constants.SIGNUP_EMAIL,Constants.SIGNUP_NUMBER,Constants.SIGNUP_PASSWORD,Constants.SIGNUP_REFERAL_CODE,Constants.SIGNUP_USER_TYPE);
        }else {
            requestInProcess(false);
            Toast.makeText(SignupActivityReferalCode.this, "Please Enter a Valid Referal Code.", Toast.LENGTH_SHORT).show();
        }

    }


    APIInterface apiInterface;
    Call<SignUp> call= null;

    /**
     * Despite the name, this sends the registration request built from the passed fields.
     */
    public void getLoginDetails(String signup_name , String signup_email, String signup_number, String signup_password,String referal_code, String user_type) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try{
         call = apiInterface.SignUpRequest(signup_name ,  signup_email, signup_number,  signup_password,    referal_code,  user_type);
        } catch (Exception e) {
            requestInProcess(false);
            e.printStackTrace();
        }
        if(call!=null){
            call.enqueue(new Callback<SignUp>() {
                @Override
                public void onResponse(Call<SignUp> call, Response<SignUp> response) {
                    SignUp body = response.body();
                       if(body!=null && body.getSuccess()) {
                        Toast.makeText(SignupActivityReferalCode.this, "You are successfully registered.", Toast.LENGTH_SHORT).show();
                           Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                           // CLEAR_TASK with NEW_TASK removes every sign-up screen from the back
                           // stack, so Back cannot return to them. The controls stay locked on
                           // this path.
                           intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                   Intent.FLAG_ACTIVITY_NEW_TASK);
                           startActivity(intent);
                    }else if(body!=null && !body.getSuccess()){
                        // Each server error is shown as its own toast, then the controls are
                        // unlocked for another attempt.
                        for(int i=0;i< body.getData().getErrors().size();i++) {
                            Toast.makeText(SignupActivityReferalCode.this, body.getData().getErrors().get(i), Toast.LENGTH_SHORT).show();
                        }
                        requestInProcess(false);
                    }else{
                        requestInProcess(false);
                        Toast.makeText(SignupActivityReferalCode.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<SignUp> call, final Throwable t) {
                    // A cancelled call leaves the controls as they are and shows nothing.
                    if (!call.isCanceled()) {
                        call.cancel();
                        requestInProcess(false);
                        Toast.makeText(SignupActivityReferalCode.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            // Reached when the request could not be created; the catch above has already unlocked
            // the controls.
            Toast.makeText(SignupActivityReferalCode.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            requestInProcess(false);
        }



    }

}
