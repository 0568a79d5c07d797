/*
 * Shows a list of food products as cards with a name, a price (struck through when a discount
 * price is set), a thumbnail, and an add or remove cart button. The abstract load() hook fires
 * when the last row is bound, so a subclass can append more items. Cart state is read from the
 * shared Constants.CART_ITEMS2 list, and button clicks go to the ProductssAdapterListener.
 * getFilter narrows productListFiltered by name or price text, and that list drives binding, item
 * count and clicks.
 */
package com.app.gharbehtyF.ui.CategoryFoodVendor;

import android.content.Context;
import android.graphics.Paint;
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

public abstract class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.MyViewHolder> implements Filterable {

    /**
     * The full, unfiltered list; filtering always starts from it.
     */
    private List<Product> productList;
    /**
     * The list currently shown. The constructor and an empty query both make it the same reference
     * as productList, not a copy.
     */
    private List<Product> productListFiltered;
    private ProductssAdapterListener listener;
    private Context context;
    /**
     * Built once and applied to every thumbnail: a center crop, then corners rounded by 40 pixels.
     */
    RequestOptions requestOptions;

    public FoodAdapter(Context ctx, List<Product> mList, ProductssAdapterListener listener) {
        context = ctx;
        this.listener = listener;
        productList = mList;
        productListFiltered = mList;
        requestOptions=new RequestOptions();
        requestOptions=requestOptions.transform(new CenterCrop(),new RoundedCorners(40));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_food, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reads from the filtered list, so positions match what the user sees after a search.
        final Product product = productListFiltered.get(position);

        holder.name.setText(product.getName());
        // The discount is shown only when it is present and not the text "0". In that case the
        // regular price stays visible with a strike-through line, and the discount follows after a
        // leading space.
        if(product.getDiscount_price()!=null && !product.getDiscount_price().equalsIgnoreCase("0")){
            holder.price.setText(product.getPrice());
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discount_price.setText(" "+product.getDiscount_price());
        }else{
            holder.price.setText(product.getPrice());
        }

        // getItemCount() - 1 is the last index, so binding the final row asks the subclass to load
        // more. On a 20-item list, binding position 19 calls load().
        if (position >= getItemCount() - 1) {
         load();
        }

        // Only one of the two buttons is visible, chosen by whether CART_ITEMS2 holds this
        // product's id.
        if(isProductInCart(product)){
            holder.add_to_cart.setVisibility(View.GONE);
            holder.remove_from_cart.setVisibility(View.VISIBLE);
        }else{
            holder.add_to_cart.setVisibility(View.VISIBLE);
            holder.remove_from_cart.setVisibility(View.GONE);
        }
        
        Glide.with(context)
                .load(product.getThumbnail())
                .apply(requestOptions)
                .into(holder.thumbnail);

        // The holder is never returned to the recycle pool, so each bound row keeps its own view.
        holder.setIsRecyclable(false);
    }

    public abstract void load();
    @Override
    public int getItemCount() {
        return productListFiltered.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never shares a holder between two
        // positions.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;public TextView remove_from_cart;
        public ImageView thumbnail,add_to_cart;
        public TextView price,discount_price;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            remove_from_cart = view.findViewById(R.id.remove_from_cart);
            thumbnail = view.findViewById(R.id.thumbnail);
            add_to_cart = view.findViewById(R.id.addToCart);
            price = view.findViewById(R.id.price);
            discount_price = view.findViewById(R.id.discount_price);

            add_to_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is NO_POSITION while the item is being removed or a
                    // layout is pending. Returning early avoids an index error in get().
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The boolean tells the listener which button was pressed: true means add,
                    // false means remove.
                    listener.onProductSelected(productListFiltered.get(getAdapterPosition()),true,v);
                }
            });
            remove_from_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onProductSelected(productListFiltered.get(getAdapterPosition()),false,v);
                }
            });
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on a worker thread, and publishResults runs on the main
                // thread, where the shown list is swapped.
                String charString = charSequence.toString();
                List<Product> filteredList;
                if (charString.isEmpty()) {
                    // An empty query restores the full list by reference.
                    filteredList = productList;
                } else {
                    filteredList = new ArrayList<>();
                    for (Product row : productList) {

                        // The name check ignores case, but the price check uses the raw query. For
                        // example, "piz" matches "Pizza", and "25" matches a price of "250".
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || String.valueOf(row.getPrice()).contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                filterResults.count=filteredList.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list and redraws everything. Positions seen earlier by click
                // handlers refer to the new list afterwards.
                productListFiltered = (List<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Interface for listener
     *
     * Reports the product whose add or remove button was clicked;
     * addToCart is true for add and false for remove.
     *
     */
    public interface ProductssAdapterListener {
        /**
         * The view is the clicked button.
         */
        void onProductSelected(Product product, boolean addToCart, View view);
    }

    /**
     * True when some CART_ITEMS2 id equals this product's id as decimal text.
     */
    boolean isProductInCart(Product product){
        for(int i=0;i< Constants.CART_ITEMS2.size();i++){
            if(Constants.CART_ITEMS2.get(i).getId().equals(String.valueOf(product.getId()))){
                return true;
            }
        }
        return false;
    }
    /**
     * Searches CART_ITEMS, not CART_ITEMS2. It returns the first index whose id equals the
     * product's id by ==, or -1 when nothing matches or the list is empty.
     */
    int getProductIndex(Product product){
        for(int i=0;i< Constants.CART_ITEMS.size();i++){
            if(Constants.CART_ITEMS.get(i).getId()==(product.getId())){
                return i;
            }
        }
        return -1;
    }

}
