/*
 * Binds vendor rows for a RecyclerView and narrows them by a text query. Rows come from
 * VendorListFiltered, which starts as the same list as VendorList; getFilter swaps in the matches
 * and refreshes the view. Tapping a row passes that vendor's id, as a string, to the listener
 * supplied by the owning fragment.
 */
package com.app.gharbehtyF.ui.CategoryPharmacy;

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

public class VendorsPharmaAdapter extends RecyclerView.Adapter<VendorsPharmaAdapter.MyViewHolder> implements Filterable {


    private Context context;
    private List<Vendor> VendorList;
    /**
     * Starts as the very list in VendorList; filtering replaces it without changing VendorList, so
     * an empty query brings back every row.
     */
    private List<Vendor> VendorListFiltered;
    private ProductssAdapterListener listener;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,status;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            status = (TextView) view.findViewById(R.id.status);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);

        }
    }

    public VendorsPharmaAdapter(Context context, List<Vendor> VendorList,ProductssAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.VendorList = VendorList;
        this.VendorListFiltered = VendorList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vendor_pharma_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,  int position) {
        final Vendor vendor = VendorListFiltered.get(position);
        holder.name.setText(vendor.getName());
        // Every row shows the same fixed status text.
        holder.status.setText("Open");


        // loading vendor logo using Glide library
        if(vendor.getVendor_logo() != null){
            Glide.with(context).load(vendor.getVendor_logo()).placeholder(R.drawable.sub_logo).apply(RequestOptions.circleCropTransform()).into(holder.thumbnail);
        }else{
            Glide.with(context).load(R.drawable.sub_logo).apply(RequestOptions.circleCropTransform()).into(holder.thumbnail);
        }


        // The final vendor lets each listener keep its own row; an id of 42 is sent as "42".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // send selected vendor id in callback
                listener.onProductSelected(v,vendor.getId()+"");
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
                // Filter runs this on a worker thread and publishResults on the UI thread, so only
                // the latter touches adapter state.
                String charString = charSequence.toString();
                List<Vendor> results;
                if (charString.isEmpty()) {
                    results = VendorList;
                } else {
                    List<Vendor> filteredList = new ArrayList<>();
                    for (Vendor row : VendorList) {

                        // match on vendor name or type
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || String.valueOf(row.getType()).contains(charSequence)) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs an ArrayList, and the empty-query path returns VendorList itself,
                // so the list given to the constructor must be an ArrayList too.
                VendorListFiltered = (ArrayList<Vendor>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Walks the shared cart list in Constants.CART_ITEMS and returns true at the first item whose
     * id equals the product's.
     */
    boolean isProductInCart(Product product){
        for(int i = 0; i < Constants.CART_ITEMS.size();i++){
            if(Constants.CART_ITEMS.get(i).getId() == product.getId()) {

                return true;
            }
        }

        return false;
    }
    /**
     * The host fragment implements this and navigates using the id.
     */
    public interface ProductssAdapterListener {
        void onProductSelected(View view, String id);
    }
}
