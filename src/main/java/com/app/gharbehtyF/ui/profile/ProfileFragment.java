/*
 * Shows the stored user's name, email, phone and address, and lets the user edit one of name,
 * email or phone at a time. Each field has a view container and an edit container, and the
 * matching visibility method swaps them and disables the other fields' edit buttons. Saving a name
 * or email posts the profile at once. Saving a phone number first checks the number and the SMS
 * permission, then gets an SMS session, sends a four-digit code, and posts only after the code is
 * entered in a dialog. The integers 1, 2 and 3 stand for name, email and phone throughout.
 */
package com.app.gharbehtyF.ui.profile;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.Models.EditProfileResponse.EditProfile;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp.APIClientSMSVerification;
import com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp.APISMSInterface;
import com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp.corpsms;
import com.app.gharbehtyF.databinding.FragmentGalleryBinding;
import com.poovam.pinedittextfield.LinePinField;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * Inflated in onCreateView; every listener and network callback below reads views through it.
     */
    FragmentGalleryBinding binding;
    Typeface typeface;
    DatabaseHandler db;
    /**
     * Loaded from row 1 and replaced by a fresh read after each successful save; name and email
     * saves take the mobile number to send from it.
     */
    User user;
    /**
     * Read once, only to show its location text.
     */
    AddressDB address;

    APIInterface apiInterface;
    /**
     * Kept in a field so onDetach can cancel a profile request that is still in flight.
     */
    Call<EditProfile> call = null;

    APISMSInterface apiSmsInterface;
    /**
     * Shared by getSessionId and SendSMS, and each one overwrites it, so onDetach cancels only the
     * most recent SMS request.
     */
    Call<corpsms> smsCall = null;
    /**
     * Generated when a phone save is tapped, then sent by SMS and compared against the dialog
     * input.
     */
    String verf_CODE;
    /**
     * The edited number with "+" removed; it is used both as the SMS receiver and as the mobile
     * value in the phone save.
     */
    String verf_NUMBER;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentGalleryBinding.inflate(inflater, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

        // Both the user and the address come from id 1; later saves write back through the same
        // user object and read id 1 again.
        db = new DatabaseHandler(getContext());
        user = db.getUser(1);
        address = db.getAddress(1);

        binding.nameValueTextview.setText(user.getName());
        binding.emailValueTextview.setText(user.getEmail());
        binding.phoneValueTextview.setText(user.getMobile());
        binding.addressValueTextview.setText(address.getLocation());

        // The edit boxes are filled here, and each visibility method copies the shown text into
        // its box again when editing starts.
        binding.nameValueEdt.setText(user.getName());
        binding.emailValueEdt.setText(user.getEmail());
        binding.phoneValueEdt.setText(user.getMobile());

        //Profile Screen
        binding.addressTextView.setTypeface(typeface);
        binding.addressValueTextview.setTypeface(typeface);

        binding.emailValueTextview.setTypeface(typeface);
        binding.emailTextView.setTypeface(typeface);
        binding.emailValueEdt.setTypeface(typeface);

        binding.nameValueTextview.setTypeface(typeface);
        binding.nameTextView.setTypeface(typeface);
        binding.nameValueEdt.setTypeface(typeface);

        binding.phoneValueTextview.setTypeface(typeface);
        binding.phoneNumberTextView.setTypeface(typeface);
        binding.phoneValueEdt.setTypeface(typeface);

        // Each edit button opens only its own field's editor; the visibility methods handle
        // locking the other two.
        binding.editName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NameVisibility(true);
            }
        });

        binding.editEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmailVisibility(true);
            }
        });

        binding.editPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneVisibility(true);
            }
        });

        binding.saveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field number 1 lets OnProfileEdited close the name editor once the response
                // arrives.
                getEditProfileResponse(1);
            }
        });

        binding.saveEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEditProfileResponse(2);
            }
        });

        binding.savePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // nextInt(10000) gives 0 to 9999 and %04d pads with zeros, so 42 becomes "0042";
                // the code is always four digits, which matches the dialog's length check.
                verf_CODE = String.format("%04d", new SecureRandom().nextInt(10000));

                verf_NUMBER = binding.phoneValueEdt.getText().toString();

                // replace removes every "+", so "+123456789012" becomes "123456789012", which has
                // 12 characters and passes the check below.
                if(verf_NUMBER.contains("+")){
                    verf_NUMBER = verf_NUMBER.replace("+","");
                }

                // Only a number of exactly 12 characters is accepted after stripping; the code is
                // generated either way but is sent only when this holds.
                if (verf_NUMBER != null && verf_NUMBER.length() == 12) {
                    // Above API 22, RECEIVE_SMS must be granted at runtime; on older releases it
                    // is granted at install, so the SMS flow starts directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (!checkIfAlreadyhavePermission()) {
                            // The flow resumes in onRequestPermissionsResult, which calls
                            // getSessionId only if the first permission is granted.
                            requestForSpecificPermission();
                        } else {
                            getSessionId();
                        }
                    } else {
                        getSessionId();
                    }
                } else {
                    // On an invalid length nothing is sent, and the phone editor stays open with
                    // the other edit buttons still disabled.
                    Toast.makeText(getContext(),
                            "Please enter valid mobile number",
                            Toast.LENGTH_SHORT).show();
                }



            }
        });

        return binding.getRoot();
    }

    /**
     * With true it shows the name editor, refills it from the shown name so earlier unsaved typing
     * is dropped, and makes the email and phone edit buttons unclickable so one field is edited at
     * a time; with false it reverses all of this.
     */
    void NameVisibility(boolean editing){
        if(editing){
            binding.viewNameContainer.setVisibility(View.GONE);
            binding.editNameContainer.setVisibility(View.VISIBLE);
            binding.nameValueEdt.setText(binding.nameValueTextview.getText());
            binding.editEmail.setClickable(false);
            binding.editPhone.setClickable(false);
        }else{
            binding.viewNameContainer.setVisibility(View.VISIBLE);
            binding.editNameContainer.setVisibility(View.GONE);
            binding.editEmail.setClickable(true);
            binding.editPhone.setClickable(true);
        }

    }

    /**
     * Same swap as for the name, for the email field: editing locks the name and phone edit
     * buttons until the editor closes.
     */
    void EmailVisibility(boolean editing){
        if(editing){
            binding.viewEmailContainer.setVisibility(View.GONE);
            binding.editEmailContainer.setVisibility(View.VISIBLE);
            binding.emailValueEdt.setText(binding.emailValueTextview.getText());
            binding.editName.setClickable(false);
            binding.editPhone.setClickable(false);
        }else{
            binding.viewEmailContainer.setVisibility(View.VISIBLE);
            binding.editEmailContainer.setVisibility(View.GONE);
            binding.editName.setClickable(true);
            binding.editPhone.setClickable(true);
        }

    }

    /**
     * Same swap for the phone field; while it is open, the name and email edit buttons cannot be
     * clicked.
     */
    void PhoneVisibility(boolean editing){
        if(editing){
            binding.viewPhoneContainer.setVisibility(View.GONE);
            binding.editPhoneContainer.setVisibility(View.VISIBLE);
            binding.phoneValueEdt.setText(binding.phoneValueTextview.getText());
            binding.editName.setClickable(false);
            binding.editEmail.setClickable(false);
        }else{
            binding.viewPhoneContainer.setVisibility(View.VISIBLE);
            binding.editPhoneContainer.setVisibility(View.GONE);
            binding.editName.setClickable(true);
            binding.editEmail.setClickable(true);
        }

    }

    /**
     * Cancelling both pending requests makes their callbacks arrive as cancelled failures, and
     * those failure handlers skip all UI work when isCanceled is true.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if(call != null){
            call.cancel();
        }
        if(smsCall != null){
            smsCall.cancel();
        }
    }

    /**
     * Sends the text of both the name and email edit boxes on every save, whichever field was
     * edited. editedField (1, 2 or 3) decides the mobile value and which editor closes afterwards.
     */
    public void getEditProfileResponse(int editedField) {

        // Hidden again in onResponse, or in onFailure when the request was not cancelled.
        binding.progressBar4.setVisibility(View.VISIBLE);


        String name = binding.nameValueEdt.getText().toString();
        String email = binding.emailValueEdt.getText().toString();
        // Only the phone save sends a new number: the one the verification code was sent to.
        String mobile = editedField == 3 ? verf_NUMBER : user.getMobile();

        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface.EditProfileRequest(name, email, mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onResponse runs for any HTTP reply; Retrofit's body() is null for non-success statuses,
        // which leads to the generic error toast.
        call.enqueue(new Callback<EditProfile>() {
            @Override
            public void onResponse(Call<EditProfile> call, Response<EditProfile> response) {
                EditProfile editProfile = response.body();

                if (editProfile != null) {
                    // The user object takes the server's returned values, not the typed ones, so
                    // the screen and database show what the server stored.
                    user.setEmail(editProfile.getData().getProfile().getEmail());
                    user.setName(editProfile.getData().getProfile().getName());
                    user.setMobile(editProfile.getData().getProfile().getMobile());

                    binding.nameValueTextview.setText(user.getName());
                    binding.emailValueTextview.setText(user.getEmail());
                    binding.phoneValueTextview.setText(user.getMobile());

                    // The database is updated from the edited object and row 1 is then read back
                    // into user, so the next save starts from the stored values.
                    db.updateUsers(user);
                    db.getUsersCount();

                    user = db.getUser(1);

                    Toast.makeText(getContext(), editProfile.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(),
                            "There is some thing wrong please try again",
                            Toast.LENGTH_SHORT).show();
                }

                // The editor closes after any response, success or not; on a network failure this
                // is not reached, so the editor stays open for a retry.
                OnProfileEdited(editedField);
                binding.progressBar4.setVisibility(View.GONE);


            }

            @Override
            public void onFailure(Call<EditProfile> call, Throwable t) {
                // A cancelled call means the fragment detached, so no toast is shown and the
                // progress bar is left alone.
                if (!call.isCanceled()) {
                    Toast.makeText(getContext(),
                            "There is some thing wrong please try again",
                            Toast.LENGTH_SHORT).show();

                    call.cancel();

                    binding.progressBar4.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Asks for the SMS code in a dialog that cannot be dismissed by back or an outside tap; only a
     * correct code or the cancel text closes it.
     */
    public void showVerifyNumberDialog() {

        LayoutInflater li = LayoutInflater.from(getContext());
        View dialogView = li.inflate(R.layout.dialogue_verify_number, null);

        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so the phone editor is always closed through one of the
        // two buttons below.
        dialog.setCancelable(false);


        Button done = (Button) dialogView.findViewById(R.id.done);

        LinePinField lineField = dialogView.findViewById(R.id.lineField);

        TextView cancelView = dialogView.findViewById(R.id.cancel);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String code = lineField.getText().toString();

                // The input must be exactly four characters before it is compared with verf_CODE;
                // a wrong or short code keeps the dialog open so the user can try again.
                if(code != null && code.length() == 4){
                    if(code.equalsIgnoreCase(verf_CODE)){
                        // Field 3 makes the save send verf_NUMBER as the new mobile number.
                        getEditProfileResponse(3);
                        dialog.dismiss();
                    }else{
                        Toast.makeText(getContext(),
                                "There is some thing wrong please try again",
                                Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(getContext(),
                            "There is some thing wrong please try again",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the phone editor without saving and unlocks the other edit buttons; the
                // next phone save generates a new code.
                OnProfileEdited(3);
                dialog.dismiss();
            }
        });

        dialog.setView(dialogView);
        // The window background is made transparent so only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

    }

    /**
     * Maps a field number to closing that field's editor; any value other than 1, 2 or 3 does
     * nothing.
     */
    void OnProfileEdited(int editedField){

        switch (editedField){
            case 1 : NameVisibility(false);
                break;

            case 2: EmailVisibility(false);
                break;

            case 3: PhoneVisibility(false);
                break;
        }

    }

    /**
     * Only RECEIVE_SMS is checked, although both RECEIVE_SMS and READ_SMS are requested below.
     */
    private boolean checkIfAlreadyhavePermission() {
        int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECEIVE_SMS);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestForSpecificPermission() {
        // Request code 101 is the value onRequestPermissionsResult matches to continue the phone
        // save.
        requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS}, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // Only the first result, RECEIVE_SMS, decides. On denial a toast is shown and no
                // SMS request is made.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getSessionId();
                } else {
                    Toast.makeText(getContext(), "please allow permission to make call.", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default: {
                // Any other request code is passed to the base Fragment handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    /**
     * This is the first network step of the phone save. It fetches a session with the credentials
     * from Constants, and on a response of "ok" (in any case) it passes the session data,
     * verf_NUMBER and verf_CODE to SendSMS. The progress bar stays visible while SendSMS runs.
     */
    public void getSessionId() {

        binding.progressBar4.setVisibility(View.VISIBLE);

        apiSmsInterface = APIClientSMSVerification.getClient().create(APISMSInterface.class);

        // Cleared before the new call is made, so the field never holds the previous, finished
        // request.
        smsCall = null;
        try {
            smsCall = apiSmsInterface.getTelenorSessionID(Constants.USER_NAME, Constants.PASSWORD);
        } catch (Exception e) {
            Toast.makeText(getContext(),
                    "There is something wrong please try again",
                    Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }

        smsCall.enqueue(new Callback<corpsms>() {
            @Override
            public void onResponse(Call<corpsms> call, Response<corpsms> response) {
                corpsms requestResponse = response.body();
                // The number and code are read from the fields when the reply arrives, not when
                // the request was made.
                if (requestResponse != null && requestResponse.getResponse().equalsIgnoreCase("ok")) {
                    SendSMS(requestResponse.getData(), verf_NUMBER, verf_CODE, Constants.MASK);
                } else {
                    Toast.makeText(getContext(),
                            "There is something wrong please try again",
                            Toast.LENGTH_SHORT).show();
                    binding.progressBar4.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<corpsms> call, Throwable t) {
                // As with the profile call, a cancelled request means the fragment detached, so
                // the UI is not touched.
                if (!call.isCanceled()) {
                    call.cancel();
                    Toast.makeText(getContext(),
                            "There is something wrong please try again",
                            Toast.LENGTH_SHORT).show();
                    binding.progressBar4.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * This is the second step of the phone save. It sends the code inside a fixed message text to
     * the receiver, using the session id from getSessionId and the masking value passed in. The
     * code dialog opens only when the reply says "ok".
     */
    public void SendSMS(String sessionID, String receiver, String verificationCode, String masking) {

        apiSmsInterface = APIClientSMSVerification.getClient().create(APISMSInterface.class);
        smsCall = null;

        try {
            // The last argument is passed as the literal string "true".
            smsCall = apiSmsInterface.sendSmsTelenor(sessionID, receiver, "Your verification code for Ghar bethay App is " + verificationCode, masking, "true");
        } catch (Exception e) {
            Toast.makeText(getContext(),
                    "There is something wrong please try again",
                    Toast.LENGTH_SHORT).show();
            binding.progressBar4.setVisibility(View.GONE);
            e.printStackTrace();
        }

        smsCall.enqueue(new Callback<corpsms>() {
            @Override
            public void onResponse(Call<corpsms> call, Response<corpsms> response) {
                corpsms smsResponse = response.body();

                if (smsResponse != null && smsResponse.getResponse().equalsIgnoreCase("ok")) {
                    showVerifyNumberDialog();
                    Toast.makeText(getContext(),
                            "we have sent you a verification code sms",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(),
                            "There is something wrong please try again",
                            Toast.LENGTH_SHORT).show();
                }
                // The progress bar is hidden after any reply, whether or not the dialog was shown.
                binding.progressBar4.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<corpsms> call, Throwable t) {
                // Cancelled calls from onDetach skip the toast and keep the progress bar as it is.
                if (!call.isCanceled()) {
                    Toast.makeText(getContext(),
                            "There is something wrong please try again",
                            Toast.LENGTH_SHORT).show();
                    call.cancel();
                    binding.progressBar4.setVisibility(View.GONE);
                }
            }
        });
    }

}
