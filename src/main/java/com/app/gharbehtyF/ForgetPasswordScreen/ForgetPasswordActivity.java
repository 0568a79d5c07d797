/*
 * Runs both reset requests through send(), which enqueues a Retrofit call, shows the server's
 * message, and runs the next step only when the body's success flag is true. The send-code step
 * stores the cleaned login and creates apiInterface, and both are reused by the reset step, so the
 * steps must run in that order. resetBinding stays null until the second layout is shown, and
 * requestInProcess uses that to pick which button and progress bar to toggle.
 */
package com.app.gharbehtyF.ForgetPasswordScreen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.ActivityForgetPasswordBinding;
import com.app.gharbehtyF.databinding.ActivityResetPasswordBinding;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password reset in two steps on one screen: the e-mail or mobile of the account asks for a reset
 * code (activity_forget_password), then the code and a new password change it
 * (activity_reset_password). On success the screen closes, back to the login screen.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    ActivityForgetPasswordBinding binding;
    /**
     * Null until showResetStep runs; requestInProcess uses that to tell the two steps apart.
     */
    ActivityResetPasswordBinding resetBinding;
    Typeface typeface;
    APIInterface apiInterface;
    /**
     * Holds the latest request so onDestroy can cancel it.
     */
    Call<JsonObject> call = null;

    /** The e-mail or mobile the code was sent for; the reset step sends it again. */
    String login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before any content view is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);

        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        binding.forgetPasswordTextview.setTypeface(typeface);
        binding.loginEdittext.setTypeface(typeface);

        binding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSendCode();
            }
        });
    }

    /**
     * Turning the button off while a request is in flight stops a second tap from sending it
     * twice.
     */
    void requestInProcess(boolean bool) {
        if (resetBinding == null) {
            binding.sendCodeButton.setClickable(!bool);
            binding.progressBar.setVisibility(bool ? View.VISIBLE : View.GONE);
        } else {
            resetBinding.resetButton.setClickable(!bool);
            resetBinding.progressBar.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    void onClickSendCode() {
        String text = binding.loginEdittext.getText().toString().trim();
        if (text.isEmpty()) {
            binding.loginEdittext.setError("Enter phone or email.");
            return;
        }
        // Mobile numbers are sent as digits only, as the login screen does.
        login = text.contains("@") ? text : text.replace("+", "");

        requestInProcess(true);
        // Created only here and reused by onClickResetPassword, which is reachable only after this
        // step has shown the reset layout.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        send(apiInterface.ForgotPasswordRequest(login), this::showResetStep);
    }

    /** Sends the request and shows the server's message; on success the next step runs. */
    void send(Call<JsonObject> request, Runnable next) {
        call = request;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The progress bar is cleared for every response, before the body is checked.
                requestInProcess(false);
                JsonObject body = response.body();
                // Retrofit gives a null body for non-2xx responses, so those fall through to the
                // generic message.
                if (body != null) {
                    // The body is expected to have both a "message" and a "success" field.
                    Toast.makeText(ForgetPasswordActivity.this, body.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                    if (body.get("success").getAsBoolean()) {
                        next.run();
                    }
                } else {
                    Toast.makeText(ForgetPasswordActivity.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A call cancelled from onDestroy also ends here, with isCanceled true, so nothing
                // touches the closed screen.
                if (!call.isCanceled()) {
                    call.cancel();
                    requestInProcess(false);
                    Toast.makeText(ForgetPasswordActivity.this, "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Swaps in the reset layout for the code and the new password. */
    void showResetStep() {
        // This replaces the whole content view; binding still refers to the old views, which are
        // no longer shown.
        resetBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        resetBinding.resetPasswordTextview.setTypeface(typeface);
        resetBinding.codeEdittext.setTypeface(typeface);
        resetBinding.passwordEdittext.setTypeface(typeface);

        resetBinding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        resetBinding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickResetPassword();
            }
        });
    }

    void onClickResetPassword() {
        String code = resetBinding.codeEdittext.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it, while the
        // code is trimmed.
        String password = resetBinding.passwordEdittext.getText().toString();
        if (code.isEmpty()) {
            resetBinding.codeEdittext.setError("Enter code.");
            return;
        }
        if (password.isEmpty()) {
            resetBinding.passwordEdittext.setError("Enter password.");
            return;
        }

        requestInProcess(true);
        // On success finish() closes this screen; on failure it stays open so the user can try
        // again.
        send(apiInterface.ResetPasswordRequest(login, code, password), this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call is null only if no request was ever sent.
        if (call != null) {
            call.cancel();
        }
    }
}
