/*
 * When the view is created, the fragment wires the search box, the buttons and the RecyclerView,
 * then fetchProducts sends a Retrofit request. On success it builds a FoodAdapter over the
 * returned products with this fragment as the listener. An add tap opens a quantity and vendor
 * dialog, and its submit appends to both shared cart lists; a remove tap removes the product from
 * both lists at once. The vendor_id field is shared between the dialog and the vendor popup and is
 * reset each time the dialog opens. The pending request kept in call is cancelled on detach.
 */
package com.app.gharbehtyF.ui.FoodListing;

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
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.FetchProducts.Product;
import com.app.gharbehtyF.Models.FetchProducts.ProductsList;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentFoodListingBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product listing screen. It fetches products, filters them from the search box, and adds or
 * removes entries in the shared Constants.CART_ITEMS list, and in Constants.CART_ITEMS2, which
 * the cart screen reads.
 */
public class FoodListingFragment extends Fragment implements FoodAdapter.ProductssAdapterListener {
    APIInterface apiInterface;
    Typeface typeface;
    FragmentFoodListingBinding binding;
    private FoodAdapter mAdapter;
    private List<Product> productList;
    /**
     * Inside the anonymous Callback, this means the callback, so this field passes the fragment as
     * the adapter's listener.
     */
    FoodListingFragment instnce = this;
    /**
     * Every fetch requests this same path, whatever category string is passed to fetchProducts.
     */
    String URL = "/api/products/3";
    /**
     * Holds the latest request so that onDetach can cancel it.
     */
    Call<ProductsList> call = null;
    /**
     * Set as a string by the vendor popup, reset to null each time the dialog opens, and read on
     * submit.
     */
    String vendor_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFoodListingBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        // The badge shows the cart size when the view is created, so items already in the cart are
        // counted when the user returns to this screen.
        binding.productCount.setText(""+Constants.CART_ITEMS.size());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");
        binding.searchEdittext.setTypeface(typeface);

        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both callbacks filter the list. mAdapter stays null until a fetch succeeds, so
                // text typed before then is not applied.
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s);
                }
            }
        });


        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickProceedButton(binding.proceed);
            }
        });
        binding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry switches to the loading state before fetching again.
                showError(false, "");
                fetchProducts("3");
            }
        });
        productList = new ArrayList<>();
        whiteNotificationBar(binding.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The false branch only shows the progress bar and hides the error views; the message is
        // ignored.
        showError(false, "There is something wrong please try again");
        fetchProducts("5");
        return binding.getRoot();
    }

    public void checkoutScreen(View view) {
        Navigation.findNavController(view).navigate(R.id.action_foodListingFragment_to_checkoutFragment);
    }
    public void onClickProceedButton(View view) {
        // Proceed only navigates when the cart has at least one entry; otherwise it shows a toast.
        if (Constants.CART_ITEMS.size()>0) {
            Navigation.findNavController(view).navigate(R.id.action_foodListingFragment_to_normalOrderCheckOutFragment);
        }else {
            Toast.makeText(getContext(), "Please add items to cart and try again.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickFoodListScreen(View view) {
        Navigation.findNavController(view).navigate(R.id.action_homeOneFragment_to_foodListingFragment);
    }

    /**
     * show=true gives the error state (progress hidden, retry and message shown); show=false gives
     * the loading state.
     */
    void showError(boolean show, String error) {
        if (show) {
            binding.progressBar.setVisibility(View.GONE);
            binding.tryAgain.setVisibility(View.VISIBLE);
            binding.errorMsg.setVisibility(View.VISIBLE);
            binding.errorMsg.setText(error);

        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tryAgain.setVisibility(View.GONE);
            binding.errorMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling stops a late response from touching this fragment's views after detach. The
        // cancelled call then reaches onFailure, where isCanceled() makes it do nothing.
        if (call != null) {
            call.cancel();
        }
    }

    public void fetchProducts(String cat) {
        // A new Retrofit service is created on every fetch.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            call = apiInterface.GetProductsRequest(URL);
        } catch (Exception e) {
            // If building the request throws, the error state is shown.
            showError(true, "There is something wrong please try again");
            e.printStackTrace();
        }
        if (call != null) {
            call.enqueue(new Callback<ProductsList>() {
                @Override
                public void onResponse(Call<ProductsList> call, Response<ProductsList> response) {
                    ProductsList productsList = response.body();
                    // Success needs both a non-null body and the success flag. A new adapter
                    // replaces any earlier one, so text already in the search box is not applied
                    // until it is edited again.
                    if ((productsList != null) && productsList.getSuccess()) {

                        productList = productsList.getData().getProducts();
                        mAdapter = new FoodAdapter(getContext(), productList, instnce);
                        binding.recyclerView.setAdapter(mAdapter);
                        binding.progressBar.setVisibility(View.GONE);

                    } else if (productsList != null && !productsList.getSuccess()) {
                        showError(true, "There is something wrong please try again");
                    } else {
                        showError(true, "There is something wrong please try again");
                    }
                }

                @Override
                public void onFailure(Call<ProductsList> call, Throwable t) {
                    // A cancelled call also arrives at onFailure; skipping it keeps a detached
                    // fragment from updating its views.
                    if (!call.isCanceled()) {
                        showError(true, "There is something wrong please try again");
                        call.cancel();
                    }
                }
            });
        } else {
            showError(true, "There is something wrong please try again");
        }

    }

    private void whiteNotificationBar(View view) {
        // The light status bar flag needs API 23; on older devices the status bar keeps its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            // OR-ing the flag keeps the other system UI flags already set.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
    }


    @Override
    public void onContactSelected(Product product, boolean add, View view) {
        // Adding goes through the dialog, which updates the cart only on submit. Removing updates
        // both lists right away.
        if (add) {
            showOrderPlacedDialog(getContext(),product);
        } else {
            // List.remove(Object) matches with Product.equals; the dialog adds the listed Product
            // instance itself.
            Constants.CART_ITEMS.remove(product);
            // CART_ITEMS2 stores ids as text (see the submit handler), so the numeric id is turned
            // into a string before comparing.
            for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
                if (Constants.CART_ITEMS2.get(i).getId().equals(product.getId() + "")) Constants.CART_ITEMS2.remove(i);
            }
            // Rebinding every row lets the tapped row switch back to its add button.
            mAdapter.notifyDataSetChanged();
            binding.productCount.setText(""+Constants.CART_ITEMS.size());

        }
    }


    public void showOrderPlacedDialog(Context con, Product product) {

        // The layout is inflated without a parent because the AlertDialog supplies its own
        // container.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_select_vender_order, null);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by tapping outside it or by the back button; only cancel
        // or submit closes it.
        alertDialog.setCancelable(false);

        TextView name = dialogView.findViewById(R.id.name);
        TextView price = dialogView.findViewById(R.id.price);
        TextView total_price = dialogView.findViewById(R.id.total_price);
        TextView quantity = dialogView.findViewById(R.id.quantity);
        TextView vendor_name = dialogView.findViewById(R.id.vendor_name);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView submit = dialogView.findViewById(R.id.submit);
        ImageView minus = dialogView.findViewById(R.id.minus);
        ImageView add = dialogView.findViewById(R.id.add);

        alertDialog.setView(dialogView);
        name.setText(product.getName());
        price.setText(product.getPrice()+"");
        quantity.setText("1");
        // The total starts at the unit price for a quantity of 1.
        total_price.setText(product.getPrice()+"");

        // This requires at least one vendor; with an empty vendor list, get(0) throws
        // IndexOutOfBoundsException.
        vendor_name.setText(product.getVendor().get(0).getName());
        // No vendor is picked yet in this dialog: the first one is shown and used.
        vendor_id = null;
        vendor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupVendorsmenu(product,v,vendor_name);
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are parsed back from the views on each tap, so the price must be integer
                // text. Trace with price 50, quantity 2 and total 100: minus gives quantity 1 and
                // total 50, and a further minus does nothing.
                int qntity = Integer.parseInt(quantity.getText().toString()) ;
                int price1 = Integer.parseInt(price.getText().toString()) ;
                int total =Integer.parseInt(total_price.getText().toString()) ;
                if (qntity>1) {
                    qntity--;
                    quantity.setText("" + qntity);
                    total_price.setText(""+(total- price1));
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qntity = Integer.parseInt(quantity.getText().toString()) ;
                int price1 = Integer.parseInt(price.getText().toString()) ;
                int total =Integer.parseInt(total_price.getText().toString()) ;
                // There is no upper bound: quantity 2 and total 100 become quantity 3 and total
                // 150.
                qntity++;
                quantity.setText(""+qntity);
                total_price.setText(""+(total+ price1));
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
            public void onClick(View v) {
                // If the product is already in the cart, submit just closes the dialog.
                if (!isProductInCart(product)) {
                    // unit_q holds the quantity count as text; it is parsed back into the
                    // CartProducts quantity below.
                    product.setUnit_q(quantity.getText().toString());
                    // vendor_id stays null until a vendor is picked in this dialog, in which case
                    // the product keeps its own vendor id.
                    if (vendor_id!=null){
                        product.setVendor_id(vendor_id);
                    }
                    Constants.CART_ITEMS.add(product);
                    // The cart screen reads CART_ITEMS2; the price stored is the dialog total.
                    Constants.CART_ITEMS2.add(new CartProducts(product.getId() + "", vendor_id != null ? vendor_id : product.getVendor().get(0).getId() + "", product.getThumbnail(), product.getName(), total_price.getText().toString(), Integer.parseInt(product.getUnit_q())));
                    // The refresh turns the row's button into remove, and the badge shows the new
                    // cart size.
                    mAdapter.notifyDataSetChanged();
                    binding.productCount.setText(Constants.CART_ITEMS.size()+"");
                }
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the dialog layout's own background show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     * Same id scan as FoodAdapter.isProductInCart, over the same shared cart list.
     */
    boolean isProductInCart(Product product) {

        for (int i = 0; i <Constants.CART_ITEMS.size() ; i++) {
            if (Constants.CART_ITEMS.get(i).getId()==product.getId())
                return  true;
        }
        return false;
    }

    /**
     * Returns the cart index of the first entry with the product's id, or -1 when there is none.
     */
    int getProductIndex(Product product) {

        for (int i = 0; i <Constants.CART_ITEMS.size() ; i++) {
            if (Constants.CART_ITEMS.get(i).getId()==product.getId())
                return i;
        }
        return -1;
    }

    /**
     * Lists every vendor of the product in a popup; picking one updates the dialog's vendor name
     * and vendor_id.
     */
    void PopupVendorsmenu(Product product, View view, TextView vendorNameView) {
        PopupMenu popup = new PopupMenu(getContext(),view);

        // one menu entry per vendor, using the vendor id as item id
        for (int i=0; i<product.getVendor().size(); i++){
            // The group and order are both i, so items appear in the same order as the vendor
            // list.
            popup.getMenu().add(i,product.getVendor().get(i).getId(),i,product.getVendor().get(i).getName());
        }

        popup.show();

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                vendorNameView.setText(item.getTitle());
                // The item id is the vendor id, kept as a string for submit; picking another
                // vendor overwrites it.
                vendor_id = item.getItemId()+"";
                return true;
            }
        });
    }
}
