/*
 * Shows a searchable list of products loaded from the server, lets the user toggle each product in
 * or out of a shared cart, and on proceed asks the server to price the cart before opening
 * checkout. onCreateView reads the stored user and address (row 1), wires the search box, proceed
 * and retry buttons, and starts the product request. A successful product response builds the
 * adapter that the search box filters and whose selection callback edits the cart. The cart is the
 * static Constants.CART_ITEMS2 list, and a successful pricing response writes subtotal, delivery
 * charge and total into Constants for the checkout screen.
 */
package com.app.gharbehtyF.ui.HomeOne;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.app.gharbehtyF.ProductsListRecyclep.ContactsAdapter;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentHomeOneBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeOneFragment extends Fragment implements ContactsAdapter.ProductssAdapterListener {
    FragmentHomeOneBinding binding;
    Typeface typeface;
    APIInterface apiInterface;
    private List<Product> productList;
    private ContactsAdapter mAdapter;
    DatabaseHandler db;
    User user;
    AddressDB address;
    /**
     * Holds this so the anonymous Callback in fetchProducts can pass the fragment as the adapter's
     * listener, since inside that callback this refers to the Callback.
     */
    HomeOneFragment instnce=this;
    /**
     * Fixed path passed to GetProductsRequest on every fetchProducts call, whatever category is
     * given.
     */
    String URL = "/api/products/1";


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentHomeOneBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        db = new DatabaseHandler(getContext());
        // onCalculteChargesCall later parses address.getId() as an int, so an address row with id
        // 1 must exist before the proceed button is used.
        user=db.getUser(1);
        address=db.getAddress(1);




        //search text functionality
        binding.searchEdittext.setTypeface(typeface);
        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // filter your list from your input

                if(mAdapter!=null)
                {
                    // mAdapter is null until the product request succeeds, so typing before then
                    // filters nothing.
                    mAdapter.getFilter().filter(s);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //you can use runnable postDelayed like 500 ms to delay search text
                if(mAdapter!=null)
                {
                    mAdapter.getFilter().filter(s);
                }

            }
        });

        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickProceedButton(binding.proceed);
            }
        });



        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the screen back into the loading state (spinner shown, retry button and
                // message hidden) before repeating the request.
                showError(false,"");
                fetchProducts("1");
            }
        });

        productList=new ArrayList<>();
        this.whiteNotificationBar(binding.recyclerView);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
        // Starts in the loading state; the message text is ignored when error is false.
        showError(false,"There is something wrong please try again");
        fetchProducts("1");
        return binding.getRoot();
    }

    public void onClickProceedButton(View view)
    {

        // Pricing runs only for a non-empty cart; an empty cart just shows a toast.
        if(Constants.CART_ITEMS2.size()>0) {
            onCalculteChargesCall(view);
        }
        else
        {
            Toast.makeText(getContext(),"Please add items to cart and try again.",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * findNavController resolves from the given view, so it must sit inside the navigation host's
     * view hierarchy.
     */
    public void onClickFoodListScreen(View view)
    {
        Navigation.findNavController(view).navigate(R.id.action_homeOneFragment_to_foodListingFragment);

    }
    /**
     * Switches between two UI states: true hides the spinner and shows the retry button with msg;
     * false shows the spinner and hides the retry button and message, ignoring msg.
     */
    void showError(boolean error, String msg)
    {
        if(error)
        {
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
            binding.errorMsg.setVisibility(View.VISIBLE);
            binding.errorMsg.setText(msg);
        }
        else
        {

            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tryAgain.setVisibility(View.GONE);
            binding.errorMsg.setVisibility(View.GONE);
        }

    }
    /**
     * Kept as fields so onDetach can cancel the products and charges requests.
     */
    Call<ProductsList> call=null;
    Call<CalculateCharges> callCalculate=null;
    /**
     * Cancelling here makes pending requests report through onFailure with isCanceled true, which
     * both callbacks skip.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(call!=null)
        {
            call.cancel();
        }
        if(callCalculate!=null)
        {
            callCalculate.cancel();
        }


    }
    /**
     * Sends the request for URL and, on success, shows the products through a new adapter; every
     * non-success path shows the retry UI through showError(true).
     */
    public void  fetchProducts(String category) {


        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
             call = apiInterface.GetProductsRequest(URL);


        } catch (Exception e) {
            showError(true,"There is something wrong please try again");
            e.printStackTrace();

        }

        if (call != null) {
            call.enqueue(new Callback<ProductsList>() {

                @Override
                public void onResponse(Call<ProductsList> call, Response<ProductsList> response) {
                    ProductsList productsList = response.body();
                    // A body counts as usable only when it is present and its success flag is
                    // true; the list is replaced and a new adapter built, so a retry does not add
                    // to old results.
                    if (productsList != null && productsList.getSuccess()) {
                        productList=productsList.getData().getProducts();


                        mAdapter = new ContactsAdapter(getContext(), productList,instnce);
                        binding.recyclerView.setAdapter(mAdapter);
                        // Only the spinner needs hiding; the retry button and message were already
                        // hidden by showError(false) before the fetch.
                        binding.progressBar.setVisibility(View.GONE);

                    } else if (productsList != null && !productsList.getSuccess()) {

                        showError(true,getString(R.string.generic_msg));


                    } else {
                        showError(true,getString(R.string.generic_msg));

                    }


                }

                @Override
                public void onFailure(Call<ProductsList> call, Throwable t) {
                    // A cancelled call means the fragment is detaching, and getString throws once
                    // the fragment is no longer attached, so the UI update is skipped.
                    if(!call.isCanceled())
                    {
                        showError(true,getString(R.string.generic_msg));
                        call.cancel();
                    }
                }
            });
        } else {
            showError(true,getString(R.string.generic_msg));

        }
    }
    /**
     * On API 23 and above sets the light-status-bar flag so status icons draw dark, then paints
     * the status bar white; on older versions nothing changes.
     */
    private void whiteNotificationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            getActivity().getWindow().setStatusBarColor(
                    Color.WHITE);
        }
    }

    @Override
    public void onContactSelected(Product product, View view) {

        // Selecting a product toggles it: one not in the cart is added, one already in the cart is
        // removed.
        if(!isProductInCart(product)) {
            String str = product.getUnit_q();

            // Quantity is the text before the first space of the unit string, e.g. "2 kg" gives
            // "2" and parseInt gives 2; a unit string with no space makes indexOf return -1 and
            // substring throw.
            String quantity=str.substring(0,str.indexOf(" "));
            if(product.getVendor().size()>0) {
                 // The product's first vendor supplies vendor_id; products with no vendors are not
                 // added.
                 String vendor_id=product.getVendor().get(0).getId()+"";

                // Id and price are stored as strings, matching the string comparison in
                // isProductInCart and getProductFromCart.
                Constants.CART_ITEMS2.add(new CartProducts(product.getId() + "", vendor_id, product.getThumbnail(), product.getName(), product.getPrice() + "", Integer.parseInt(quantity)));

            }
            else
            {
                Toast.makeText(getContext(),"Not Availble",Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            if(getProductFromCart(product)!=null)
                {
                    Constants.CART_ITEMS2.remove(getProductFromCart(product));

                }
        }

    }
    /**
     * Matches by id, comparing the product's id turned into text with each cart entry's id string,
     * in a linear scan.
     */
    boolean  isProductInCart(Product product)
    {
        for(int i=0;i<Constants.CART_ITEMS2.size();i++)
        {
            if((product.getId()+"").equals(Constants.CART_ITEMS2.get(i).getId()))
            {
                return true;
            }
        }
        return false;

    }
    /**
     * Returns the first cart entry whose id string equals the product's id, or null when there is
     * none.
     */
    CartProducts getProductFromCart(Product product)
    {
        for(int i=0;i<Constants.CART_ITEMS2.size();i++)
        {
            if((product.getId()+"").equals(Constants.CART_ITEMS2.get(i).getId()))
            {
                return Constants.CART_ITEMS2.get(i);
            }
        }
        return null;

    }

    public void onCalculteChargesCall(View view)
    {


        // Builds one ProductOrder per cart entry with its id, vendor id and quantity; the quantity
        // goes int to string to double, e.g. 2 becomes "2" then 2.0.
        NormalOrderRequest normalOrderRequest = new NormalOrderRequest();
        for(int i=0;i<Constants.CART_ITEMS2.size();i++) {
            String id = Constants.CART_ITEMS2.get(i).getId();
            String vendor_id = Constants.CART_ITEMS2.get(i).getVendor_id();
            String Quantity = Constants.CART_ITEMS2.get(i).getQuantity() + "";
            ProductOrder productOrder = new ProductOrder(id , vendor_id,(Double.parseDouble(Quantity)));
            normalOrderRequest.getProducts().add(productOrder);
        }

        // The stored address id is a string; a non-numeric value makes parseInt throw
        // NumberFormatException.
        normalOrderRequest.setUserAddressId(Integer.parseInt(address.getId()));
        calculateCharges(normalOrderRequest,view);

    }

    public void  calculateCharges(NormalOrderRequest normalOrderRequest, View view)
    {
        // The spinner is shown and proceed disabled while pricing runs so repeated taps start no
        // second request; every exit path below re-enables the button.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.proceed.setClickable(false);


        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {

            Gson gson=new Gson();
            String   jsonString_Products = gson.toJson(normalOrderRequest);
            // The request is serialised with Gson and parsed back into a JsonObject because
            // CalculateCharges takes a JsonObject body.
            JsonObject converstedObject = (JsonObject) new JsonParser().parse(jsonString_Products);

            callCalculate = apiInterface.CalculateCharges(converstedObject);


        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            binding.proceed.setClickable(true);
            Toast.makeText(getContext(),"There is something went wrong please try again",Toast.LENGTH_SHORT).show();

            e.printStackTrace();

        }

        if (callCalculate != null) {
            callCalculate.enqueue(new Callback<CalculateCharges>() {

                @Override
                public void onResponse(Call<CalculateCharges> call, Response<CalculateCharges> response) {
                    CalculateCharges calculateCharges = response.body();
                    if (calculateCharges != null && calculateCharges.getSuccess()) {

                        // Results go into static Constants for the checkout screen; subtotal and
                        // total are turned into strings, while the delivery charge is stored as
                        // returned.
                        Constants.SUB_TOTAL = calculateCharges.getProductsCharges()+"";
                        Constants.DELIVERY_CARGES =calculateCharges.getDeliverCharges();
                        Constants.TOTAL_PRICE =calculateCharges.getOrderTotalAmount()+"";
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceed.setClickable(true);
                        // Navigation uses the view passed in from onClickProceedButton, which is
                        // the proceed button.
                        Navigation.findNavController(view).navigate(R.id.action_homeOneFragment_to_normalOrderCheckOutFragment);

                    } else {
                        Toast.makeText(getContext(),"There is something went wrong please try again",Toast.LENGTH_SHORT).show();

                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceed.setClickable(true);

                    }


                }

                @Override
                public void onFailure(Call<CalculateCharges> call, Throwable t) {

                    // Cancelled calls, such as those cancelled in onDetach, skip the UI reset and
                    // toast.
                    if(!call.isCanceled())
                    {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceed.setClickable(true);
                        call.cancel();
                        Toast.makeText(getContext(),"There is something went wrong please try again",Toast.LENGTH_SHORT).show();

                    }

                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.proceed.setClickable(true);
            Toast.makeText(getContext(),"There is something went wrong please try again",Toast.LENGTH_SHORT).show();
        }
    }



}
