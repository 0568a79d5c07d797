/*
 * Shows products in RecyclerView rows with name, the first vendor's duration and distance, price,
 * a round thumbnail, a quantity label and add or remove cart buttons, and filters the rows by a
 * name or price query. Two lists are kept: the full product list and the list currently shown,
 * which all positions refer to. The shared cart in Constants.CART_ITEMS2 decides each row's
 * in-cart state when it is bound. Choosing from the quantity popup updates that cart's quantity.
 * Add and remove clicks only swap the buttons and pass the product to the listener, which owns
 * cart membership.
 */
package com.app.gharbehtyF.ProductsListRecyclep;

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
import com.app.gharbehtyF.Models.FetchProducts.Vendor;
import com.app.gharbehtyF.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.MyViewHolder> implements Filterable {
    private Context context;
    private List<Product> productList;
    /**
     * Starts as the very same list object as productList, and an empty query sets it back to that
     * object, so changes made through setUnit_q are seen by both lists.
     */
    private List<Product> productListFiltered;
    private ProductssAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView name, duration, distance, quantity, price, remove_from_cart;
        public ImageView thumbnail, add_to_cart;


        public MyViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.name);
            duration = view.findViewById(R.id.duration);
            distance = view.findViewById(R.id.distance);
            quantity = view.findViewById(R.id.quantity);
            price = view.findViewById(R.id.price);
            thumbnail = view.findViewById(R.id.thumbnail);
            add_to_cart = view.findViewById(R.id.add_to_cart);
            remove_from_cart = view.findViewById(R.id.remove_from_cart);
            add_to_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being removed or not yet laid out reports NO_POSITION (-1), and
                    // indexing the list with it would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    add_to_cart.setVisibility(View.GONE);
                    remove_from_cart.setVisibility(View.VISIBLE);
                    // Copies the label the user sees, such as "2 kg", into the product before the
                    // listener gets it, so the listener receives the chosen quantity.
                    productListFiltered.get(getAdapterPosition()).setUnit_q(quantity.getText().toString());
                    // Add and remove both call the same listener method; the clicked view passed
                    // along is what lets the listener tell them apart.
                    listener.onContactSelected(productListFiltered.get(getAdapterPosition()), view);
                }
            });
            remove_from_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    add_to_cart.setVisibility(View.VISIBLE);
                    remove_from_cart.setVisibility(View.GONE);
                    listener.onContactSelected(productListFiltered.get(getAdapterPosition()), view);
                }
            });
            quantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The row's quantity label is passed in so the popup choice can be written
                    // straight back to it.
                    popKGmenu(getAdapterPosition(), productListFiltered.get(getAdapterPosition()), view, quantity);
                }
            });
        }
    }


    public ContactsAdapter(Context context, List<Product> productList, ProductssAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.productList = productList;
        this.productListFiltered = productList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_user_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Product product = productListFiltered.get(position);
        holder.name.setText(product.getName());
        // Without a vendor, duration and distance are left as they are, so a recycled row can
        // still show the text of the product it last displayed.
        if(product.getVendor().size() > 0) {
            holder.duration.setText(product.getVendor().get(0).getDuration().getText());
            holder.distance.setText(product.getVendor().get(0).getDistance().getText());
        }
        holder.price.setText("RS. " + product.getPrice());

        // unknown units leave the quantity text untouched and fall back to "piece"
        String unit=null, unit_term="piece" ;
        switch (product.getUnit()){
            case "kg":
                unit = "1 kg";
                unit_term = "kg";
                break;
            case "liter":
                unit = "1 liter";
                unit_term = "liter";
                break;
            case "dozen":
                unit = "1 dosen";
                unit_term = "dosen";
                break;
            case "piece":
                unit = "1 piece";
                unit_term = "piece";
                break;
            default:
                break;
        }

        if(unit != null) {
            holder.quantity.setText(unit);
            // Each bind resets the product's stored quantity to one unit, so adding without
            // opening the popup still sends a quantity such as "1 kg".
            productListFiltered.get(position).setUnit_q(unit);
        }
        if(isProductInCart(product)){
            holder.add_to_cart.setVisibility(View.GONE);
            // The stored cart quantity replaces the one-unit label, e.g. a cart quantity of 3 on a
            // kg product shows "3 kg". The index cannot be -1 here because isProductInCart just
            // found the id.
            holder.quantity.setText(Constants.CART_ITEMS2.get(getProductIndex(product)).getQuantity()+" "+unit_term);
            holder.remove_from_cart.setVisibility(View.VISIBLE);
        }else{
            holder.add_to_cart.setVisibility(View.VISIBLE);
            holder.remove_from_cart.setVisibility(View.GONE);
        }

        // Glide loads the thumbnail asynchronously and crops it to a circle before placing it in
        // the row's image view.
        Glide.with(context).load(product.getThumbnail())
                .apply(RequestOptions.circleCropTransform()).into(holder.thumbnail);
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
                // Filter runs this method on a worker thread, so it only builds a new list and
                // never touches the list the rows are showing.
                String charString = charSequence.toString();
                List<Product> filteredList;
                if (charString.isEmpty()) {
                    filteredList = productList;
                } else {
                    filteredList = new ArrayList<>();
                    // Names are compared in lower case, but the price test checks the raw query
                    // against the price's text, so "25" matches prices 250 and 125.
                    for (Product row : productList) {
                        // match on name or price
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || String.valueOf(row.getPrice()).contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. An empty query hands productList itself to this cast, so
                // the list given to the constructor has to be an ArrayList.
                productListFiltered = (ArrayList<Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface ProductssAdapterListener {
        void onContactSelected(Product product, View view);
    }

    /**
     * Scans the whole shared cart linearly and gives false when the cart is empty.
     */
    boolean isProductInCart(Product product){
        boolean result = false;
        for(int i=0; i<Constants.CART_ITEMS2.size();i++){
            // An id counts as in the cart when the cart item's id string equals it, so product
            // id 1 does not match a cart id "12".
            if(Constants.CART_ITEMS2.get(i).getId().equals(""+product.getId())){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Uses the same string id match as isProductInCart but returns the cart position, or -1 when
     * the product is absent.
     */
    int getProductIndex(Product product){
        int index = -1;
        for(int i=0; i<Constants.CART_ITEMS2.size();i++){
            if(Constants.CART_ITEMS2.get(i).getId().equals(""+product.getId())){
                index = i;
                break;
            }
        }

        return index;
    }

    void popKGmenu(final int index, final Product product, View view, final TextView quantity){
        PopupMenu popupMenu = new PopupMenu(context, view);
        // The menu is chosen by substring, checked in the order kg, liter, dozen, piece; a unit
        // containing none of these shows an empty popup.
        if(product.getUnit().contains("kg")) {
            popupMenu.getMenuInflater().inflate(R.menu.kg_menu, popupMenu.getMenu());
        } else if(product.getUnit().contains("liter")){
            popupMenu.getMenuInflater().inflate(R.menu.liter_menu, popupMenu.getMenu());
        } else if(product.getUnit().contains("dozen")){
            popupMenu.getMenuInflater().inflate(R.menu.dozen_menu, popupMenu.getMenu());
        } else if(product.getUnit().contains("piece")){
            popupMenu.getMenuInflater().inflate(R.menu.pieces_menu, popupMenu.getMenu());
        }
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The label always changes, but the cart quantity changes only when the product is
                // already in the cart.
                quantity.setText(menuItem.getTitle());
                int productIndex = getProductIndex(product);
                if(productIndex>=0){
                    String qt = menuItem.getTitle().toString();
                    // Titles take the form of a number, a space and a unit: "2 kg" is cut to "2"
                    // and parsed to 2 for the cart item.
                    qt = qt.substring(0, qt.indexOf(" "));
                    Constants.CART_ITEMS2.get(productIndex).setQuantity(Integer.parseInt(qt));
                }

                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
