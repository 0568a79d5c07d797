/*
 * A payment-method picker screen: it inflates its layout through view binding and wires four
 * buttons (cardButton, codButton, jazzCashButton, easyPaisaButton) to one handler each. Each
 * handler restyles all four buttons, so exactly one shows the filled background with white text
 * and the other three show the outline background with colorPrimary text. The choice is kept only
 * in the buttons' appearance. No field records which method was picked.
 */
package com.app.gharbehtyF.ui.Payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentPaymentBinding;

public class Payment extends Fragment {



   /**
    * Assigned in onCreateView and read by every click handler, so the handlers only work once the
    * layout has been inflated.
    */
   FragmentPaymentBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
         // attachToParent is false because the fragment returns the root view and the framework
         // adds it to the container itself.
         binding = FragmentPaymentBinding.inflate(inflater, container, false);




        // Each listener passes its own button, but the handlers ignore that argument and reach all
        // four buttons through the binding.
        binding.cardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onClickCardButton(binding.cardButton);

            }
        });
        binding.codButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onClicCODButton(binding.codButton);
            }
        });

        binding.jazzCashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickJazzCashButton(binding.jazzCashButton);
            }
        });

        binding.easyPaisaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onClickEasyPaisaButton(binding.easyPaisaButton);
            }
        });


        return  binding.getRoot();
    }

 /**
  * Marks the card option as chosen. It sets every one of the four buttons each time, so whatever
  * was chosen before is cleared. For example, tapping COD and then card turns codButton back to
  * the outline background with colorPrimary text.
  */
 public void onClickCardButton (View view){
binding.cardButton.setBackground(getResources().getDrawable(R.drawable.editext_fill_background));
binding.codButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
binding.easyPaisaButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
binding.jazzCashButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
binding.cardButton.setTextColor(getResources().getColor(R.color.white));
binding.codButton.setTextColor(getResources().getColor(R.color.colorPrimary));
binding.easyPaisaButton.setTextColor(getResources().getColor(R.color.colorPrimary));
binding.jazzCashButton.setTextColor(getResources().getColor(R.color.colorPrimary));
}


    /**
     * Same restyling as the card handler, but codButton gets the filled background and white text,
     * and the other three revert.
     */
    public void onClicCODButton(View view){
        binding.cardButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
        binding.codButton.setBackground(getResources().getDrawable(R.drawable.editext_fill_background));
        binding.easyPaisaButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
        binding.jazzCashButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
        binding.cardButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.codButton.setTextColor(getResources().getColor(R.color.white));
        binding.easyPaisaButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.jazzCashButton.setTextColor(getResources().getColor(R.color.colorPrimary));


    }

/**
 * easyPaisaButton becomes the filled, white-text button, and card, COD and jazzCashButton return
 * to the outline look.
 */
public void onClickEasyPaisaButton(View view){
    binding.cardButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
    binding.codButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
    binding.easyPaisaButton.setBackground(getResources().getDrawable(R.drawable.editext_fill_background));
    binding.jazzCashButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
    binding.cardButton.setTextColor(getResources().getColor(R.color.colorPrimary));
    binding.codButton.setTextColor(getResources().getColor(R.color.colorPrimary));
    binding.easyPaisaButton.setTextColor(getResources().getColor(R.color.white));
    binding.jazzCashButton.setTextColor(getResources().getColor(R.color.colorPrimary));


}

    /**
     * jazzCashButton becomes the highlighted button, and the other three go back to the outline
     * background with colorPrimary text.
     */
    public void onClickJazzCashButton(View view){
        binding.cardButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
        binding.codButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
        binding.easyPaisaButton.setBackground(getResources().getDrawable(R.drawable.editext_background));
        binding.jazzCashButton.setBackground(getResources().getDrawable(R.drawable.editext_fill_background));
        binding.cardButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.codButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.easyPaisaButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.jazzCashButton.setTextColor(getResources().getColor(R.color.white));


    }








}
