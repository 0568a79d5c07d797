package com.app.gharbehtyF.SheduledOrderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Models.OrderDetails.ScheduledOrder;
import com.app.gharbehtyF.R;

import java.util.List;

/**
 * One row per scheduled order: its number, creation date, total amount and status.
 * Tapping a row hands the order and the tapped row to the listener.
 */
public class ScheduledOrderAdapter extends RecyclerView.Adapter<ScheduledOrderAdapter.MyViewHolder> {
    private Context context;
    private List<ScheduledOrder> orderList;
    private ProductssAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView order_number, order_date, total_amount, status;

        public MyViewHolder(View view) {
            super(view);
            order_number = view.findViewById(R.id.order_number);
            order_date = view.findViewById(R.id.order_date);
            total_amount = view.findViewById(R.id.total_amount);
            status = view.findViewById(R.id.status);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the row itself, which sits inside the NavHost, so the listener can
                    // navigate from it.
                    listener.onProductSelected(orderList.get(getAdapterPosition()), v);
                }
            });
        }
    }

    public ScheduledOrderAdapter(Context context, List<ScheduledOrder> orderList, ProductssAdapterListener listener) {
        this.context = context;
        this.orderList = orderList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_order, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ScheduledOrder order = orderList.get(position);
        // Numbers are turned into text first, so setText never takes them as resource ids.
        holder.order_number.setText("Order # " + order.getId());
        holder.order_date.setText(order.getCreatedAt());
        holder.total_amount.setText("Rs. " + order.getTotalAmount());
        holder.status.setText(order.getStatus());
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public interface ProductssAdapterListener {
        void onProductSelected(ScheduledOrder product, View view);
    }
}
