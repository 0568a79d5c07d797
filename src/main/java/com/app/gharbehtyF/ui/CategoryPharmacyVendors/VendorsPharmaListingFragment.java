/*
 * Shows one vendor category's products in a searchable, paged list and lets the user add them to
 * the shared cart list Constants.CART_ITEMS2 or remove them from it. Product data comes from
 * static category lists held by VendorPharmaCategoriesFragment, chosen by the vendor_index
 * argument. When the adapter calls load(), the next page is fetched and appended into the static
 * category data, then the adapter is refreshed. Adding goes through a quantity dialog while
 * removing acts at once; both refresh the count badge and call the UpdateCartItems listener passed
 * to the constructor.
 */
package com.app.gharbehtyF.ui.CategoryPharmacyVendors;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.CategoriesProducts.CategoriesProductsResponce;
import com.app.gharbehtyF.Models.CategoriesProducts.Category;
import com.app.gharbehtyF.Models.CategoriesProducts.Product;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentVendorsPharmaListingBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorsPharmaListingFragment extends Fragment implements PharmaAdapter.ProductssAdapterListener {
    private PharmaAdapter mAdapter;
    private List<Product> productList;
    APIInterface apiInterface;
    Typeface typeface;
    SharedPreferences mPrefs;
    VendorsPharmaListingFragment instnce = this;
    /**
     * Position in VendorPharmaCategoriesFragment.productsCategoriesList, read from the arguments;
     * both the initial product list and the paging check in load() use it.
     */
    int vendorIndex = 0;
    /**
     * Callback run after each cart change made here, and once when the view is created.
     */
    public interface UpdateCartItems {
        public void onUpdateCartItems();
    }
    /**
     * Path prefix for page requests; the vendor id and page query are appended, so vendor "7" and
     * page 3 give "/api/new/categories/products/7?page=3".
     */
    String URL = "/api/new/categories/products/";

    UpdateCartItems listener;
    FragmentVendorsPharmaListingBinding binding;

    /**
     * The listener must not be null, because onCreateView and every cart change call it without a
     * check.
     */
    VendorsPharmaListingFragment(UpdateCartItems listener) {
        this.listener = listener;
    }
    String vendor_id,vendor_name;
    /**
     * Latest page request, kept in a field so onDetach can cancel it while it is still running.
     */
    Call<CategoriesProductsResponce> call = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentVendorsPharmaListingBinding.inflate(inflater, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        mPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        // An arguments bundle must be supplied, since getArguments() is used directly; a missing
        // vendor_index reads as 0.
        vendorIndex = getArguments().getInt("vendor_index");
        vendor_id = getArguments().getString("vendor_id");
        vendor_name = getArguments().getString("vendor_name");

        listener.onUpdateCartItems();
        binding.productCount.setText(""+Constants.CART_ITEMS2.size());
        // The adapter receives the product list stored in the static category data at vendorIndex.
        productList = VendorPharmaCategoriesFragment.productsCategoriesList.get(vendorIndex).getCategoryData().getData();
        mAdapter = new PharmaAdapter(getContext(),productList,instnce) {
            @Override
            public void load() {
                Category category =  VendorPharmaCategoriesFragment.productsCategoriesList.get(vendorIndex);
                int currentPage = category.getCategoryData().getCurrentPage();
                if(currentPage<category.getCategoryData().getLastPage().intValue()){
                    fetchNewVendorsCategoriesAndProducts(currentPage+1);
                }
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        binding.searchEdittext.setTypeface(typeface);

        // The filter runs on both onTextChanged and afterTextChanged, so each edit filters twice
        // with the same text.
        binding.searchEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                if(mAdapter!=null) mAdapter.getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                if(mAdapter!=null) mAdapter.getFilter().filter(arg0);
            }
        });
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickProceedButton(binding.proceed);
            }
        });
        productList = new ArrayList<>();
        whiteNotificationBar(binding.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        int spacing = 36;
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, spacing));
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cart size on return, because other screens may change CART_ITEMS2 while
        // this one is hidden.
        binding.productCount.setText(""+Constants.CART_ITEMS2.size());
    }

    public void checkoutScreen(View view){
        Navigation.findNavController(view).navigate(R.id.action_foodListingFragment_to_checkoutFragment);
    }

    public void onClickProceedButton(View view){
        // Checkout is reached only with at least one cart entry; an empty cart shows a toast
        // instead.
        if(Constants.CART_ITEMS2.size()>0)
            Navigation.findNavController(view).navigate(R.id.action_vendorPharmaCategoriesFragment_to_normalOrderCheckOutFragment);
        else
            Toast.makeText(getContext(),"Please add items to cart and try again.",Toast.LENGTH_SHORT).show();
    }


    public void onClickFoodListScreen(View view){
        Navigation.findNavController(view).navigate(R.id.action_homeOneFragment_to_foodListingFragment);
    }

    /**
     * On API 23 and above, adds the light-status-bar flag so the status bar icons show on the
     * white bar colour set next; older versions are left unchanged.
     */
    private void whiteNotificationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onProductSelected(Product product, boolean isAdd, View view) {
        if(isAdd){
            showOrderPlacedDialog(product);
        }else{
            //find item index and remove
            CartProducts cartProducts = getProductFromCart(product);
            // The entry to remove is found by matching ids through getProductFromCart.
            Constants.CART_ITEMS2.remove(cartProducts);
            mAdapter.notifyDataSetChanged();
            binding.productCount.setText(""+Constants.CART_ITEMS2.size());
            listener.onUpdateCartItems();
        }
    }

    /**
     * Returns true when CART_ITEMS2 holds an entry whose id is the product's id.
     */
    boolean isProductInCart(Product product){
        boolean alreadyExistInCart = false;
        for (int i=0;i<Constants.CART_ITEMS2.size();i++){
            // Cart ids are strings, so the numeric product id is turned to text for the match,
            // e.g. 42 becomes "42".
            if(Constants.CART_ITEMS2.get(i).getId().equals(product.getId()+"")){
                alreadyExistInCart= true;
                break;
            }
        }
        return alreadyExistInCart;
    }


    /**
     * Returns the first CART_ITEMS2 entry whose string id is the product id as text, or null when
     * none is.
     */
    CartProducts getProductFromCart(Product product){
        for (int i=0;i<Constants.CART_ITEMS2.size();i++){
            if(Constants.CART_ITEMS2.get(i).getId().equals(product.getId()+"")){
                return Constants.CART_ITEMS2.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the position in Constants.CART_ITEMS (not CART_ITEMS2) of the first entry whose id
     * equals the product's, or -1 when none does.
     */
    int getProductIndex(Product product){
        int index=-1;
        for (int i=0;i<Constants.CART_ITEMS.size();i++){
            if(Constants.CART_ITEMS.get(i).getId() == product.getId()){
                index = i;
                break;
            }
        }
        return index;
    }
    /**
     * Builds a quantity picker for one product; the text fields hold the state, so the per-unit
     * price, quantity and running total are read back from the views on each tap.
     */
    public void showOrderPlacedDialog(Product product) {
        View customViewDialog = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_select_vender_order, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        final TextView name =  customViewDialog.findViewById(R.id.name);
        final TextView price =  customViewDialog.findViewById(R.id.price);
        final TextView total_price =  customViewDialog.findViewById(R.id.total_price);
        final TextView quantity =  customViewDialog.findViewById(R.id.quantity);
        final TextView vendor_name =  customViewDialog.findViewById(R.id.vendor_name);
        final TextView cancel =  customViewDialog.findViewById(R.id.cancel);
        final TextView submit =  customViewDialog.findViewById(R.id.submit);
        final ImageView minus =  customViewDialog.findViewById(R.id.minus);
        final ImageView add =  customViewDialog.findViewById(R.id.add);

        dialog.setView(customViewDialog);
        name.setText(product.getName());
        quantity.setText("1");
        vendor_name.setText(product.getName());
        // The discount price is used when it is present and not "0"; otherwise the regular price
        // is the per-unit and starting total.
        if(product.getDiscount_price()!=null && !product.getDiscount_price().equalsIgnoreCase("0")){
            price.setText(""+product.getDiscount_price());
            total_price.setText(""+product.getDiscount_price());
        }else{
            price.setText(""+product.getPrice());
            total_price.setText(""+product.getPrice());
        }

        vendor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields are parsed with Integer.parseInt, so the price text must be a
                // whole number or a NumberFormatException is thrown.
                int qty = Integer.parseInt(quantity.getText().toString());
                int perRateP = Integer.parseInt(price.getText().toString());
                int totalP = Integer.parseInt(total_price.getText().toString());

                // Quantity never goes below 1; at 1 the tap leaves both quantity and total
                // unchanged.
                if(qty>1){
                    qty=qty-1;
                    quantity.setText(""+qty);
                    total_price.setText(""+(totalP-perRateP));
                }
            }
        });


        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int qty = Integer.parseInt(quantity.getText().toString());
                int perRateP = Integer.parseInt(price.getText().toString());
                int totalP = Integer.parseInt(total_price.getText().toString());

                qty=qty+1;
                quantity.setText(""+qty);

                // The total moves by one unit price per tap: with price 150, add gives quantity 2
                // and total 300, minus then gives 1 and 150.
                total_price.setText(""+(totalP+perRateP));
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product whose id is already in the cart is not added again; the dialog just
                // closes and the earlier quantity stays.
                if(!isProductInCart(product)){
                    product.setUnit_q(Integer.parseInt(quantity.getText().toString()));
                    if(vendor_id!=null)
                        product.setVendor_id(vendor_id);
                    // The cart entry stores the total for the chosen quantity, not the unit price,
                    // together with the quantity itself.
                    Constants.CART_ITEMS2.add(new CartProducts(product.getId()+"",vendor_id,product.getThumbnail(),product.getName(),total_price.getText().toString(),product.getUnit_q()));
                    mAdapter.notifyDataSetChanged();
                    binding.productCount.setText(""+Constants.CART_ITEMS2.size());
                    listener.onUpdateCartItems();
                }
                // Dismissed whether or not anything was added.
                dialog.dismiss();
            }
        });


        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }





    /**
     * Fetches one page for this vendor, shows the progress bar until a response or failure
     * arrives, and merges the result into the static category data.
     */
    public void fetchNewVendorsCategoriesAndProducts(int pageNo){
        binding.progressBar.setVisibility(View.VISIBLE);

        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            // If building the request throws, a toast is shown and the null check below decides
            // whether anything is sent.
            call = apiInterface.GetNewVendorsCategoriesAndProductsRequest(URL+vendor_id+"?page="+pageNo);
        }catch (Exception e){
            Toast.makeText(getContext(),getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        if(call !=null){
            call.enqueue(new Callback<CategoriesProductsResponce>() {
                @Override
                public void onResponse(Call<CategoriesProductsResponce> call, Response<CategoriesProductsResponce> response) {
                    CategoriesProductsResponce resp = response.body();
                    // Only a non-null body whose success flag is not false is merged; every other
                    // response hides the progress bar and shows the generic message.
                    if (resp != null && resp.getSuccess() != false) {

                        // Categories are paired by position, so the response must list its
                        // categories in the same order as the stored data, and at least as many of
                        // them.
                        int categoriesCount = VendorPharmaCategoriesFragment.productsCategories.getData().getCategories().size();
                        for (int i=0;i<categoriesCount;i++){
                            VendorPharmaCategoriesFragment.productsCategories.getData().getCategories().get(i).getCategoryData().getData().addAll(resp.getData().getCategories().get(i).getCategoryData().getData());
                            // Storing the new current page is what lets the next load() call ask
                            // for the following page instead of repeating this one.
                            VendorPharmaCategoriesFragment.productsCategoriesList.get(i).getCategoryData().setCurrentPage(resp.getData().getCategories().get(i).getCategoryData().getCurrentPage());
                        }

                        mAdapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);

                        // The merged data is written to the activity's preferences as JSON under
                        // "MyObject"; commit() writes it before returning.
                        SharedPreferences.Editor prefsEditor = mPrefs.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(VendorPharmaCategoriesFragment.productsCategories);
                        prefsEditor.putString("MyObject", json);
                        prefsEditor.commit();

                    } else if (resp != null && resp.getSuccess() == false) {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(),getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(),getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CategoriesProductsResponce> call, Throwable t) {
                    // A cancelled call, such as one cancelled in onDetach, skips this branch, so
                    // no views or toasts are touched after the fragment has gone.
                    if (!call.isCanceled()) {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(),getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                        call.cancel();
                    }
                }
            });


        }else{
            Toast.makeText(getContext(),getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(call != null){
            call.cancel();
        }
    }
}
