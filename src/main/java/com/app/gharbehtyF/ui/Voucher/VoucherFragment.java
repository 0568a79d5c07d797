/*
 * Builds the voucher screen from its view binding and gives each of its text views and its code
 * input field a font loaded from the app's assets. It sets up nothing beyond fonts and then
 * returns the root view.
 */
package com.app.gharbehtyF.ui.Voucher;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.databinding.FragmentVoucherBinding;

public class VoucherFragment extends Fragment {

    FragmentVoucherBinding binding;
    Typeface typeface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentVoucherBinding.inflate(inflater, container, false);
        // The font is loaded again each time the view is created, and getActivity() must be
        // non-null here, so this runs only while the fragment is attached.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");


        binding.getTextview.setTypeface(typeface);
        binding.codeEdittext.setTypeface(typeface);
        binding.discTextView.setTypeface(typeface);
        binding.priceTextView.setTypeface(typeface);
        binding.referTextview.setTypeface(typeface);
        binding.shareCodeTextview.setTypeface(typeface);
        return binding.getRoot();
    }
}
