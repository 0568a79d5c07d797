/*
 * Shows one tab page's vendors as a vertical list and opens a vendor's category screen on tap. The
 * page reads its vendor_index argument, takes that type's vendors from PharmaFragment's static
 * list, and hands them to VendorsPharmaAdapter with itself as the click listener.
 */
package com.app.gharbehtyF.ui.CategoryPharmacy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Models.VendorsTypeResponce.Vendor;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentVendorsPharmaBinding;

import java.util.List;

public class VendorsPharmaFragment extends Fragment implements VendorsPharmaAdapter.ProductssAdapterListener {



    private List<Vendor> itemList;
    private VendorsPharmaAdapter adapter;
    Typeface typeface ;

    int vendorIndex= 0;
    FragmentVendorsPharmaBinding binding;
    String vendor_name;

    public VendorsPharmaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

// Inflate the layout for this fragment
        binding = FragmentVendorsPharmaBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

        // Set by PharmaFragment.setupViewPager, so the first page gets 0, the next 1, and so on.
        vendorIndex = getArguments().getInt("vendor_index");

        // PharmaFragment.vendorTypesArray must already be filled, which holds because it is
        // assigned before any page is added.
        itemList = PharmaFragment.vendorTypesArray.get(vendorIndex).getVendors();

        adapter = new VendorsPharmaAdapter(getContext(), itemList,this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
        binding.recyclerView.setAdapter(adapter);

        return  binding.getRoot();
    }

    @Override
    public void onProductSelected(View view, String id) {

        // The adapter sends the id as a string and it is passed on under vendor_id; the action is
        // the same one PharmaFragmentDirections exposes, here with a bundle.
        Bundle bundle = new Bundle();
        bundle.putString("vendor_id", id);
        Navigation.findNavController(view).navigate(R.id.action_pharmaFragment_to_vendorPharmaCategoriesFragment,bundle);

    }
}
