/*
 * Shows the cart for a normal order and keeps its sub-total, delivery charge and total in step
 * with the server. The cart lives in the static list Constants.CART_ITEMS2, which
 * NormalOrderAdapter also receives. Removing an item or changing a quantity calls back here, which
 * rebuilds a request from the whole list plus the stored address id and posts it. While a request
 * runs, the progress bar shows and the proceed button ignores clicks; a successful reply writes
 * the totals into Constants fields and into the views. An older request is cancelled when a new
 * one starts or when the fragment detaches.
 */
package com.app.gharbehtyF.ui.Checkout;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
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
import com.app.gharbehtyF.Models.NormalOrderRequest.NormalOrderRequest;
import com.app.gharbehtyF.Models.NormalOrderRequest.ProductOrder;
import com.app.gharbehtyF.NormalOrderProductsListRecycler.NormalOrderAdapter;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentNormalOrderCheckOutBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NormalOrderCheckOutFragment extends Fragment implements NormalOrderAdapter.ProductssAdapterListener
{

    private NormalOrderAdapter mAdapter;

    String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    FragmentNormalOrderCheckOutBinding binding;
    NormalOrderCheckOutFragment instnce=this;
    private List<Product> productList;
    private String mParam1;
    private String mParam2;
    APIInterface apiInterface;
    DatabaseHandler db;
    Typeface typeface;
    public static View view=null;
    User user;
    AddressDB address;




    /**
     * Kept so onDetach, or a newer request, can cancel a request that is still running.
     */
    Call<CalculateCharges> callCalculate=null;

    public NormalOrderCheckOutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentNormalOrderCheckOutBinding.inflate(inflater, container, false);
        clearCoupon();
        db = new DatabaseHandler(getContext());
        // Reads the user and the address with id 1 from the local database. The address must
        // exist, because its fields are read right away and its id goes into every charges
        // request.
        user = db.getUser(1);
        address=db.getAddress(1);

        String address = this.address.getCountry() + " " + this.address.getState() + " " + this.address.getCity() +" " +this.address.getLocation();



        // Shows the totals left in Constants by the last successful request until the new request
        // below answers.
        binding.subTotal.setText(Constants.SUB_TOTAL);
        binding.deliveryCharges.setText(Constants.DELIVERY_CARGES);
        binding.totalPrice.setText(Constants.TOTAL_PRICE);




        typeface = Typeface.createFromAsset(getActivity().getAssets(),
                "Fonts/LayarBahtera.ttf");

        binding.proceedNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickProceedButton(binding.proceedNext);
            }
        });

        // The adapter gets the shared cart list and this fragment as its listener for item removal
        // and quantity changes.
        mAdapter = new NormalOrderAdapter(getContext(), Constants.CART_ITEMS2, NormalOrderCheckOutFragment.this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.productsList.setLayoutManager(mLayoutManager);
        binding.productsList.setItemAnimator(new DefaultItemAnimator());
        binding.productsList.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
        binding.productsList.setAdapter(mAdapter);
        // Charges are requested as soon as the view is built, after the discounts have been
        // cleared.
        onCalculteChargesCall();


        return binding.getRoot();
    }


    /**
     * Sets each cart item's discount price to "0" before the list is shown; an empty cart leaves
     * nothing to reset.
     */
    void clearCoupon()
    {

        for(int i = 0; i < Constants.CART_ITEMS2.size(); i++)
        {

            Constants.CART_ITEMS2.get(i).setDiscount_price("0");
        }

    }


    @Override
    public void onProductSelected(CartProducts cartProducts, View v) {

        // Removes the item from the shared list and redraws. An emptied cart leaves the screen
        // through the back action instead of requesting charges for no products.
        Constants.CART_ITEMS2.remove(cartProducts);
        mAdapter.notifyDataSetChanged();

        if (Constants.CART_ITEMS2.size() > 0) {
            onCalculteChargesCall();
        } else {
          getActivity().onBackPressed();
        }



    }

    @Override
    public void onProductAddSub() {

onCalculteChargesCall();
    }

    public void onClickProceedButton(View v) {

        NavController navController = Navigation.findNavController(v);

        navController.navigate(R.id.action_normalOrderCheckOutFragment_to_confirmPaymentFragment);

    }


    public void onCalculteChargesCall() {

        NormalOrderRequest normalOrderRequest = new NormalOrderRequest();

        // One ProductOrder per cart item: the quantity is turned into text and parsed back as a
        // double, so a quantity of 3 is sent as 3.0.
        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            String id = Constants.CART_ITEMS2.get(i).getId();
            String vendorId = Constants.CART_ITEMS2.get(i).getVendor_id();
            String quantity = Constants.CART_ITEMS2.get(i).getQuantity() + "";
            ProductOrder productOrder = new ProductOrder(id, vendorId, Double.parseDouble(quantity));
            normalOrderRequest.getProducts().add(productOrder);
        }

        // The address id is stored as text and must be a decimal integer, or Integer.parseInt
        // throws NumberFormatException before any request is sent.
        normalOrderRequest.setUserAddressId(Integer.parseInt(address.getId()));

        calculateCharges(normalOrderRequest);
    }



    @Override
    public void onDetach() {
        super.onDetach();

        if (this.callCalculate != null) {
            this.callCalculate.cancel();
        }

    }

    public void calculateCharges(NormalOrderRequest normalOrderRequest) {

        // The button stays unclickable until one of the branches below restores it, so every
        // outcome must re-enable it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.proceedNext.setClickable(false);


        // A newer cart replaces the request still running, so its late answer is dropped.
        if (callCalculate != null) {
            callCalculate.cancel();
        }
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            final Gson gson = new Gson();
            String json = gson.toJson(normalOrderRequest);
            // The request object is turned into JSON text with Gson and parsed back into a
            // JsonObject, the body type that CalculateCharges takes.
            JsonObject requestBody = (JsonObject) new JsonParser().parse(json);



            callCalculate = apiInterface.CalculateCharges( requestBody );
        } catch (Exception ex) {
            // A failure while serializing or creating the call restores the button and shows the
            // error message.
            binding.progressBar.setVisibility(View.GONE);
            binding.proceedNext.setClickable(true);
            Toast.makeText(getContext(),"There is something wrong please try again",Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }


        if (callCalculate != null) {
            callCalculate.enqueue(new Callback<CalculateCharges>() {
                @Override
                public void onResponse(Call<CalculateCharges> call, final Response<CalculateCharges> response) {

                    CalculateCharges calculateCharges = response.body();
                    // Retrofit gives a null body for a non-2xx reply, so that case and a reply
                    // whose success flag is false both take the error branch.
                    if (calculateCharges!=null && calculateCharges.getSuccess()) {


                                // The totals go into static Constants fields as well as the views,
                                // so a later onCreateView shows them before its own request
                                // returns.
                                Constants.SUB_TOTAL=String.valueOf(calculateCharges.getProductsCharges());
                                Constants.DELIVERY_CARGES=calculateCharges.getDeliverCharges();
                                Constants.TOTAL_PRICE=String.valueOf(calculateCharges.getOrderTotalAmount());


                                binding.subTotal.setText(Constants.SUB_TOTAL);
                                binding.deliveryCharges.setText(Constants.DELIVERY_CARGES);
                                binding.totalPrice.setText(Constants.TOTAL_PRICE);

                                binding.progressBar.setVisibility(View.GONE);
                                binding.proceedNext.setClickable(true);


                    } else {
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceedNext.setClickable(true);
                    }
                }

                @Override
                public void onFailure(Call<CalculateCharges> call, Throwable t) {
                    // A cancelled call comes from onDetach or a newer request, so no UI update or
                    // message then
                    if (!call.isCanceled()) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceedNext.setClickable(true);
                        call.cancel();
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Reached when no call object exists, so the loading state is undone here.
            binding.progressBar.setVisibility(View.GONE);
            binding.proceedNext.setClickable(true);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
