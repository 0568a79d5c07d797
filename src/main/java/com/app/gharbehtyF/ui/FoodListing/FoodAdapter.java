/*
 * Shows products in a RecyclerView and, on each row, shows either an add button or a remove button
 * depending on whether that product's id is already in the shared Constants.CART_ITEMS list. Taps
 * on either button go to the listener with an add flag, and the listener makes the actual cart
 * change. The Filter swaps the displayed list for the name or price matches, while productList
 * keeps the full set. popKGmenu builds a unit menu from the product's unit text and writes the
 * chosen title back into the matching cart entry.
 */
package com.app.gharbehtyF.ui.FoodListing;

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

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.MyViewHolder> implements Filterable {

    private Context context;
    private List<Product> productList;
    /**
     * This is the list that is displayed and that adapter positions index into. It starts as the
     * same object as productList and is replaced on each publishResults.
     */
    private List<Product> productListFiltered;
    private ProductssAdapterListener listener;

    public interface ProductssAdapterListener {
        void onContactSelected(Product product, boolean add, View view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,remove_from_cart;
        public ImageView thumbnail,add_to_cart;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            remove_from_cart = view.findViewById(R.id.remove_from_cart);
            thumbnail = view.findViewById(R.id.thumbnail);
            add_to_cart = view.findViewById(R.id.addToCart);

            add_to_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the row is being removed or a layout is
                    // pending, so returning here avoids calling get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position indexes productListFiltered, so after a search the product
                    // passed on is the one the user sees in that row.
                    listener.onContactSelected(productListFiltered.get(getAdapterPosition()),true,v);
                }
            });

            remove_from_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onContactSelected(productListFiltered.get(getAdapterPosition()),false,v);

                }
            });

        }
    }

    public FoodAdapter(Context context, List<Product> productList, ProductssAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.productList = productList;
        // Both fields point to the same list object until the first filter runs.
        this.productListFiltered = productList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_food_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Product product = productListFiltered.get(position);

        holder.name.setText(product.getName());

        // Holders are recycled, so each bind sets the visibility of both buttons; otherwise a
        // reused row would keep the previous product's button state.
        if (isProductInCart(product)){
            holder.add_to_cart.setVisibility(View.GONE);
            holder.remove_from_cart.setVisibility(View.VISIBLE);
        }else {
            holder.add_to_cart.setVisibility(View.VISIBLE);
            holder.remove_from_cart.setVisibility(View.GONE);
        }

        // Glide loads the thumbnail into this holder's ImageView with a circle crop applied.
        Glide.with(context).load(product.getThumbnail())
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
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Product> filteredList;
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    filteredList = productList;
                } else {
                    filteredList = new ArrayList<>();
                    // The name test lowercases both sides. The price test is a plain substring
                    // check on String.valueOf(price), so the query "12" matches a price of 120 or
                    // 312.
                    for (Product row : productList) {

                        // match on product name or price
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || String.valueOf(row.getPrice()).contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                }

                // Only the values field is filled; the count is left unset.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, which is why the list is replaced and the
                // refresh is triggered here rather than in performFiltering.
                productListFiltered = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Scans the shared cart and returns true as soon as an entry has the same id as product. The
     * cost grows with the cart size.
     */
    boolean isProductInCart(Product product) {

       for (int i = 0; i <Constants.CART_ITEMS.size() ; i++) {
            if (Constants.CART_ITEMS.get(i).getId()==product.getId())
                return  true;
        }
        return false;
    }

    /**
     * Returns the index of the first cart entry whose id matches, or -1 when there is none;
     * popKGmenu checks for that value before writing.
     */
    int getProductIndex(Product product) {

        for (int i = 0; i <Constants.CART_ITEMS.size() ; i++) {
            if (Constants.CART_ITEMS.get(i).getId()==product.getId())
                return i;
        }
        return -1;
    }

    /**
     * Picks the menu from the first unit substring found, checked in the order kg, liter, dozen,
     * piece. For example, the unit "1 kg" gets kg_menu. If no substring matches, an empty popup is
     * shown.
     */
    void popKGmenu(int position, Product product, View view, TextView quantity) {
        PopupMenu popup = new PopupMenu(context,view);

        if (product.getUnit().contains("kg")) {
            popup.getMenuInflater().inflate(R.menu.kg_menu, popup.getMenu());
        } else if (product.getUnit().contains("liter")) {
            popup.getMenuInflater().inflate(R.menu.liter_menu, popup.getMenu());
        } else if (product.getUnit().contains("dozen")) {
            popup.getMenuInflater().inflate(R.menu.dozen_menu, popup.getMenu());
        } else if (product.getUnit().contains("piece")) {
            popup.getMenuInflater().inflate(R.menu.pieces_menu, popup.getMenu());
        }

        popup.show();

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The chosen title always goes into the quantity view. It goes into the cart
                // entry's unit_q only when the product is already in the cart.
                quantity.setText(item.getTitle());
               int index= getProductIndex(product);
               if (index>=0){
                   Constants.CART_ITEMS.get(index).setUnit_q(item.getTitle().toString());
               }
                return true;
            }
        });
    }

}
