/*
 * A feedback screen. Tapping one of three icons adds a level to the rating text and swaps the
 * rating panel for a submit panel where a message can be typed. Submit sends the rating and the
 * message through Retrofit and locks the buttons behind a progress bar until a reply arrives. The
 * reply then shows either a success dialog that pops this screen off the back stack or a generic
 * toast. The pending request is kept in a field so onDetach can cancel it. The no-thanks and tick
 * views leave through the activity's back handling.
 */
package com.app.gharbehtyF.ui.RateUs;

import android.graphics.Typeface;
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
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.app.gharbehtyF.Models.FeedbackRequest.Feedback;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentRateUsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateUsFragment extends Fragment {

    /**
     * Holds the most recent request so onDetach can cancel it. It is null only until the first
     * submit builds a call.
     */
    Call<Feedback>call=null;
    private FragmentRateUsBinding binding;
    Typeface typeface;
    /**
     * Prefix that the icon handlers append a level word to. Tapping the good icon once gives
     * "RATING GOOD", which is sent as the rating argument.
     */
    String rating="RATING ";
    APIInterface apiInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentRateUsBinding.inflate(inflater, container, false);

        // Needs the fragment to be attached, since getActivity() supplies the assets. The one
        // typeface object is then applied to every text view below.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        binding.text1.setTypeface(typeface);
        binding.text2.setTypeface(typeface);
        binding.badTv.setTypeface(typeface);
        binding.goodTv.setTypeface(typeface);
        binding.exclTv.setTypeface(typeface);
        binding.badTvSub.setTypeface(typeface);
        binding.goodTvSub.setTypeface(typeface);
        binding.exclTvSub.setTypeface(typeface);
        binding.submit.setTypeface(typeface);
        binding.noThanks.setTypeface(typeface);
        binding.thanksFeedbk.setTypeface(typeface);

        // Each icon handler appends its level, hides containerRateus, shows containerSubmet, and
        // colours the matching sub-label green_light.
        binding.badIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating=rating+"BAD";
                binding.containerRateus.setVisibility(View.GONE);
                binding.containerSubmet.setVisibility(View.VISIBLE);
                binding.badTvSub.setTextColor(getResources().getColor(R.color.green_light));
            }
        });
        binding.goodIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating=rating+"GOOD";
                binding.containerRateus.setVisibility(View.GONE);
                binding.containerSubmet.setVisibility(View.VISIBLE);
                binding.goodTvSub.setTextColor(getResources().getColor(R.color.green_light));

            }
        });

        binding.exclIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating=rating+"EXCELLENT";
                binding.containerRateus.setVisibility(View.GONE);
                binding.containerSubmet.setVisibility(View.VISIBLE);
                binding.exclTvSub.setTextColor(getResources().getColor(R.color.green_light));

            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getCategoriesDetails();
            }
        });

        // Both this view and circleTik exit through the activity's back handling, not the
        // navigation controller.
        binding.noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();


            }
        });
        binding.circleTik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();


            }
        });
        return  binding.getRoot();
    }

    /**
     * Switches between the locked state (submit and no-thanks unclickable, progress bar visible)
     * and the idle state. It is called with true before sending, and with false on each completion
     * path except a cancelled failure, so the buttons are not left locked.
     */
    void RequestInProgress(boolean inProgress){

        if (inProgress){
            binding.submit.setClickable(false);
            binding.noThanks.setClickable(false);
            binding.progressBar.setVisibility(View.VISIBLE);
        }else {
            binding.submit.setClickable(true);
            binding.noThanks.setClickable(true);
            binding.progressBar.setVisibility(View.GONE);
        }


    }
    /**
     * Cancelling makes Retrofit report onFailure with isCanceled() true, and the failure callback
     * ignores that case so it never touches the views of a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (call!=null)
            call.cancel();
    }

    /**
     * Sends the feedback request and reports its outcome. A new APIInterface is created from
     * APIClient on every submit.
     */
    public void getCategoriesDetails() {


        RequestInProgress(true);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // If reading the message or building the call throws, the user gets a toast and the
        // buttons are unlocked.
        try {
            String meassgae= binding.messageUs.getText().toString();
            if (meassgae==null)
                call = apiInterface.FeedBackRequest(rating, "");
            else
                call = apiInterface.FeedBackRequest(rating, meassgae);
        }catch (Exception e){
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            RequestInProgress(false);

        }
        // Enqueues asynchronously, so the callbacks below run later, once the server answers or
        // the request fails.
        if (call!= null) {

            call.enqueue(new Callback<Feedback>() {
                @Override
                public void onResponse(@NonNull Call<Feedback> call, @NonNull Response<Feedback> response) {
                    Feedback feedback = response.body();
                    // A body with success true shows the server's message in a dialog. Either a
                    // null body or success false leads to the same generic toast. Either way the
                    // buttons are unlocked afterwards.
                    if (feedback != null && feedback.getSuccess()) {
                        showRatingPlacedDialog(feedback.getMessage());
                    } else if (feedback != null && !feedback.getSuccess()) {
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();


                    } else {
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }

                    RequestInProgress(false);
                }

                @Override
                public void onFailure(@NonNull Call<Feedback> call, @NonNull Throwable t) {
                    // A cancelled call, such as one cancelled in onDetach, is dropped silently.
                    // Any other failure unlocks the buttons and shows a toast.
                    if (!call.isCanceled()) {
                        call.cancel();
                        RequestInProgress(false);

                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }else {
            RequestInProgress(false);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Builds a dialog from the dialogue_succes layout with no title, which the user cannot dismiss
     * with back or an outside tap, and shows the server message in it. Done pops this fragment off
     * the navigation back stack and then dismisses the dialog. The transparent window background
     * lets the layout's own shape show. getContext() must be non-null, so this only works while
     * the fragment is attached.
     */
    public void showRatingPlacedDialog(String message){

        View dailogview= LayoutInflater.from(getContext()).inflate(R.layout.dialogue_succes,null);
        AlertDialog alertDialog=new AlertDialog.Builder(getContext()).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCancelable(false);
        Button button=dailogview.findViewById(R.id.done);
        TextView textView=dailogview.findViewById(R.id.message_tv);
        textView.setText(message);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(RateUsFragment.this).popBackStack();
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(dailogview);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }
}
