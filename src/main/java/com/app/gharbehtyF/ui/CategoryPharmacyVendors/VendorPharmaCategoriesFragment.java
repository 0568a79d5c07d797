/*
 * Shows one vendor's pharmacy products as one swipeable tab per category plus a searchable flat
 * list, and lets the user build a cart in the shared Constants.CART_ITEMS2 list before moving to
 * checkout. onCreateView reads vendor_id, then either rebuilds the screen from the JSON saved in
 * the activity's preferences or requests page 1 from the server. Both paths fill
 * productsCategoriesList and then call setupViewPager, setupTabIcons and loadList in that order.
 * Selecting a product in the search list opens a quantity dialog that adds a CartProducts entry,
 * and deselecting it removes that entry. Each child listing fragment gets this fragment as its
 * UpdateCartItems callback, so the cart badge follows cart changes made in the tabs.
 */
package com.app.gharbehtyF.ui.CategoryPharmacyVendors;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.CategoriesProducts.CategoriesProductsResponce;
import com.app.gharbehtyF.Models.CategoriesProducts.Category;
import com.app.gharbehtyF.Models.CategoriesProducts.Product;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentVendorPharmaCategoriesBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorPharmaCategoriesFragment extends Fragment implements PharmaSearchAdapter.ProductssAdapterListener, VendorsPharmaListingFragment.UpdateCartItems{
    FragmentVendorPharmaCategoriesBinding binding;
    /**
     * Static, so the category list outlives this instance; each child listing fragment is given
     * its position in this list as vendor_index.
     */
    public static List<Category> productsCategoriesList;
    /**
     * Last response from the server or the preferences cache; getCahce overwrites it on every
     * call, even when it then returns false.
     */
    public static CategoriesProductsResponce productsCategories;
    String vendor_id;
    SharedPreferences mPrefs;
    /**
     * Set only after a successful response has been committed to preferences and never reset, so a
     * new instance always goes to the network on its first onCreateView. The cache is used only
     * when the same instance rebuilds its view or retries.
     */
    boolean isCache=false;
    /**
     * This fragment, handed to the search adapter and to each child listing fragment as their
     * listener.
     */
    VendorPharmaCategoriesFragment instnce=this;
    APIInterface apiInterface;

    private List<Product> productListSearch;
    private PharmaSearchAdapter mSearchAdapter;



    /**
     * Path prefix; the vendor id and the page query are appended in
     * fetchNewVendorsCategoriesAndProducts.
     */
    String URL="/api/new/categories/products/";
    /**
     * Kept as a field so onDetach can cancel the request in flight.
     */
    Call<CategoriesProductsResponce> call=null;
    public VendorPharmaCategoriesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       binding = FragmentVendorPharmaCategoriesBinding.inflate(inflater,container,false);
       // Linking the tabs to the pager here means tabs are created from the adapter once
       // setupViewPager assigns one; setupTabIcons relies on those tabs.
       binding.tabs.setupWithViewPager(binding.viewpager);
       // The arguments must carry a "vendor_id" string; it goes into the request path, each child
       // fragment's bundle and each cart entry.
       vendor_id=getArguments().getString("vendor_id");

       mPrefs = getActivity().getPreferences(MODE_PRIVATE);
       if(!getCahce()) {
           fetchNewVendorsCategoriesAndProducts(1);
       }

       binding.tryAgain.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Retry hides the search box and list again; loadList shows them once data is
               // available.
               binding.searchEdittext.setVisibility(View.GONE);
               binding.recyclerView.setVisibility(View.GONE);
               showError(false);
               if(!getCahce()){
                   fetchNewVendorsCategoriesAndProducts(1);
               }
           }
       });


        binding.searchEdittext.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // A non-empty query swaps the tabbed container for the flat search list, and
                // clearing the query swaps them back.
                if (query.length() > 0) {
                    binding.container.setVisibility(View.GONE);
                    binding.containerList.setVisibility(View.VISIBLE);
                }
                else{
                    binding.container.setVisibility(View.VISIBLE);
                    binding.containerList.setVisibility(View.GONE);
                }
                // The adapter is null until loadList has run, so typing before the data loads only
                // swaps the views.
                if(mSearchAdapter!=null){
                    mSearchAdapter.getFilter().filter(query);
                }
                return false;
            }
        });
        binding.searchEdittext.setQueryHint(getString(R.string.search_or_order_anything));
        binding.searchEdittext.setActivated(true);
        // Opens the search field expanded with its hint, then drops focus so it is not the active
        // input on entry.
        binding.searchEdittext.onActionViewExpanded();
        binding.searchEdittext.setIconified(false);
        binding.searchEdittext.clearFocus();


       binding.proceed.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Checkout can only be reached with at least one cart entry; an empty CART_ITEMS2
               // gives a toast instead.
               if(Constants.CART_ITEMS2.size()>0) {
                   Navigation.findNavController(v).
                           navigate(R.id.action_vendorPharmaCategoriesFragment_to_normalOrderCheckOutFragment);
               }
               else{
                   Toast.makeText(getContext(),"Please add items to cart and try again.",Toast.LENGTH_SHORT).show();
               }
           }
       });
       return binding.getRoot();
    }

    /**
     * Flattens the products of every category into one list in category order, e.g. categories
     * with 3 and 5 products give 8 rows. It reads productsCategoriesList, so it must run after
     * that list is set.
     */
    void loadList(){
        binding.searchEdittext.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        productListSearch= new ArrayList<>();
        for(int i=0;i<productsCategoriesList.size();i++) {
            productListSearch.addAll(productsCategoriesList.get(i).getCategoryData().getData());
        }
        mSearchAdapter=new PharmaSearchAdapter(getContext(), productListSearch,instnce);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mSearchAdapter);
    }

    /**
     * Parses the saved JSON but uses it only when isCache is true. On success it runs the same
     * setup as a server response and hides the progress bar, returning true so the caller skips
     * the request.
     */
    boolean getCahce(){
        Gson gson = new Gson();
        String json = mPrefs.getString("MyObject", "");
        productsCategories = gson.fromJson(json, CategoriesProductsResponce.class);

        if(productsCategories!=null && isCache){
            productsCategoriesList=productsCategories.getData().getCategories();
            setupViewPager(binding.viewpager);
            setupTabIcons();
            loadList();
            binding.progressBar.setVisibility(View.GONE);
            return true;
        }
        else {
            return false;
        }

    }

    /**
     * Must run after setupViewPager: getTabAt(i) is expected to return a tab for every category
     * index. Tab text comes only from here, because the adapter's getPageTitle returns null.
     */
    private void setupTabIcons() {

        for(int i=0;i<productsCategoriesList.size();i++){
            binding.tabs.getTabAt(i).setText(productsCategoriesList.get(i).getName());
        }
    }

    /**
     * Builds one VendorsPharmaListingFragment per category under the child fragment manager. Each
     * gets its index, the vendor id and the category name, with this fragment as its cart
     * callback.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        for(int i=0;i<productsCategoriesList.size();i++){
           Bundle bundle = new Bundle();
           bundle.putInt("vendor_index",i);
           bundle.putString("vendor_id",vendor_id);
           bundle.putString("vendor_name",productsCategoriesList.get(i).getName());
           VendorsPharmaListingFragment  pharmaListingFragment = new VendorsPharmaListingFragment(instnce);
           pharmaListingFragment.setArguments(bundle);
           adapter.addFrag(pharmaListingFragment,productsCategoriesList.get(i).getName());
       }

        viewPager.setAdapter(adapter);
    }


    /**
     * Pages are served in the order they were added, so page positions match
     * productsCategoriesList indexes.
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


    @Override
    public void onProductSelected(Product item, boolean isSelected, View view) {
        // Selecting a product opens the quantity dialog. Deselecting it removes the matching cart
        // entry and refreshes the search rows and the cart badge.
        if (isSelected){
            showOrderPlacedDialog(item);
        }
        else {
            CartProducts products = getProductFromCart(item);
            Constants.CART_ITEMS2.remove(products);
            mSearchAdapter.notifyDataSetChanged();
            onUpdateCartItems();
        }
    }

    /**
     * Returns the first CART_ITEMS2 entry whose id is the product id, or null when there is none.
     */
    CartProducts getProductFromCart(Product item){
        for (int i=0;i<Constants.CART_ITEMS2.size();i++){
            // Cart ids are strings, so the product id is turned into text first, e.g. id 42
            // matches a cart id of "42".
            if (Constants.CART_ITEMS2.get(i).getId().equals(item.getId()+"")){
                return  Constants.CART_ITEMS2.get(i);
            }

        }
        return null;
    }

    /**
     * Uses the same id match as getProductFromCart; the dialog's submit uses it to avoid adding a
     * product twice.
     */
    boolean isProductInCart(Product item){
        for (int i=0;i<Constants.CART_ITEMS2.size();i++){
            if (Constants.CART_ITEMS2.get(i).getId().equals(item.getId()+"")){
               return true;
            }

        }
        return false;
    }


    /**
     * Shows a non-cancelable quantity dialog, so only the cancel and submit buttons close it.
     * Quantity starts at 1 and the total starts at the unit price.
     */
    public void showOrderPlacedDialog( Product product) {
        String titleSt = product.getName();
        String costSt = product.getPrice()+"";
        String vName = product.getName();
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialogue_select_vender_order,
                        null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        final TextView name = dialogView.findViewById(R.id.name);
        final TextView price = dialogView.findViewById(R.id.price);
        final TextView total_price = dialogView.findViewById(R.id.total_price);
        final TextView quantity = dialogView.findViewById(R.id.quantity);
        TextView vendor_name = dialogView.findViewById(R.id.vendor_name);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView submit = dialogView.findViewById(R.id.submit);
        ImageView minus = dialogView.findViewById(R.id.minus);
        ImageView add = dialogView.findViewById(R.id.add);


        dialog.setView(dialogView);
        name.setText(titleSt);
        price.setText(costSt);
        quantity.setText("1");
        total_price.setText(costSt);

        vendor_name.setText(vName);

        vendor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Quantity and prices are read back from the dialog text as integers, and
                    // minus stops at 1. For example, price 150 at quantity 2 (total 300) goes to
                    // quantity 1 and total 150, and a further press changes nothing.
                    int quan = Integer.parseInt(quantity.getText().toString());
                    int singlePrice= Integer.parseInt(price.getText().toString());
                    int subTotalPrice = Integer.parseInt(total_price.getText().toString());
                    if(quan>1){
                        quan=quan-1;
                        quantity.setText(""+quan);
                        subTotalPrice=subTotalPrice-singlePrice;
                        total_price.setText(""+subTotalPrice);
                    }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Each press adds one unit price to the shown total, e.g. quantity 1 with
                    // total 150 becomes quantity 2 with total 300.
                    int quan = Integer.parseInt(quantity.getText().toString());
                    int singlePrice= Integer.parseInt(price.getText().toString());
                    int subTotalPrice = Integer.parseInt(total_price.getText().toString());
                    quan=quan+1;
                    quantity.setText(""+quan);
                    subTotalPrice=subTotalPrice+singlePrice;
                    total_price.setText(""+subTotalPrice);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product already in the cart is neither added again nor updated; the dialog
                // just closes.
                if (!isProductInCart(product)) {
                    product.setUnit_q(Integer.parseInt(quantity.getText().toString()));
                    if (vendor_id != null)
                        product.setVendor_id(vendor_id);
                    // The price stored in the cart entry is the dialog's total for the chosen
                    // quantity, not the unit price.
                    Constants.CART_ITEMS2.add(new CartProducts("" + product.getId(),vendor_id,
                            product.getThumbnail(),
                            product.getName(), total_price.getText().toString(),
                            product.getUnit_q()));
                    mSearchAdapter.notifyDataSetChanged();
                    // The badge shows the number of cart entries, not the sum of their quantities.
                    binding.productCount.setText("" + Constants.CART_ITEMS2.size());
                }
                dialog.dismiss();
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }


    @Override
    public void onUpdateCartItems() {
        binding.productCount.setText(""+Constants.CART_ITEMS2.size());
    }


   /**
    * Builds the path from the prefix, vendor id and page, e.g. vendor "7" and page 1 request
    * "/api/new/categories/products/7?page=1".
    */
   public  void fetchNewVendorsCategoriesAndProducts(int page_number){
       apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface.GetNewVendorsCategoriesAndProductsRequest(URL + vendor_id+"?page="+page_number);
        }
        catch (Exception e){
            Toast.makeText(getContext(),getString(R.string.generic_msg),Toast.LENGTH_SHORT).show();
            showError(true);
            e.printStackTrace();
        }


        if(call!=null){
            call.enqueue(new Callback<CategoriesProductsResponce>() {
                @Override
                public void onResponse(@NonNull Call<CategoriesProductsResponce> call, @NonNull Response<CategoriesProductsResponce> response) {
                    productsCategories=response.body();

                    // A body with success true rebuilds the pager, tabs and search list, then
                    // saves the whole response as JSON under "MyObject". commit writes
                    // synchronously, and isCache is set only when it reports success.
                    if(productsCategories!=null && productsCategories.getSuccess()){
                        productsCategoriesList=productsCategories.getData().getCategories();
                        setupViewPager(binding.viewpager);
                        setupTabIcons();
                        loadList();
                        binding.progressBar.setVisibility(View.GONE);
                        SharedPreferences.Editor prefsEditor = mPrefs.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(productsCategories);
                        prefsEditor.putString("MyObject", json);
                        if(prefsEditor.commit()){
                            isCache=true;
                        }
                    }
                    else if(productsCategories!=null && !productsCategories.getSuccess()) {
                        showError(true);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        showError(true);
                        Toast.makeText(getContext(),getString(R.string.generic_msg),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CategoriesProductsResponce> call1, @NonNull Throwable t) {
                    // A cancelled call, as from onDetach, ends silently; any other failure shows
                    // the retry state.
                    if(!call1.isCanceled()) {
                        showError(true);
                        Toast.makeText(getContext(),getString(R.string.generic_msg),Toast.LENGTH_SHORT).show();
                        call1.cancel();
                    }

                }
            });
        }
        else{
            showError(true);
            Toast.makeText(getContext(),getString(R.string.generic_msg),Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling here makes Retrofit report the call as cancelled, which the failure callback
        // ignores, so no views are touched after detach.
        if(call!=null){
            call.cancel();
        }
    }

    /**
     * Both branches hide the progress bar; the flag only decides whether the retry button is
     * visible.
     */
    void showError(boolean condition){
        if(condition){
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
        }
        else{
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.GONE);
        }
    }
}
