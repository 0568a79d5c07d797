/*
 * Shows vendors as list rows with a name, a fixed status text and a circle-cropped logo, and
 * reports a row tap to the listener with the vendor's id. Two list fields are kept: the source
 * list that filtering reads, and the displayed list that binding and the item count read. Both
 * start as the same list object. The Filter from getFilter matches rows against a query on a
 * worker thread. It then swaps the displayed list and redraws every row. A separate helper checks
 * product ids against the shared cart list in Constants.
 */
package com.app.gharbehtyF.ui.CategoryFood;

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
import com.app.gharbehtyF.Models.FetchProducts.Product;
import com.app.gharbehtyF.Models.VendorsTypeResponce.Vendor;
import com.app.gharbehtyF.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class VendorsFoodAdapter extends RecyclerView.Adapter<VendorsFoodAdapter.MyViewHolder> implements Filterable {
    private Context context;
    /**
     * The source list for filtering. It is the same object passed in by the caller, so changes
     * made through that reference show here too.
     */
    private List<Vendor> VendorList;
    private ProductssAdapterListener listener;
    /**
     * Both binding and getItemCount read this list, so positions always index it and never the
     * source list.
     */
    private List<Vendor> VendorListFiltered;

    public VendorsFoodAdapter(Context context , List<Vendor> VendorList,ProductssAdapterListener listener){
        this.context = context;
        this.listener = listener;
        this.VendorList = VendorList;
        this.VendorListFiltered=VendorList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, status;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            status = (TextView) view.findViewById(R.id.status);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vendor_food_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Vendor vendor = VendorListFiltered.get(position);
        holder.name.setText(vendor.getName());
        // The status text is the same for every vendor. No vendor field is read for it.
        holder.status.setText("Open");

        // When there is no logo, the placeholder drawable is loaded through Glide with the same
        // crop. That replaces any earlier request on the recycled row, so it cannot keep a
        // previous vendor's logo.
        if (vendor.getVendor_logo()!=null) {
            Glide.with(context)
                    .load(vendor.getVendor_logo())
                    .placeholder(R.drawable.sub_logo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.thumbnail);
        }else {
            Glide.with(context)
                    .load(R.drawable.sub_logo)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.thumbnail);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The id is turned into a String by concatenation; for example, id 12 becomes
                    // "12".
                    listener.onProductSelected(view , ""+vendor.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return VendorListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Vendor> filteredList;
                // An empty query restores the source list object itself, with no copy.
                if (charString.isEmpty()) {
                    filteredList = VendorList;
                } else {
                    filteredList = new ArrayList<>();
                    // Names are compared in lower case on both sides, but the type's string form
                    // is compared to the raw query. For example, "sp" matches the name "Spice
                    // House" because "spice house" contains "sp".
                    for (Vendor row : VendorList) {

                        // match on name or type
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || String.valueOf(row.getType()).contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                // The result is handed to publishResults through FilterResults, which assigns it
                // on the main thread before refreshing.
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                VendorListFiltered = (ArrayList<Vendor>) results.values;
                // Redraws every row, because no per-item change set is computed.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the host fragment. It receives the clicked row view and the vendor id as a
     * String.
     */
    public interface ProductssAdapterListener {
        void onProductSelected(View view, String id);
    }

    /**
     * A linear scan over the shared cart. It returns true on the first id match and false when the
     * cart is empty.
     */
    boolean isProductInCart(Product product) {
        for (int i = 0; i < Constants.CART_ITEMS.size(); i++) {
            if (Constants.CART_ITEMS.get(i).getId() == product.getId()) {
                return true;
            }
        }
        return false;
    }
}
