/*
 * Lists pharmacy search results in a RecyclerView, each row with add-to-cart and remove-from-cart
 * buttons, and can filter them by name or price text. The constructor stores the given list as
 * both the full and the shown list. The filter from getFilter swaps the shown list and redraws,
 * and binding, clicks, count and ids all read that shown list. Each row's buttons are chosen from
 * the shared static Constants.CART_ITEMS2 at bind time, and taps reach the
 * ProductssAdapterListener with true for add and false for remove.
 */
package com.app.gharbehtyF.ui.CategoryPharmacyVendors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CategoriesProducts.Product;
import com.app.gharbehtyF.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PharmaSearchAdapter extends RecyclerView.Adapter<PharmaSearchAdapter.MyViewHolder> implements Filterable {

    private Context context;
    private List<Product> productList;
    /**
     * Either the same object as productList (at construction or after an empty query) or a new
     * list built by the filter.
     */
    private List<Product> productListFiltered;
    private PharmaSearchAdapter.ProductssAdapterListener listener;
    RequestOptions requestOptions;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, price, remove_from_cart;
        public ImageView thumbnail, add_to_cart;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            remove_from_cart = view.findViewById(R.id.remove_from_cart);
            thumbnail = view.findViewById(R.id.thumbnail);
            add_to_cart = view.findViewById(R.id.addToCart);
            price = view.findViewById(R.id.price);

            add_to_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No position means the row is being removed or the data changed before
                    // layout, so the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onProductSelected(productListFiltered.get(getAdapterPosition()), true, view);
                }
            });
            remove_from_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Sends false for removal, looking the product up in the shown list so the tap
                    // matches the displayed row.
                    listener.onProductSelected(productListFiltered.get(getAdapterPosition()), false, view);
                }
            });
        }
    }

    public PharmaSearchAdapter(Context context, List<Product> productList, PharmaSearchAdapter.ProductssAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.productList = productList;
        this.productListFiltered = productList;
        requestOptions = new RequestOptions();
        // Center-crops each thumbnail and then gives it 40-pixel rounded corners. transform
        // returns the options to use, so the result is kept.
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(40));
    }

    @Override
    public PharmaSearchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.custome_row_search_pharma, parent, false);
        return new PharmaSearchAdapter.MyViewHolder(view);
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final PharmaSearchAdapter.MyViewHolder holder, int position) {
        final Product product = productListFiltered.get(position);
        holder.name.setText(product.getName());
        // The price is shown with an "Rs." prefix: a price of "120" reads "Rs.120". There is no
        // discount handling here.
        holder.price.setText("Rs." + product.getPrice());

        // Cart membership is checked only when binding, so the buttons change only after the row
        // is rebound.
        if (isProductInCart(product)) {
            holder.add_to_cart.setVisibility(View.GONE);
            holder.remove_from_cart.setVisibility(View.VISIBLE);
        } else {
            holder.add_to_cart.setVisibility(View.VISIBLE);
            holder.remove_from_cart.setVisibility(View.GONE);
        }

        Glide.with(context)
                .load(product.getThumbnail())
                .apply(requestOptions)
                .into(holder.thumbnail);
        // Combined with one view type per position, a holder stays tied to the position it was
        // made for.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return productListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence s) {
                String filterString = s.toString();
                List<Product> results;
                if (filterString.isEmpty()) {
                    results = productList;
                } else {
                    List<Product> filteredList = new ArrayList<>();
                    for (Product row : productList) {
                        // The name match ignores case, while the price match uses the raw query:
                        // "sy" matches "Syrup", and "45" matches price "145".
                        if (row.getName().toLowerCase().contains(filterString.toLowerCase()) || String.valueOf(row.getPrice()).contains(s)) {
                            filteredList.add(row);
                        }
                    }
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence s, FilterResults filterResults) {
                // Swaps in the filtered list and redraws all rows, which also refreshes their cart
                // buttons.
                productListFiltered = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    boolean isProductInCart(Product product) {
        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            // Cart ids are strings, so the numeric product id is turned into text first: id 7
            // matches an entry with id "7".
            if (Constants.CART_ITEMS2.get(i).getId().equals(String.valueOf(product.getId()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks in Constants.CART_ITEMS, not CART_ITEMS2, and returns the first matching position or
     * -1.
     */
    int getProductIndex(Product product) {
        for (int i = 0; i < Constants.CART_ITEMS.size(); i++) {
            if (Constants.CART_ITEMS.get(i).getId() == product.getId()) {
                return i;
            }
        }
        return -1;
    }

    public static interface ProductssAdapterListener {
        void onProductSelected(Product product, boolean isAdded, View view);
    }

    @Override
    public long getItemId(int index) {
        // Ids follow position, so after filtering a row's id belongs to its new position, not to
        // its product.
        return index;
    }

    @Override
    public int getItemViewType(int index) {
        // Every position gets its own view type, so holders are never shared between positions.
        return index;
    }
}
