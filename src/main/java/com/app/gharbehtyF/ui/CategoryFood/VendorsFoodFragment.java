/*
 * Shows one tab page of food vendors. The page reads its type index from its arguments and takes
 * that type's vendors from the static list the parent fragment fills. The vendors are shown in a
 * vertical list with dividers. The fragment is the adapter's listener: a tapped vendor opens the
 * vendor categories screen with the vendor id passed as "vendor_id".
 */
package com.app.gharbehtyF.ui.CategoryFood;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gharbehtyF.Models.VendorsTypeResponce.Vendor;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentVendorsFoodBinding;

import java.util.List;

public class VendorsFoodFragment extends Fragment implements VendorsFoodAdapter.ProductssAdapterListener {

    private List<Vendor> itemList;
    FragmentVendorsFoodBinding binding;
    private VendorsFoodAdapter adapter;
    String vendor_name;
    /**
     * This is an index into foodFragment.vendorTypesArray. The parent's setupViewPager supplies it
     * under "vendor_index" when it builds each page.
     */
    int vendorIndex=0;
    Typeface typeface;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
         binding = FragmentVendorsFoodBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        // The page must be created with an arguments bundle, as setupViewPager does. Without one,
        // getArguments returns null and this line throws.
        vendorIndex = getArguments().getInt("vendor_index");
        // Reads the static list filled by the parent's successful fetch. Pages are only created
        // after that fetch, and the parent restores no saved pages, so the list exists here.
        itemList = foodFragment.vendorTypesArray.get(vendorIndex).getVendors();

        // The adapter keeps the type's own vendor list, not a copy.
        adapter = new VendorsFoodAdapter(getContext(), itemList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
        binding.recyclerView.setAdapter(adapter);



        return binding.getRoot();
    }

    @Override
    public void onProductSelected(View view, String id) {
        Bundle bundle=new Bundle();
        bundle.putString("vendor_id", id);
        Navigation.findNavController(view).navigate(R.id.action_foodFragment_to_vendorCategoriesFragment, bundle);
    }
}
