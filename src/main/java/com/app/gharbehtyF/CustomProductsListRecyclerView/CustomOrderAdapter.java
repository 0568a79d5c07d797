/*
 * Shows a list of Item objects in a RecyclerView and reports taps back through
 * CustomOrderAdapterListener. A tap on the row, on its edit icon or on its delete icon calls its
 * own listener method with the Item at the holder's current position. The adapter changes nothing
 * itself: adding, editing or removing entries is left to the listener's code, which must then call
 * a notify method.
 */
package com.app.gharbehtyF.CustomProductsListRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.R;

import java.util.List;

/**
 * One row per Item: name and quantity, with edit and delete buttons. The adapter keeps the list
 * it is given (SurpriseUsFragment's static list) and never copies it, so the caller's changes
 * show after notifyDataSetChanged.
 */
public class CustomOrderAdapter extends RecyclerView.Adapter<CustomOrderAdapter.MyViewHolder> {
    private Context context;
    private List<Item> itemList;
    private CustomOrderAdapterListener listener;

    /**
     * The four views are looked up once per holder, and the click listeners are set here rather
     * than in onBindViewHolder, so a recycled holder keeps them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, quantity;
        public ImageView edit, delete;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            quantity = view.findViewById(R.id.quantity);
            edit = view.findViewById(R.id.edit);
            delete = view.findViewById(R.id.delete);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so a
                    // recycled or moved holder reports the item it shows now.
                    listener.onItemSelected(itemList.get(getAdapterPosition()), v);
                }
            });
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the adapter position, which the caller uses to write the
                    // edited values back into its list.
                    listener.onItemEdit(itemList.get(getAdapterPosition()), getAdapterPosition(), v);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the listener is told; the list keeps the item until the caller removes
                    // it and notifies the adapter.
                    listener.onItemDelet(itemList.get(getAdapterPosition()), v);
                }
            });
        }
    }

    /**
     * itemList must not be null, because getItemCount calls size() on it.
     */
    public CustomOrderAdapter(Context context, List<Item> itemList, CustomOrderAdapterListener listener) {
        this.context = context;
        this.itemList = itemList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row layout's own layout params apply, and false leaves attaching
        // the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_custom_order, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Item item = itemList.get(position);
        holder.name.setText(item.getName());
        // quantity is a String, so setText shows it as text and never reads it as a resource id.
        holder.quantity.setText(item.getQuantity());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface CustomOrderAdapterListener {
        void onItemDelet(Item item, View view);

        void onItemSelected(Item item, View view);

        /**
         * The position lets the caller replace the entry in place, for example
         * itemList.set(position, edited), without having to search the list for it.
         */
        void onItemEdit(Item item, int position, View view);
    }
}
