/*
 * Shows a searchable list of pharmacy products fetched from the products endpoint. The user adds a
 * product to the shared cart list Constants.CART_ITEMS2 through a quantity-and-vendor dialog, or
 * removes it, and on proceed the server prices the cart before the screen moves to checkout.
 * onCreateView loads the stored user and address, wires the search box to the adapter filter, and
 * starts fetchProducts, whose success creates PharmecyAdapter with this fragment as its listener.
 * Button taps come back through onContactSelected; both adding and removing refresh the adapter
 * and the cart count label. Pending network calls are cancelled in onDetach.
 */
package com.app.gharbehtyF.ui.HomePharmecy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.Models.CalculateChargesResponse.CalculateCharges;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.FetchProducts.Product;
import com.app.gharbehtyF.Models.FetchProducts.ProductsList;
import com.app.gharbehtyF.Models.NormalOrderRequest.NormalOrderRequest;
import com.app.gharbehtyF.Models.NormalOrderRequest.ProductOrder;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentPharmecyBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePharmecyFragment extends Fragment implements PharmecyAdapter.ProductssAdapterListener {
    FragmentPharmecyBinding binding;
    DatabaseHandler db ;
    Typeface typeface;
    /**
     * Kept so the anonymous Retrofit callback in fetchProducts can pass this fragment to the
     * adapter as its listener.
     */
    HomePharmecyFragment instnce = this;
    private PharmecyAdapter mAdapter;
    APIInterface apiInterface;
    private List<Product> productList;
    User user;
    /**
     * Pending charge request, held in a field so onDetach can cancel it.
     */
    Call<CalculateCharges> callCalculate = null;
    /**
     * Relative path handed to GetProductsRequest; the product request in fetchProducts uses this
     * path.
     */
    String URL = "/api/products/2";
    /**
     * Vendor id picked from the popup in the open dialog, as text; null means the dialog's submit
     * uses the product's first vendor.
     */
    String vendor_id;
    AddressDB address;

    /**
     * Pending product-list request, cancelled in onDetach.
     */
    Call<ProductsList> call=null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPharmecyBinding.inflate(inflater, container, false);
        db = new DatabaseHandler(getContext());
        // Row 1 of the local database holds the user and the delivery address; the address id is
        // later sent with the charge request.
        user = db.getUser(1);
        address=db.getAddress(1);

        // The cart is a static list that outlives this fragment, so the count starts from its
        // current size rather than zero.
        binding.productCount.setText(""+Constants.CART_ITEMS2.size());


        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        binding.searchEdittext.setTypeface(typeface);

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing is filtered until fetchProducts has created mAdapter, so typing before
                // the list arrives has no effect.
                if (mAdapter != null)
                    mAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters again on the settled text; with an empty box the adapter goes back to
                // the full list.
                if (mAdapter != null)
                    mAdapter.getFilter().filter(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
        });

        binding.proceed.setOnClickListener(v -> {
            onClickProceedButton(binding.proceed);

        });

        // Retry hides the error views, shows the progress bar again and repeats the product
        // request.
        binding.tryAgain.setOnClickListener(v -> {
            showError(false, "");
            fetchProducts("3");
        });



        // Empty until the fetch succeeds, when it is replaced by the response's own list.
        productList = new ArrayList<>();
        whiteNotificationBar( binding.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // With false the message is ignored: this only shows the progress bar and hides the error
        // views while the first fetch runs.
        showError(false, "There is something wrong please try again");

        fetchProducts("2");

        return binding.getRoot();
    }

    @Override
    public void onContactSelected(Product product, boolean isAdded, View view) {
        // Adding does not touch the cart yet; the dialog's submit button adds the entry with the
        // chosen quantity and vendor.
        if(isAdded)
        {
            showOrderPlacedDialog(getContext(),product);

        }
        else {
            // Cart entries are matched by the product id as a string.
            CartProducts p=getProductFromCart(product);
            Constants.CART_ITEMS2.remove(p);
            // Rebinding makes the row show its add button again, since the adapter checks the same
            // cart list.
            mAdapter.notifyDataSetChanged();
            binding.productCount.setText(""+Constants.CART_ITEMS2.size());


        }
    }
    /**
     * Returns the first cart entry whose id string is the product id as text, or null if none is.
     */
    CartProducts getProductFromCart(Product product) {

        for (int i = 0;i < Constants.CART_ITEMS2.size(); i++) {
            if (Constants.CART_ITEMS2.get(i).getId().equals(""+product.getId())) {
                return Constants.CART_ITEMS2.get(i);
            }
        }


        return null;
    }

    /**
     * Navigates with an action that starts at the food listing destination, so it needs that
     * destination to be current.
     */
    public void checkoutScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_foodListingFragment_to_checkoutFragment);
        return;
    }
    public void onClickProceedButton(View view) {
        // An empty cart never reaches the server; only a toast is shown.
        if(Constants.CART_ITEMS2.size()>0){
            onCalculteChargesCall(view);
        }
        else {
            Toast.makeText(getContext(),"Please add items to cart and try again.", Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Each cart entry becomes one ProductOrder with its id, vendor id and quantity; an entry with
     * quantity 3 is sent as 3.0, since the number goes through its text form and parseDouble.
     */
    public void onCalculteChargesCall(View v) {

        NormalOrderRequest request = new NormalOrderRequest();

        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            String id = Constants.CART_ITEMS2.get(i).getId();
            String vendor_id = Constants.CART_ITEMS2.get(i).getVendor_id();
            String qu=""+Constants.CART_ITEMS2.get(i).getQuantity();
            ProductOrder p = new ProductOrder(id,vendor_id,Double.parseDouble(qu));
            request.getProducts().add(p);

        }
        // The stored address id is text and must parse as an integer; it is sent as the order's
        // user address id.
        request.setUserAddressId(Integer.parseInt(address.getId()));


        calculateCharges(request,v);

    }
    public void calculateCharges(NormalOrderRequest request, View v) {
        // The spinner shows and proceed stops taking taps until one of the branches below restores
        // both, so a second tap cannot start a parallel request.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding. proceed.setClickable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            // The request becomes a Gson JsonObject by serializing it to JSON text and parsing
            // that back, since CalculateCharges is passed a JsonObject.
            Gson gson1 = new Gson();
            String j = gson1.toJson(request);
            JsonParser parser = new JsonParser();
            JsonObject obj = (JsonObject) parser.parse(j);
            callCalculate = apiInterface.CalculateCharges( obj);
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            binding. proceed.setClickable(true);
            Toast.makeText(getContext(),"There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        if (callCalculate != null) {
            callCalculate.enqueue(new Callback<CalculateCharges>() {
                @Override
                public void onResponse(Call<CalculateCharges> call, Response<CalculateCharges> response) {

                    CalculateCharges rootObject = response.body();
                    // A missing body, as Retrofit gives for an HTTP error status, and a body with
                    // success false both end in the error toast.
                    if (rootObject != null && rootObject.getSuccess()) {

                        // The totals are stored in static Constants fields before navigating, so
                        // they are in place when the checkout destination opens.
                        Constants.SUB_TOTAL=String.valueOf(rootObject.getProductsCharges());
                        Constants.DELIVERY_CARGES=rootObject.getDeliverCharges();
                        Constants.TOTAL_PRICE=String.valueOf(rootObject.getOrderTotalAmount());
                        binding.progressBar.setVisibility(View.GONE);
                        binding. proceed.setClickable(true);
                        Navigation.findNavController(v).navigate(R.id.action_homePharmecyFragment_to_normalOrderCheckOutFragment);



                    } else {
                        Toast.makeText(getContext(),"There is something wrong please try again", Toast.LENGTH_SHORT).show();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceed.setClickable(true);
                    }

                }

                @Override
                public void onFailure(Call<CalculateCharges> call, Throwable t) {

                    // A call cancelled in onDetach also arrives here; the check keeps it from
                    // touching the views of a detached fragment.
                    if (!call.isCanceled()) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding. proceed.setClickable(true);
                        call.cancel();
                        Toast.makeText(getContext(),"There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else
        {
            binding.progressBar.setVisibility(View.GONE);
            binding. proceed.setClickable(true);
            Toast.makeText(getContext(),"There is something wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }
    public void onClickFoodListScreen(View v) {
        Navigation.findNavController(v).navigate(R.id.action_homeOneFragment_to_foodListingFragment);
    }
    /**
     * true hides the spinner and shows the retry button with msg; false hides both error views and
     * shows the spinner, ignoring msg.
     */
    void showError(boolean visibility, String msg) {
        if (visibility) {
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
            binding.errorMsg.setVisibility(View.VISIBLE);
            binding.errorMsg.setText(msg);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tryAgain.setVisibility(View.GONE);
            binding.errorMsg.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling both pending calls keeps their callbacks from updating views after detach,
        // because both onFailure handlers skip cancelled calls.
        if (call != null) {
            call.cancel();
        }
        if (callCalculate != null) {
            callCalculate.cancel();
        }
    }


    /**
     * On success a new PharmecyAdapter is built over the response list and attached; every failure
     * path ends in showError with the generic message and the retry button.
     */
    public void fetchProducts(String loc) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {

            call = apiInterface.GetProductsRequest( URL);
        } catch (Exception e) {
            showError(true, getString(R.string.generic_msg));
            e.printStackTrace();
        }

        if (call != null) {
            call.enqueue(new Callback<ProductsList>() {
                @Override
                public void onResponse(Call<ProductsList> call, Response<ProductsList> response) {

                    ProductsList rootObject = response.body();
                    if (rootObject != null && rootObject.getSuccess()) {

                        // A new adapter each time means a reloaded list starts unfiltered,
                        // whatever the search box holds.
                        productList = rootObject.getData().getProducts();
                        mAdapter = new PharmecyAdapter(getContext(), productList, instnce);
                        binding.recyclerView.setAdapter(mAdapter);
                        binding. progressBar.setVisibility(View.GONE);


                    } else if (rootObject != null && !rootObject.getSuccess()) {
                        showError(true, getString(R.string.generic_msg));

                    } else {
                        showError(true, getString(R.string.generic_msg));
                    }

                }

                @Override
                public void onFailure(Call<ProductsList> call, Throwable t) {

                    if (!call.isCanceled()) {
                        showError(true, getString(R.string.generic_msg));
                        call.cancel();
                    }
                }
            });
        }
        else
        {
            showError(true, getString(R.string.generic_msg));

        }
    }

    /**
     * From API 23 the light-status-bar flag makes the status bar icons dark so they stay visible
     * on the white bar set next; older versions keep their colors.
     */
    private void whiteNotificationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public void showOrderPlacedDialog(Context context,Product product) {
        LayoutInflater li = LayoutInflater.from(getContext());
        View dialogView = li.inflate(R.layout.dialogue_select_vender_order, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so it closes only through the cancel or submit buttons.
        alertDialog.setCancelable(false);
        TextView name = (TextView) dialogView.findViewById(R.id.name);
        TextView price = (TextView) dialogView.findViewById(R.id.price);
        TextView total_price = (TextView) dialogView.findViewById(R.id.total_price);
        TextView quantity = (TextView) dialogView.findViewById(R.id.quantity);
        TextView vendor_namef = (TextView) dialogView.findViewById(R.id.vendor_name);



        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
        TextView submit = (TextView) dialogView.findViewById(R.id.submit);
        ImageView minus = (ImageView) dialogView.findViewById(R.id.minus);
        ImageView add = (ImageView) dialogView.findViewById(R.id.add);

        alertDialog.setView(dialogView);

        name.setText(product.getName());
        price.setText(""+product.getPrice());
        quantity.setText("1");
        total_price.setText(""+product.getPrice());
        vendor_namef.setText(product.getVendor().get(0).getName());
        // No vendor is picked yet in this dialog: the first one is shown and used.
        vendor_id = null;

        vendor_namef.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Tapping the vendor name opens the vendor popup, which rewrites this label and
                // the vendor_id field.
                PopupVendorsmenu(product,v,vendor_namef);

            }
        });

        minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // Quantity, price and total live as text in the views and are parsed on each tap;
                // with price 50 at quantity 2, a tap moves the total from 100 to 50 and the
                // quantity to 1.
                int quantityv = Integer.parseInt(quantity.getText().toString());
                int pricev = Integer.parseInt(price.getText().toString());
                int total_pricev = Integer.parseInt(total_price.getText().toString());
                // Quantity never goes below 1; at 1 the tap changes nothing.
                if(quantityv>1){
                    quantityv--;
                    quantity.setText(""+quantityv);
                    total_price.setText(""+(total_pricev-pricev));

                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                int quantityv = Integer.parseInt(quantity.getText().toString());
                int pricev = Integer.parseInt(price.getText().toString());
                int total_pricev = Integer.parseInt(total_price.getText().toString());
                    // No upper limit here: with price 50, going from quantity 1 to 2 moves the
                    // total from 50 to 100.
                    quantity.setText(""+(quantityv+1));
                    total_price.setText(""+(total_pricev+pricev));
            }
        });




        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A product already in the cart is not added again; the dialog just closes.
                if(!isProductInCart(product)){
                    // The chosen quantity is stored on the product as text and parsed back for the
                    // cart entry.
                    product.setUnit_q(quantity.getText().toString());
                    if(vendor_id!=null){
                        product.setVendor_id(vendor_id);
                    }
                    if(product.getVendor().size()>0){
                        // Prefers the vendor picked in the popup, otherwise the first vendor's id;
                        // with no pick and a first vendor of id 7 the entry gets "7".
                        String cartVendorId = HomePharmecyFragment.this.vendor_id != null ? HomePharmecyFragment.this.vendor_id : ""+ product.getVendor().get(0).getId();

                        // The entry's price is the dialog total, not the unit price, so quantity 2
                        // at 50 stores "100".
                        Constants.CART_ITEMS2.add(new CartProducts("" + product.getId(),
                                cartVendorId, product.getThumbnail(), product.getName(), total_price.getText().toString(),Integer.parseInt(product.getUnit_q())));
                    }
                    else {
                        Toast.makeText(getContext(),"Not Available",Toast.LENGTH_LONG).show();
                    }
                    // Refreshing swaps this row to its remove button, and the label shows the new
                    // cart size.
                    mAdapter.notifyDataSetChanged();
                    binding.productCount.setText(""+Constants.CART_ITEMS2.size());

                }

                alertDialog.dismiss();

            }
        });

        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     * Looks in Constants.CART_ITEMS2, where submit adds, for an entry with the product's id.
     */
    boolean isProductInCart(Product product) {

        for (int i = 0;i < Constants.CART_ITEMS2.size(); i++) {
            if (Constants.CART_ITEMS2.get(i).getId().equals(""+product.getId())) {
                return true;
            }
        }


        return false;
    }
    /**
     * Returns the position in Constants.CART_ITEMS, a different list from the one submit fills, of
     * the first entry with the product's id, or -1 if there is none.
     */
    int getProductIndex(Product product) {

        for (int i = 0;i < Constants.CART_ITEMS.size(); i++) {
            if (Constants.CART_ITEMS.get(i).getId() == product.getId()) {
                return i;
            }
        }


        return -1;
    }

    /**
     * Each vendor becomes a menu item whose id is the vendor id and whose order is its list
     * position, so the clicked item's id gives the vendor id back.
     */
    void PopupVendorsmenu(Product p, View v, TextView vendorNameView) {
        PopupMenu popup = new PopupMenu(getContext(), v);
        for (int i = 0; i < p.getVendor().size(); i++)
            popup.getMenu().add(i, p.getVendor().get(i).getId().intValue(), i, p.getVendor().get(i).getName());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                vendorNameView.setText(item.getTitle());
                // Stored as text in the field that submit reads; opening the dialog again resets
                // it to null.
                vendor_id =""+ item.getItemId();
                return true;
            }
        });
    }
}
