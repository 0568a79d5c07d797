/*
 * Loads food vendors grouped by type from a fixed API path with Retrofit, then builds one tab page
 * per type. On a successful response, the result is stored in public static fields that the pages
 * read. A VendorsFoodFragment is created for each type with its index, and the tabs are labelled
 * with the type names. Each failure path hides the progress bar, shows the try-again button and
 * shows a toast. Try-again runs the fetch again. onDetach cancels the stored call, and onFailure
 * then skips its UI work for canceled calls.
 */
package com.app.gharbehtyF.ui.CategoryFood;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.Models.VendorsTypeResponce.Type;
import com.app.gharbehtyF.Models.VendorsTypeResponce.VendorsType;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentFoodBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class foodFragment extends Fragment {
    FragmentFoodBinding binding;
    /**
     * These fields are static so pages can read them without a reference to this fragment. They
     * are set only when a response body arrives, and they hold the last result across instances.
     */
    public static VendorsType vendorsType;
    public static List<Type> vendorTypesArray;
    Typeface typeface;
    APIInterface apiInterface;
    String URL="/api/food/vendors/3";
    /**
     * Holds the most recently created call so onDetach can cancel it.
     */
    Call<VendorsType> call = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved tab pages are not restored: they read vendorTypesArray, which a restarted
        // process has not fetched yet. The pager is built anew once the types arrive.
        super.onCreate(null);

        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFoodBinding.inflate(inflater, container, false);
        // The tabs are linked to the pager before any adapter exists. They are rebuilt from the
        // adapter's pages once setupViewPager sets one.
        binding.tabs.setupWithViewPager(binding.viewpager);
        fetchVendorsandTypes();

        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry hides both the error button and the progress bar, so no spinner shows
                // while the request runs.
                fetchVendorsandTypes();
                showError(false);
            }
        });

        return binding.getRoot();
    }

    /**
     * Must run after setupViewPager. The tabs only exist once the adapter is set, and getPageTitle
     * gives them no text, so the type names are applied here.
     */
    private void setupTabIcons() {
        for (int i = 0; i < vendorTypesArray.size(); i++) {
            binding.tabs.getTabAt(i).setText(vendorTypesArray.get(i).getName());
        }
    }



    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < vendorTypesArray.size(); i++) {
            Bundle bundle=new Bundle();
            // Each page gets only its index and reads its vendor list from the static field
            // itself.
            bundle.putInt("vendor_index", i);
            VendorsFoodFragment vendorsFoodFragment = new VendorsFoodFragment();
            vendorsFoodFragment.setArguments(bundle);
            adapter.addFrag(vendorsFoodFragment, vendorTypesArray.get(i).getName());
        }

        viewPager.setAdapter(adapter);
    }

    public void fetchVendorsandTypes() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            // If building the request throws, an error is shown here. The check that follows then
            // decides whether anything is enqueued.
            call = apiInterface.GetVendorswithTypesRequest(URL);

        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.generic_msg),
                    Toast.LENGTH_SHORT).show();
            showError(true);
            e.printStackTrace();
        }

        if (call != null) {
            call.enqueue(new Callback<VendorsType>() {
                @Override
                public void onResponse(Call<VendorsType> call, Response<VendorsType> response) {
                    // Retrofit gives a null body for an unsuccessful HTTP response. A null body or
                    // a false success flag both end in the error state. Only a true flag builds
                    // the pager.
                    vendorsType = response.body();
                    if (vendorsType != null && vendorsType.getSuccess()) {

                        vendorTypesArray = vendorsType.getData().getTypes();

                        setupViewPager(binding.viewpager);
                        setupTabIcons();
                        binding.progressBar.setVisibility(View.GONE);

                    } else if (vendorsType != null && !vendorsType.getSuccess()) {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg),
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<VendorsType> call, Throwable t) {
                    // A canceled call, such as one canceled by onDetach, skips the UI work.
                    if (!call.isCanceled()) {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg),
                                Toast.LENGTH_SHORT).show();
                        call.cancel();
                    }
                }
            });
        } else {
            showError(true);
            Toast.makeText(getContext(), getString(R.string.generic_msg),
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Holds prebuilt page fragments and their titles in two parallel lists, filled by addFrag in
     * tab order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position with no fragment already in the
            // manager. Otherwise it reuses the existing one.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returning null leaves tab text to setupTabIcons.
            return null;
        }
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Canceling stops the callbacks from building pages or touching views once the fragment is
        // detached.
        if (call != null) {
            call.cancel();
        }
    }

    void showError(boolean visible){
        // Both branches hide the progress bar. Only the try-again button's visibility differs.
        if (visible) {
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);

        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.GONE);
        }
    }


}
