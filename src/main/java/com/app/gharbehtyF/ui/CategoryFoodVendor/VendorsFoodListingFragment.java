/*
 * Shows the products of one vendor category as a searchable list and lets the user add them to, or
 * remove them from, the shared cart list Constants.CART_ITEMS2. onCreateView reads the category
 * index, vendor id and vendor name from the arguments and builds the adapter over a product list
 * held in VendorFoodCategoriesFragment.productsCategoriesList. The adapter's load hook calls
 * fetchNewVendorsCategoriesAndProducts for the next page. That method appends each category's new
 * products into the shared static data and caches the whole structure in preferences as JSON.
 * Selecting a product either opens a quantity dialog, whose submit adds a CartProducts entry, or
 * removes the matching cart entry; both paths refresh the adapter and the cart count label.
 */
package com.app.gharbehtyF.ui.CategoryFoodVendor;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.CategoriesProducts.CategoriesProductsResponce;
import com.app.gharbehtyF.Models.CategoriesProducts.Category;
import com.app.gharbehtyF.Models.CategoriesProducts.Product;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentVendorsFoodListingBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorsFoodListingFragment extends Fragment implements FoodAdapter.ProductssAdapterListener {

    /**
     * Reference to this fragment, handed to the adapter as its ProductssAdapterListener so product
     * taps come back to onProductSelected.
     */
    VendorsFoodListingFragment instnce = this;
    FragmentVendorsFoodListingBinding binding;
    APIInterface apiInterface;
    Typeface typeface;
    SharedPreferences mPrefs;
    String vendor_id, vendor_name;
    /**
     * Position in productsCategoriesList picked by the caller through the "vendor_index" argument;
     * both the initial list and the paging check in load read that same entry.
     */
    int vendorIndex = 0;
    /**
     * Path prefix for paging requests, built as URL + vendor_id + "?page=" + page; vendor "12" and
     * page 3 give "/api/new/categories/products/12?page=3".
     */
    String URL = "/api/new/categories/products/";
    /**
     * Holds the last request built so onDetach can cancel it; it stays null until the first fetch.
     */
    Call<CategoriesProductsResponce> call = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVendorsFoodListingBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        mPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        // The arguments must be present; getInt yields 0 when "vendor_index" is absent, which
        // selects the first category.
        vendorIndex = getArguments().getInt("vendor_index");
        vendor_id = getArguments().getString("vendor_id");
        vendor_name = getArguments().getString("vendor_name");
        binding.button2.setText(vendor_name);
        // Counts cart entries, not units: each product is one entry whatever its quantity.
        binding.productCount.setText(Constants.CART_ITEMS2.size() + "");
        // The adapter starts on the list object stored inside the shared category data, so
        // products appended to that list by the paging response can appear after
        // notifyDataSetChanged.
        productList = VendorFoodCategoriesFragment.productsCategoriesList.get(vendorIndex).getCategoryData().getData();
        mAdapter = new FoodAdapter(getContext(), productList, instnce) {
            // Requests the next page while more pages remain
            @Override
            public void load() {
                Category category = VendorFoodCategoriesFragment.productsCategoriesList.get(vendorIndex);
                // Example: currentPage 2 and lastPage 3 request page 3; once currentPage reaches
                // 3, no further request is made.
                int currentPage = category.getCategoryData().getCurrentPage();
                if (currentPage < category.getCategoryData().getLastPage()) {
                    fetchNewVendorsCategoriesAndProducts(currentPage + 1);
                }
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        binding.searchEdittext.setTypeface(typeface);
        // Both onTextChanged and afterTextChanged pass the current text to the adapter's filter,
        // so each edit runs the filter twice with the same text.
        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (mAdapter != null)
                    mAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (mAdapter != null)
                    mAdapter.getFilter().filter(s);
            }
        });
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickProceedButton(binding.proceed);
            }
        });
        productList = new ArrayList<>();
        // Called on the list view, but the flag and colour it sets apply to the activity's status
        // bar.
        whiteNotificationBar(binding.recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
        // The adapter is set again after the layout manager, item animator and divider are
        // attached.
        binding.recyclerView.setAdapter(mAdapter);

        return binding.getRoot();
    }

    public void checkoutScreen(View view) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_foodListingFragment_to_checkoutFragment);
    }

    /**
     * Moves to the checkout screen only when at least one cart entry exists; otherwise a short
     * toast asks the user to add items.
     */
    public void onClickProceedButton(View view) {
        if (Constants.CART_ITEMS2.size() > 0) {
            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_vendorCategoriesFragment_to_normalOrderCheckOutFragment);
        } else {
            Toast.makeText(getContext(), "Please add items to cart and try again.", Toast.LENGTH_SHORT).show();
        }
    }
    public void onClickFoodListScreen(View view) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_homeOneFragment_to_foodListingFragment);
    }

    /**
     * On API 23 and above, the light status bar flag turns the status bar icons dark so they stay
     * visible on the white bar set next; older versions are left unchanged.
     */
    private void whiteNotificationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onProductSelected(Product product, boolean addToCart, View view) {
        // A true addToCart opens the quantity dialog, which does the actual adding; false removes
        // the cart entry that getProductFromCart finds by id.
        if (addToCart) {
            showOrderPlacedDialog(product);
        } else {
            Constants.CART_ITEMS2.remove(getProductFromCart(product));
            mAdapter.notifyDataSetChanged();
            binding.productCount.setText(Constants.CART_ITEMS2.size() + "");

        }
    }

    /**
     * Searches CART_ITEMS2 by id. The submit handler in the order dialog skips adding when this
     * returns true.
     */
    boolean isProductInCart(Product product) {
        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            // Cart ids are strings, so the product id is turned into text before comparing;
            // product id 7 matches cart id "7".
            if (Constants.CART_ITEMS2.get(i).getId().equals(product.getId() + "")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first CART_ITEMS2 entry whose string id equals the product id, or null when
     * none does.
     */
    CartProducts getProductFromCart(Product product) {
        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            if (Constants.CART_ITEMS2.get(i).getId().equals(product.getId() + "")) {
                return Constants.CART_ITEMS2.get(i);
            }
        }

        return null;
    }


    /**
     * Returns the position in Constants.CART_ITEMS, a different list from CART_ITEMS2, of the
     * first entry whose id equals the product id by ==, or -1 when none does.
     */
    int getProductIndex(Product product) {
        for (int i = 0; i < Constants.CART_ITEMS.size(); i++) {
            if (Constants.CART_ITEMS.get(i).getId() == product.getId()) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Builds a quantity dialog for one product: it starts at quantity 1 with the total equal to
     * the unit price, lets the user step the quantity, and on submit adds a single cart entry
     * carrying the total.
     */
    public void showOrderPlacedDialog(Product product) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_select_vender_order, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through the cancel or submit buttons.
        alertDialog.setCancelable(false);
        TextView nameText = (TextView) dialogView.findViewById(R.id.name);
        TextView price = (TextView) dialogView.findViewById(R.id.price);
        TextView total_price = (TextView) dialogView.findViewById(R.id.total_price);
        TextView quantity = (TextView) dialogView.findViewById(R.id.quantity);
        TextView vendorNameText = (TextView) dialogView.findViewById(R.id.vendor_name);
        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
        TextView submit = (TextView) dialogView.findViewById(R.id.submit);
        ImageView minus = (ImageView) dialogView.findViewById(R.id.minus);
        ImageView add = (ImageView) dialogView.findViewById(R.id.add);
        alertDialog.setView(dialogView);
        nameText.setText(product.getName());
        quantity.setText("1");
        // The discount price becomes the unit price whenever it is present and not "0"; a price of
        // 500 with discount "450" shows 450 in both fields.
        if (product.getDiscount_price()
                != null && !product.getDiscount_price().equalsIgnoreCase("0")) {
            price.setText(product.getDiscount_price() + "");
            total_price.setText(product.getDiscount_price() + "");
        } else {
            price.setText(product.getPrice() + "");
            total_price.setText(product.getPrice() + "");
        }
        // The field named for the vendor shows the product name, and its click listener does
        // nothing.
        vendorNameText.setText(product.getName());
        vendorNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity, unit price and total are parsed back from the TextViews on each click,
                // so those labels are the dialog's only state.
                int quantityInt = Integer.parseInt(quantity.getText().toString());
                int priceInt = Integer.parseInt(price.getText().toString());
                int totalPriceInt = Integer.parseInt(total_price.getText().toString());
                // Quantity never drops below 1; from quantity 3, price 450 and total 1350, one
                // click gives quantity 2 and total 900.
                if (quantityInt > 1) {
                    quantityInt = quantityInt - 1;
                    quantity.setText(quantityInt + "");
                    totalPriceInt = totalPriceInt - priceInt;
                    total_price.setText(totalPriceInt + "");
                }


            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quantityInt = Integer.parseInt(quantity.getText().toString());
                int priceInt = Integer.parseInt(price.getText().toString());
                int totalPriceInt = Integer.parseInt(total_price.getText().toString());
                // Each click adds one unit and one unit price; quantity 1 with total 450 becomes
                // quantity 2 with total 900.
                quantityInt = quantityInt + 1;
                quantity.setText(quantityInt + "");
                totalPriceInt = totalPriceInt + priceInt;
                total_price.setText(totalPriceInt + "");

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is skipped only when the product is already found in CART_ITEMS2.
                if (!isProductInCart(product)) {
                    // The chosen quantity is stored on the product, and the cart entry's price
                    // field takes the dialog total, that is, unit price times quantity.
                    product.setUnit_q(Integer.parseInt(quantity.getText().toString()));
                    if (vendor_id != null) {
                        product.setVendor_id(vendor_id);
                    }
                    Constants.CART_ITEMS2.add(new CartProducts(product.getId() + "", vendor_id, product.getThumbnail(), product.getName(), total_price.getText().toString(), product.getUnit_q()));
                    mAdapter.notifyDataSetChanged();
                    binding.productCount.setText(Constants.CART_ITEMS2.size() + "");
                }
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the dialog layout's own background and shape show
        // without the default frame.
        alertDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
        alertDialog.show();

    }

    private FoodAdapter mAdapter;
    private List<Product> productList;

    public void fetchNewVendorsCategoriesAndProducts(int page) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A fresh APIInterface is created on every fetch from the shared client.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface.GetNewVendorsCategoriesAndProductsRequest(URL + vendor_id + "?page=" + page);
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        if (call != null) {
            call.enqueue(new Callback<CategoriesProductsResponce>() {
                @Override
                public void onResponse(@NonNull Call<CategoriesProductsResponce> call, @NonNull Response<CategoriesProductsResponce> response) {
                    CategoriesProductsResponce resource = response.body();
                    // Only a non-null body with success true merges data; a false success and a
                    // missing body both hide the progress bar and show the generic message.
                    if (resource != null && resource.getSuccess()) {
                        // Merges by position: category i of the new page is appended to category i
                        // of the shared data, so the response must list at least as many
                        // categories, in the same order.
                        int size = VendorFoodCategoriesFragment.productsCategories.getData().getCategories().size();
                        for (int i = 0; i < size; i++) {
                            VendorFoodCategoriesFragment.productsCategories.getData().getCategories().get(i).getCategoryData().getData().addAll(resource.getData().getCategories().get(i).getCategoryData().getData());
                            // The new current page is written to the productsCategoriesList entry,
                            // which load reads to decide whether another page remains.
                            VendorFoodCategoriesFragment.productsCategoriesList.get(i).getCategoryData().setCurrentPage(resource.getData().getCategories().get(i).getCategoryData().getCurrentPage());
                        }
                        mAdapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        SharedPreferences.Editor prefsEditor = mPrefs.edit();
                        // Caches the whole merged category structure as JSON under "FoodCache";
                        // commit writes it synchronously before returning.
                        prefsEditor.putString("FoodCache", new Gson().toJson(VendorFoodCategoriesFragment.productsCategories));
                        prefsEditor.commit();
                    } else if (resource != null && !resource.getSuccess()) {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CategoriesProductsResponce> call, @NonNull Throwable t) {
                    // A canceled call, such as one canceled by onDetach, skips the UI updates, so
                    // no toast or view change is attempted after the fragment has left its
                    // activity.
                    if (!call.isCanceled()) {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
                        call.cancel();
                    }
                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), getString(R.string.generic_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Canceling the pending request here makes its callback take the canceled path in
        // onFailure instead of touching the views of a detached fragment.
        if (call != null) {
            call.cancel();
        }
    }

}
