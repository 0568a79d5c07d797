/*
 * Loads one vendor's food categories with their products, then builds a tab strip and a pager with
 * one VendorsFoodListingFragment per category. onCreateView reads the "vendor_id" argument and
 * calls fetchNewVendorsCategoriesAndProducts for page 1. A successful reply is stored in the
 * static productsCategories and productsCategoriesList fields. The pager and tab titles are then
 * built, and the reply is written as JSON to the activity's preferences under "FoodCache". Any
 * failure hides the progress bar, shows a retry button and a toast. onDetach cancels the pending
 * call.
 */
package com.app.gharbehtyF.ui.CategoryFoodVendor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.Models.CategoriesProducts.CategoriesProductsResponce;
import com.app.gharbehtyF.Models.CategoriesProducts.Category;
import com.app.gharbehtyF.Models.ProductsWithCategoriesResponce.ProductsCategories;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentVendorFoodCategoriesBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorFoodCategoriesFragment extends Fragment {

    private FragmentVendorFoodCategoriesBinding binding;
    String vendor_id;
    /**
     * Set to true only after the cached JSON has been committed.
     */
    boolean isCache = false;
    SharedPreferences mPrefs;
    /**
     * The static fields keep the last successful reply readable from other classes. Each page
     * receives only its index, the vendor id and its name.
     */
    public static CategoriesProductsResponce productsCategories;
    public static List<Category> productsCategoriesList;

    APIInterface apiInterface;
    String URL = "/api/food/categories/";
    Call<ProductsCategories> call = null;

    String URL2 = "/api/new/categories/products/";
    Call<CategoriesProductsResponce> call2 = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved tab pages are not restored: they read productsCategoriesList, which a
        // restarted process has not fetched yet. The pager is built anew once the menu arrives.
        super.onCreate(null);
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVendorFoodCategoriesBinding.inflate(inflater,container,false);
        // setupWithViewPager is called before an adapter exists. TabLayout listens for the adapter
        // being set later and rebuilds its tabs at that point.
        binding.tabs.setupWithViewPager(binding.viewpager);

        // This must be assigned before any reply arrives, because onResponse writes the cache
        // through it.
        mPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        // The fragment must be created with arguments holding "vendor_id". Otherwise
        // getArguments() is null and this line throws.
        vendor_id = getArguments().getString("vendor_id");

       fetchNewVendorsCategoriesAndProducts(1);

        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchNewVendorsCategoriesAndProducts(1);
                // Hides the retry button while the new request runs. The toast or the pager
                // reports the outcome.
                showError(false);
            }
        });
        return binding.getRoot();
    }

    /**
     * getPageTitle returns null, so the tabs built from the adapter have no text. This loop names
     * them from the categories. It must run after setupViewPager, because getTabAt returns tabs
     * only once the adapter has created them.
     */
    private void setupTabIcons() {
        for (int position = 0; position < productsCategoriesList.size(); position++) {
            binding.tabs.getTabAt(position).setText(productsCategoriesList.get(position).getName());
        }
    }

    /**
     * Builds every page up front, in category order, so page i matches
     * productsCategoriesList.get(i).
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int position = 0; position < productsCategoriesList.size(); position++) {
            Bundle bundle = new Bundle();
            bundle.putInt("vendor_index", position);
            bundle.putString("vendor_id",vendor_id);
            bundle.putString("vendor_name",productsCategoriesList.get(position).getName());
            VendorsFoodListingFragment vendorsFoodListingFragment = new VendorsFoodListingFragment();
            vendorsFoodListingFragment.setArguments(bundle);
            adapter.addFrag(vendorsFoodListingFragment, productsCategoriesList.get(position).getName());
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Holds pre-built fragments. getItem hands back the stored instance rather than creating a new
     * one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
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
        @Override
        public CharSequence getPageTitle(int position) {
           return null;
        }
    }

    public void fetchNewVendorsCategoriesAndProducts(int page) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            // Builds the path from the vendor id and the page number. For example, vendor "12" and
            // page 1 give "/api/new/categories/products/12?page=1".
            call2 = this.apiInterface.GetNewVendorsCategoriesAndProductsRequest(URL2+vendor_id+"?page="+page);
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            showError(true);
            e.printStackTrace();
        }

        if (call2!= null) {
            this.call2.enqueue(new Callback<CategoriesProductsResponce>() {
                @Override
                public void onResponse(
                        Call<CategoriesProductsResponce> call,
                        Response<CategoriesProductsResponce> response) {
                    productsCategories = response.body();
                    // Only a non-null body with success true builds the UI. A false flag and a
                    // missing body both lead to the same error state.
                    if (productsCategories != null && productsCategories.getSuccess()) {
                        productsCategoriesList = productsCategories.getData().getCategories();
                        setupViewPager(binding.viewpager);
                        setupTabIcons();
                        binding.progressBar.setVisibility(View.GONE);
                        SharedPreferences.Editor prefsEditor = mPrefs.edit();
                        prefsEditor.putString("FoodCache", new Gson().toJson(productsCategories));
                        // commit() writes synchronously and returns whether the write succeeded.
                        if(prefsEditor.commit()){
                            isCache = true;
                        }
                    } else if (productsCategories != null && !productsCategories.getSuccess()) {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<CategoriesProductsResponce> call, Throwable t) {
                    // Cancelling from onDetach also lands here. The check skips the UI work,
                    // because the view and context may already be gone.
                    if (!call.isCanceled()) {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                        call.cancel();
                    }
                }
            });
        } else {
            showError(true);
            Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Stops a pending request so its callback does not update a fragment that is no longer
        // attached.
        if (this.call2 != null) {
            this.call2.cancel();
        }
    }

    /**
     * Returns the index of the first category named "deals", ignoring case and skipping null
     * names, or -1 when there is none. It needs productsCategoriesList to be already loaded.
     */
    int getIndex() {
        for (int i = 0; i < productsCategoriesList.size(); i++) {
            if (productsCategoriesList.get(i).getName() != null && productsCategoriesList.get(i).getName().equalsIgnoreCase("deals")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both branches hide the progress bar. The flag only decides whether the retry button is
     * shown.
     */
    void showError(boolean b) {
        if (b) {
           binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
        } else {
           binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.GONE);
        }
    }
}
