/*
 * RecyclerView adapter that inflates custome_row_order rows but binds no data to them. The row
 * count is fixed, so the list shows that many rows exactly as the layout defines them.
 * datasetChanged ignores its list of predictions and only asks the RecyclerView to redraw.
 */
package com.app.gharbehtyF.ui.Orders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.MyViewHolder> {
  Activity activity;

  public OrderHistoryAdapter(Activity activity) {
    this.activity = activity;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.custome_row_order, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, int position) {


  }

  public void datasetChanged(List<AutocompletePrediction> predictions) {
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Constant, independent of any list, so ten rows are always created.
    return 10;
  }


  public class MyViewHolder extends RecyclerView.ViewHolder {

    public MyViewHolder(View view) {
      super(view);


    }
  }

}
