/*
 * Lists services as rows with a name, a fixed "Open" status and an image, and filters them by a
 * typed query. The adapter holds the full list and a filtered view of it. Rows, counts and clicks
 * all read the filtered view, which starts as the full list and is replaced only when a filter
 * result is published. A row tap reports the service name to the listener given at construction.
 */
package com.app.gharbehtyF.ui.Services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Models.ServicesResponse.ServiceData;
import com.app.gharbehtyF.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.MyViewHolder> implements Filterable {

    private Context context;
    private List<ServiceData> ServiceDataList;
    /**
     * Backs every bind and the item count; at first the same list object as ServiceDataList, later
     * whatever the last filter produced.
     */
    private List<ServiceData> ServiceDataListFiltered;
    private ServiceAdapterListener listener;

    public ServicesAdapter(Context context, List<ServiceData> serviceDataList, ServiceAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.ServiceDataList = serviceDataList;
        ServiceDataListFiltered = serviceDataList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ServiceData serviceData = ServiceDataListFiltered.get(position);

        holder.name.setText(serviceData.getName());
        holder.status.setText("Open");

        // The image value is turned into an Integer, which Glide loads as a resource id, then
        // centre-cropped into the thumbnail.
        Glide.with(context).load(Integer.valueOf(serviceData.getImage())).apply(RequestOptions.centerCropTransform())
               .into(holder.thumbnail);

        // A new listener is set on each bind, capturing this row's data so a recycled view reports
        // the service it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // send selected service name in callback
                listener.onServiceSelected(v, ""+serviceData.getName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return ServiceDataListFiltered.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, status;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            status = view.findViewById(R.id.status);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ServiceData> filteredList;
                // An empty query returns the full list itself, not a copy, so clearing the filter
                // restores every row.
                if (charString.isEmpty()) {
                    filteredList = ServiceDataList;
                } else {
                    filteredList = new ArrayList<>();
                    for (ServiceData row : ServiceDataList) {

                        // match on the service name
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) ||
                                String.valueOf(row.getName()).contains(charSequence)
                        ) {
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
                // publishResults runs on the UI thread after performFiltering finishes in the
                // background, so the filtered list is swapped and redrawn there.
                ServiceDataListFiltered = (ArrayList<ServiceData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the hosting screen; type carries the tapped service's name.
     */
    public interface ServiceAdapterListener {

        void onServiceSelected(View v, String type);
    }
}
