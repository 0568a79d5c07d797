/*
 * Binds pharmacy products to list rows. Each row shows the name, the price in rupees and a round
 * thumbnail, plus either an add or a remove button depending on whether the shared cart list
 * Constants.CART_ITEMS2 holds the product's id. Taps on either button go to the
 * ProductssAdapterListener with the tapped product and which button it was. A search filter
 * narrows rows by name or price text. Rows are always read from productListFiltered, which starts
 * as the full list and is replaced each time the filter publishes.
 */
package com.app.gharbehtyF.ui.HomePharmecy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.FetchProducts.Product;
import com.app.gharbehtyF.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PharmecyAdapter  extends RecyclerView.Adapter<PharmecyAdapter.MyViewHolder> implements Filterable {

    private Context context;

    /**
     * Full list given by the caller; the filter always searches this one.
     */
    private List<Product> productList;
    /**
     * Rows currently shown; positions in onBindViewHolder and in the click handlers index this
     * list.
     */
    private List<Product> productListFiltered;
    private ProductssAdapterListener listener;


    public class MyViewHolder extends RecyclerView.ViewHolder  {
        public TextView name, price,remove_from_cart;

        public ImageView thumbnail;
        public ImageView add_to_cart;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            remove_from_cart = view.findViewById(R.id.remove_from_cart);
            thumbnail = view.findViewById(R.id.thumbnail);
            add_to_cart = view.findViewById(R.id.addToCart);
            price = view.findViewById(R.id.price);
            add_to_cart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // send selected product to the listener
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The filtered list is used because the holder's position is a row of the
                    // shown list, which differs from productList while a search is active.
                    listener.onContactSelected(productListFiltered.get(getAdapterPosition()),true, v);
                }
            });

            remove_from_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // send selected product to the listener
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                    // Same lookup with isAdded false; the fragment removes the matching cart entry
                    // and refreshes this adapter.
                    listener.onContactSelected(productListFiltered.get(getAdapterPosition()),false, v);
                }
            });




        }


    }


    public PharmecyAdapter(Context context, List<Product> productList, ProductssAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.productList = productList;
        // Both fields start as the same list, so with no search the rows are exactly productList.
        this.productListFiltered = productList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_pharmecy_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Product product = productListFiltered.get(position);



        holder.name.setText(product.getName());
        holder.price.setText("Rs." + product.getPrice());

        // Decided on every bind from the cart, so after the cart changes notifyDataSetChanged is
        // what flips the buttons.
        if (isProductInCart(product)) {
            holder.add_to_cart.setVisibility(View.GONE);
            holder.remove_from_cart.setVisibility(View.VISIBLE);
        } else {
            holder.add_to_cart.setVisibility(View.VISIBLE);
            holder.remove_from_cart.setVisibility(View.GONE);
        }

        // Glide loads the thumbnail into the row's image view with a circle crop.
        Glide.with(context)
                .load(product.getThumbnail())
                .apply(RequestOptions.circleCropTransform())
                .into(holder.thumbnail);


    }


    @Override
    public int getItemCount() {
        return productListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Product> results;
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    results = productList;
                } else {
                    List<Product> filteredList = new ArrayList<>();
                    for (Product row : productList) {
                        // A row matches if its name contains the query ignoring case, or its price
                        // text contains the query as typed; the query "12" matches a price of 120.
                        String priceText = String.valueOf(row.getPrice());
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) ||
                                (priceText.contains(charSequence))) {
                            filteredList.add(row);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values is the list performFiltering computed on the worker thread.
                productListFiltered = (ArrayList<Product>) results.values;
                // Rebinds every row against the new list, and getItemCount now reports its size.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Uses the same whole-id match as the fragment's getProductFromCart, so the remove button
     * shows exactly when a remove can find an entry.
     */
    boolean isProductInCart(Product product) {

        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            if (Constants.CART_ITEMS2.get(i).getId().equals(""+product.getId())) {
                return true;
            }
        }


        return false;
    }

    /**
     * Position in Constants.CART_ITEMS of the first entry whose id equals the product id, or -1;
     * popKGmenu uses it to find the entry to update.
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
     * Picks the unit menu by the first word found in the product's unit, checked in the order kg,
     * liter, dozen, piece; a unit containing none of them opens an empty popup. The chosen item's
     * title becomes the label text.
     */
    void popKGmenu(int pos, Product p, View v, TextView view) {
        PopupMenu popup = new PopupMenu(context, v);
        if (p.getUnit().contains("kg")) {
            popup.getMenuInflater().inflate(R.menu.kg_menu, popup.getMenu());

        } else if (p.getUnit().contains("liter")) {
            popup.getMenuInflater().inflate(R.menu.liter_menu, popup.getMenu());
        } else if (p.getUnit().contains("dozen")) {
            popup.getMenuInflater().inflate(R.menu.dozen_menu, popup.getMenu());
        } else if (p.getUnit().contains("piece")) {
            popup.getMenuInflater().inflate(R.menu.pieces_menu, popup.getMenu());
        }

        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                view.setText(item.getTitle());
                int index = getProductIndex(p);
                // Without a matching cart entry only the label changes.
                if (index >= 0) {
                    Constants.CART_ITEMS.get(index).setUnit_q(item.getTitle().toString());
                }
                return true;
            }
        });
    }


    /**
     * isAdded is true for the add button and false for the remove button.
     */
    public interface ProductssAdapterListener {
        /**
         * HomePharmecyFragment implements this and passes itself in when it creates the adapter.
         */
        void onContactSelected(Product product, boolean isAdded, View v);
    }
}
