/*
 * Fetches a vendor listing from one fixed endpoint and turns each vendor type in the reply into a
 * tab page. onCreateView links the tab strip to the pager and starts the request. When the reply
 * reports success, the type list is stored in a static field, one VendorsPharmaFragment per type
 * is added to the pager, and the tab texts are then set from the type names. Any failure hides the
 * progress bar and shows a try-again control that repeats the request. Child pages read the static
 * type list by index, so it must be filled before the pager creates them.
 */
package com.app.gharbehtyF.ui.CategoryPharmacy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.Models.VendorsTypeResponce.Type;
import com.app.gharbehtyF.Models.VendorsTypeResponce.VendorsType;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentPharmaBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PharmaFragment extends Fragment {


    /**
     * Passed unchanged to GetVendorswithTypesRequest on every fetch, including retries.
     */
    String URL ="/api/food/vendors/1";
    FragmentPharmaBinding binding;

    /**
     * Kept in a field so onDetach can cancel a request still in flight; each fetch overwrites it.
     */
    Call<VendorsType> call = null;
    APIInterface apiInterface;
    /**
     * Static, so it outlives this fragment; it is set from every reply body, including null or
     * unsuccessful ones.
     */
    public static VendorsType vendorsType;
    Typeface typeface;
    /**
     * Static so VendorsPharmaFragment pages can look up their vendors by index; it is assigned
     * only from a successful reply.
     */
    public static List<Type> vendorTypesArray;


    public PharmaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        binding = FragmentPharmaBinding.inflate(inflater, container, false);


        // Linking before any adapter exists lets the tab layout rebuild its tabs once setAdapter
        // runs, so the tab count matches the page count that setupTabIcons walks.
        binding.tabs.setupWithViewPager(binding.viewpager);
        // load vendor types; tabs are set up once they arrive
        fetchVendorsandTypes();
        // The retry hides the button and progress bar through showError(false), then sends a fresh
        // request.
        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showError(false);
                fetchVendorsandTypes();
            }
        });

        return  binding.getRoot();
    }


// set tab titles from vendor type names
    private void setupTabIcons() {

        // Tab i matches page i because setupViewPager added pages in this same order; this must
        // run after setupViewPager so the tabs exist, and these texts are the only tab labels
        // since getPageTitle yields none.
        for (int i = 0;i<vendorTypesArray.size();i++){
            binding.tabs.getTabAt(i).setText(vendorTypesArray.get(i).getName());
        }


    }

    /**
     * Each page gets only its position as vendor_index and reads its vendors itself, so three
     * types give pages with indexes 0, 1 and 2.
     */
    private void setupViewPager(ViewPager viewPager) {
       // The child fragment manager ties the pages to this fragment's lifecycle.
       ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for (int i = 0;i<vendorTypesArray.size();i++) {

            Bundle bundle = new Bundle();
            bundle.putInt("vendor_index", i);

            VendorsPharmaFragment fragment = new VendorsPharmaFragment();
            fragment.setArguments(bundle);

            adapter.addFrag(fragment,vendorTypesArray.get(i).getName());
        }

        viewPager.setAdapter(adapter);
    }

    /**
     * Pages and titles are kept in two parallel lists filled by addFrag, so position n in one
     * matches position n in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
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


    public void fetchVendorsandTypes(){

        // A new client service and call are built on every fetch, so a retry never reuses a
        // finished call.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        try{
            call =  apiInterface.GetVendorswithTypesRequest(URL);
        }catch (Exception e){
            Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            showError(true);
            e.printStackTrace();
        }

        if(call != null){
            call.enqueue(new Callback<VendorsType>() {
                @Override
                public void onResponse(Call<VendorsType> call, Response<VendorsType> response) {

                    // Retrofit returns a null body for non-2xx replies, which falls through to the
                    // last branch.
                    vendorsType = response.body();
                    if (vendorsType != null && vendorsType.getSuccess()) {
                        // Stored before setupViewPager because the new pages read this list when
                        // they are created.
                        vendorTypesArray = vendorsType.getData().getTypes();
                        setupViewPager(binding.viewpager);
                        setupTabIcons();
                        binding.progressBar.setVisibility(View.GONE);

                    } else if (vendorsType != null && !vendorsType.getSuccess()){

                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();

                    }else{
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<VendorsType> call, Throwable t) {

                    // A cancel from onDetach also lands here; skipping it keeps a detached
                    // fragment from touching its views.
                    if (!call.isCanceled()) {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                        call.cancel();
                    }

                }
            });
        }else{
            showError(true);
            Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Both branches hide the progress bar; the flag only decides whether the try-again button
     * shows.
     */
    void showError(boolean error){
        if(error){
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
        }else{
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling makes Retrofit report the call through onFailure as canceled, so no reply
        // reaches this fragment's views after detach.
        if(call!= null){
            call.cancel();
        }
    }
}
