/*
 * Inflates the about screen and sets the asset font on its single text view. It holds no other
 * state and registers no listeners.
 */
package com.app.gharbehtyF.ui.about;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.databinding.FragmentAboutUsBinding;

public class AboutUsFragment extends Fragment {

    Typeface typeface;
    FragmentAboutUsBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
       binding = FragmentAboutUsBinding.inflate(inflater, container, false);
       // The font is read from the activity's assets, so this assumes the fragment is attached
       // while its view is being created.
       typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
       //About Fragment
        binding.aboutTextview.setTypeface(typeface);

        return binding.getRoot();

    }
}
