/*
 * Inflates the "what do you need" screen and gives its input field, next button and heading text
 * the font from the app's assets. It attaches no listeners, so the button does nothing here.
 */
package com.app.gharbehtyF.ui.WhatDoYouNeed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.databinding.FragmentWhatDoYouNeedBinding;

public class WhatDoYouNeed extends Fragment {

    FragmentWhatDoYouNeedBinding binding;
    Typeface typeface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentWhatDoYouNeedBinding.inflate(inflater, container, false);
        // Needs an attached activity to reach the assets; the font object is created afresh on
        // every view creation.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");


        binding.typeHereEditText.setTypeface(typeface);
        binding.nextButton.setTypeface(typeface);
        binding.hiNeedTextview.setTypeface(typeface);
        return binding.getRoot();
    }
}
