/*
 * Inflates the support screen's layout and returns its root as the fragment's view, after setting
 * a font loaded from the app's assets on the support text view.
 */
package com.app.gharbehtyF.ui.support;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.databinding.FragmentSupportBinding;

public class SupportFragment extends Fragment {

    Typeface typeface;
    FragmentSupportBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
       binding = FragmentSupportBinding.inflate(inflater, container, false);
       // The font is loaded again each time the view is created; getActivity() must be non-null
       // here, which holds while the fragment is attached.
       typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
       //Support Fragment
        binding.supportTextview.setTypeface(typeface);

        return binding.getRoot();

    }
}
