/*
 * Binds each cart line to an inflated confirm-payment row and passes row taps to the listener
 * together with the tapped line. Because the adapter keeps the list reference itself, changes to
 * that list appear only after the owner notifies the adapter.
 */
package com.app.gharbehtyF.NormalOrderProductsListRecycler;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.R;

import java.util.List;

/**
 * Read-only rows over the cart list it is given (Constants.CART_ITEMS2, not a copy): name,
 * quantity and price. Once a coupon has written a discount price other than "0" into a line, the
 * price is struck through and the discounted price and percentage are shown next to it.
 */
public class ConfirmPaymentAdapter extends RecyclerView.Adapter<ConfirmPaymentAdapter.MyViewHolder> {
    private Context context;
    private List<CartProducts> productList;
    private ProductssAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, quantity, price, discount_price, percentage;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            quantity = view.findViewById(R.id.quantity);
            price = view.findViewById(R.id.price);
            discount_price = view.findViewById(R.id.discount_price);
            percentage = view.findViewById(R.id.percentage);

            // One click listener is set per holder, once; getAdapterPosition picks the line at tap
            // time, so a reused holder still reports the line it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductSelected(productList.get(getAdapterPosition()), v);
                }
            });
        }
    }

    /**
     * The listener must not be null, because every row tap calls it.
     */
    public ConfirmPaymentAdapter(Context context, List<CartProducts> productList, ProductssAdapterListener listener) {
        this.context = context;
        this.productList = productList;
        this.listener = listener;
    }

    /**
     * attachToRoot is false so RecyclerView can add the row itself, while passing the parent still
     * gives the row layout params that suit it.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_confirm_payment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Prices are shown exactly as the stored strings with an "Rs. " prefix, and no formatting
        // or rounding happens here.
        final CartProducts cartProducts = productList.get(position);
        holder.name.setText(cartProducts.getName());
        holder.quantity.setText("Quantity: " + cartProducts.getQuantity());
        holder.price.setText("Rs. " + cartProducts.getPrice());

        // Holders are reused, so both branches set the strike-through and the visibility.
        if (cartProducts.getDiscount_price() != null && !cartProducts.getDiscount_price().equalsIgnoreCase("0")) {
            // The OR adds the strike-through bit and keeps any other paint flags the view already
            // has.
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discount_price.setText("Rs. " + cartProducts.getDiscount_price());
            holder.discount_price.setVisibility(View.VISIBLE);
            // The percentage string is appended as is; for example "10" is shown as "10% off".
            holder.percentage.setText(cartProducts.getPercentage() + "% off");
            holder.percentage.setVisibility(View.VISIBLE);
        } else {
            // The AND with the inverted flag clears only the strike-through bit, which a reused
            // holder may still carry from a discounted line.
            holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discount_price.setVisibility(View.GONE);
            holder.percentage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size live, so the count follows the shared list.
        return productList.size();
    }

    /**
     * Single callback for a tapped row, implemented by whoever builds the adapter.
     */
    public interface ProductssAdapterListener {
        void onProductSelected(CartProducts products, View view);
    }
}
