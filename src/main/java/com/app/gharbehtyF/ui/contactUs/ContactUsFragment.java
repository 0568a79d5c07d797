/*
 * Inflates the contact screen from the tools layout binding and applies the asset font to its
 * heading, address, email, call and visit text views. It only styles existing text and adds no
 * behaviour.
 */
package com.app.gharbehtyF.ui.contactUs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.databinding.FragmentToolsBinding;

public class ContactUsFragment extends Fragment {

    FragmentToolsBinding binding;
    Typeface typeface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentToolsBinding.inflate(inflater, container, false);
        // getActivity() must return the attached activity here; the same font object is then
        // shared by all seven views below.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

        binding.contactUsTextView.setTypeface(typeface);
        binding.addressTextView.setTypeface(typeface);
        binding.emailUsTextview.setTypeface(typeface);
        binding.emailTextView.setTypeface(typeface);
        binding.callUsTextview.setTypeface(typeface);
        binding.callTextView.setTypeface(typeface);
        binding.visitUsTextview.setTypeface(typeface);
        return binding.getRoot();
    }
}
