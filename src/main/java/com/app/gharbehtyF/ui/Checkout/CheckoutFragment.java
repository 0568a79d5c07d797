/*
 * Builds the checkout screen from its view binding, applies one asset font to its labels, and
 * wires click listeners that only restyle views, toggle popups or navigate. Three amount labels
 * act as a single-choice group by restyling themselves. A down arrow toggles a delivery-time
 * popup, and inside it an arrow toggles a nested date-and-time popup. popupHidden and
 * datePopupHidden mirror the visibility of those two popups, so every show or hide must also
 * update the matching flag. The address field and the confirm button leave the screen through
 * NavController actions.
 */
package com.app.gharbehtyF.ui.Checkout;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentCheckoutBinding;

public class CheckoutFragment extends Fragment {

    FragmentCheckoutBinding   binding;
    /**
     * True while the delivery-time popup views are INVISIBLE; onClickAtDownArrow reads it to
     * decide whether to show or hide them.
     */
    boolean popupHidden;
    /**
     * True while the nested date-and-time popup is INVISIBLE; it is also forced back to true
     * whenever the outer popup closes.
     */
    boolean datePopupHidden;
    Typeface typeface;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentCheckoutBinding.inflate(inflater, container, false);
        // Both flags are reset each time the view is created, so a recreated view starts with both
        // popups closed, matching the INVISIBLE calls below.
        popupHidden=true;
        datePopupHidden=true;

        // Loads the font from the app's assets each time the view is created; getActivity() is
        // non-null while the fragment is attached, which holds during onCreateView.
        typeface = Typeface.createFromAsset(getActivity().getAssets(),
                "Fonts/LayarBahtera.ttf");

        // INVISIBLE rather than GONE keeps the popup views' space in the layout. An INVISIBLE view
        // receives no touch events, so the specific-time arrow cannot be tapped until the popup
        // opens.
        binding.popupView.setVisibility(View.INVISIBLE);
        binding.instantTextview.setVisibility(View.INVISIBLE);
        binding.anytimeTodayTextview.setVisibility(View.INVISIBLE);
        binding.atSpecificTimeTextview.setVisibility(View.INVISIBLE);
        binding.instantView.setVisibility(View.INVISIBLE);
        binding.anytimeTodayView.setVisibility(View.INVISIBLE);
        binding.atSpecificTimeArrowImageview.setVisibility(View.INVISIBLE);
        binding.sepcificTimePopupView.setVisibility(View.INVISIBLE);
        binding.dateAndTimeTextview.setVisibility(View.INVISIBLE);
        binding.dateAndTimeValueTextview.setVisibility(View.INVISIBLE);

        binding.checkoutTextview.setTypeface(typeface);
        binding.addressEditText.setTypeface(typeface);
        binding.selectAddressEditText.setTypeface(typeface);
        binding.checkoutTextview.setTypeface(typeface);
        binding.yourOrderTextview.setTypeface(typeface);
        binding.orderNameEditText.setTypeface(typeface);
        binding.yourOrderVlaueTextview.setTypeface(typeface);
        binding.minimumTextview.setTypeface(typeface);
        binding.betweenTextview.setTypeface(typeface);
        binding.moreThanTextview.setTypeface(typeface);
        binding.deliveryDetailsTextview.setTypeface(typeface);
        binding.deliveryTimeTextview.setTypeface(typeface);
        binding.estimatedDeliveryTextview.setTypeface(typeface);
        binding.estimatedDeliveryPriceTextview.setTypeface(typeface);
        binding.paymentDepositeTextview.setTypeface(typeface);
        binding.paymentDepositePriceTextview.setTypeface(typeface);
        binding.confirmOrderButton.setTypeface(typeface);

        // The three amount labels share one selected look; each handler styles its own label as
        // chosen and the other two as unchosen.
        binding.minimumTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMinimumTextView(binding.minimumTextview);
            }
        });

        binding.betweenTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBetweenTextView(binding.betweenTextview);
            }
        });

        binding.moreThanTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMoreThanTextView(binding.moreThanTextview);
            }
        });

        binding.downArrowImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAtDownArrow(binding.downArrowImageview);
            }
        });

        binding.atSpecificTimeArrowImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAtSpecificTimeArrowImageview(binding.atSpecificTimeArrowImageview);
            }
        });
        binding.confirmOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPaymentScreen(binding.confirmOrderButton);
            }
        });
        // Tapping the address field navigates to the location selection screen.
        binding.addressEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcLocationScreen(binding.addressEditText);
            }
        });

        return binding.getRoot();
    }

    /**
     * Navigation.findNavController walks up from the clicked view to its NavController; navigate
     * throws IllegalArgumentException if the action id is not reachable from the current
     * destination.
     */
    public void onClikcLocationScreen(View v) {

        NavController navController = Navigation.findNavController(v);
        navController.navigate(R.id.action_checkoutFragment_to_selectLocationFragment);

    }

    /**
     * No field records which option is chosen. The selection exists only as the fill background
     * and white text, while the other two labels get the outline background and primary text
     * colour, so the choice is lost when the view is rebuilt. The view argument is not read.
     */
    public void onClickMinimumTextView(View view)
    {
        binding.minimumTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_fill_background));
        binding.minimumTextview.setTextColor(getResources().getColor(R.color.white));

        binding.betweenTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_background));
        binding.betweenTextview.setTextColor(getResources().getColor(R.color.colorPrimary));

        binding.moreThanTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_background));
        binding.moreThanTextview.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /**
     * Same pattern as onClickMinimumTextView, with the between label filled.
     */
    public void onClickBetweenTextView(View view)
    {
        binding.betweenTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_fill_background));
        binding.betweenTextview.setTextColor(getResources().getColor(R.color.white));

        binding.minimumTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_background));
        binding.minimumTextview.setTextColor(getResources().getColor(R.color.colorPrimary));

        binding.moreThanTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_background));
        binding.moreThanTextview.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /**
     * Same pattern, with the more-than label filled.
     */
    public void onClickMoreThanTextView(View view)
    {
        binding.moreThanTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_fill_background));
        binding.moreThanTextview.setTextColor(getResources().getColor(R.color.white));

        binding.minimumTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_background));
        binding.minimumTextview.setTextColor(getResources().getColor(R.color.colorPrimary));

        binding.betweenTextview.setBackgroundDrawable(getResources().getDrawable(R.drawable.editext_background));
        binding.betweenTextview.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /**
     * Toggles the delivery-time popup and flips popupHidden to match what is now shown.
     */
    public void onClickAtDownArrow(View view)
    {
        if(popupHidden)
        {
            binding.popupView.setVisibility(View.VISIBLE);
            binding.instantTextview.setVisibility(View.VISIBLE);
            binding.anytimeTodayTextview.setVisibility(View.VISIBLE);
            binding.atSpecificTimeArrowImageview.setVisibility(View.VISIBLE);
            binding.instantView.setVisibility(View.VISIBLE);
            binding.anytimeTodayView.setVisibility(View.VISIBLE);
            binding.atSpecificTimeTextview.setVisibility(View.VISIBLE);

            popupHidden=false;
        }
        else
        {
            binding.popupView.setVisibility(View.INVISIBLE);
            binding.instantTextview.setVisibility(View.INVISIBLE);
            binding.anytimeTodayTextview.setVisibility(View.INVISIBLE);
            binding.atSpecificTimeTextview.setVisibility(View.INVISIBLE);
            binding.instantView.setVisibility(View.INVISIBLE);
            binding.anytimeTodayView.setVisibility(View.INVISIBLE);
            binding.atSpecificTimeArrowImageview.setVisibility(View.INVISIBLE);
            binding.atSpecificTimeTextview.setVisibility(View.INVISIBLE);

            // Closing the outer popup also closes the nested date-and-time popup and resets
            // datePopupHidden. Reopening then shows only the outer options, and the next arrow tap
            // opens the nested popup.
            popupHidden=true;
            binding.sepcificTimePopupView.setVisibility(View.INVISIBLE);
            binding.dateAndTimeTextview.setVisibility(View.INVISIBLE);
            binding.dateAndTimeValueTextview.setVisibility(View.INVISIBLE);
            datePopupHidden=true;
        }
    }

    /**
     * Toggles the date-and-time popup. With datePopupHidden true, the first tap shows its three
     * views and sets the flag false; the next tap hides them and sets it true. It is reachable
     * only while the outer popup is open.
     */
    public void onClickAtSpecificTimeArrowImageview(View view)
    {
        if(datePopupHidden)
        {
            datePopupHidden=false;
            binding.sepcificTimePopupView.setVisibility(View.VISIBLE);
            binding.dateAndTimeTextview.setVisibility(View.VISIBLE);
            binding.dateAndTimeValueTextview.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.sepcificTimePopupView.setVisibility(View.INVISIBLE);
            binding.dateAndTimeTextview.setVisibility(View.INVISIBLE);
            binding.dateAndTimeValueTextview.setVisibility(View.INVISIBLE);
            datePopupHidden=true;
        }
    }

    /**
     * Moves to the payment destination with no arguments, so nothing chosen on this screen is
     * passed along.
     */
    public void onClickPaymentScreen(View view)
    {

        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_checkoutFragment_to_payment);

    }
}
