/*
 * Shows place autocomplete predictions as a vertical list of text rows, one row per prediction.
 * The adapter keeps a reference to the caller's list rather than its own copy, so changes the
 * caller makes to that list show up on the next bind or count; datasetChanged swaps in a new list
 * and redraws every row.
 */
package com.app.gharbehtyF.ui.SelectLocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyViewHolder> {

    List<AutocompletePrediction> places;

    public LocationAdapter(List<AutocompletePrediction> places)
    {
        this.places = places;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Passing null as the style shows the full prediction text without highlighting the
        // matched part.
        holder.locationTextView.setText(places.get(position).getFullText(null));
    }

    public void datasetChanged(List<AutocompletePrediction> places) {
        this.places = places;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView locationTextView;

        public MyViewHolder(View view) {
            super(view);
            locationTextView = (TextView) view.findViewById(R.id.location_textview);
        }
    }
}
