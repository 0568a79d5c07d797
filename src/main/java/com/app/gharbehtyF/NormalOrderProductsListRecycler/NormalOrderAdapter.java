/*
 * Binds each cart line to a checkout row showing the name, the price total, the quantity and a
 * thumbnail that Glide loads with a circle crop. The plus and minus handlers go through
 * setQuantity, which works out the new price from the line's old total and old quantity before
 * storing the new quantity. They then redraw only that row and call onProductAddSub. Deleting a
 * line is left entirely to the listener, because the adapter never removes items from the list.
 */
package com.app.gharbehtyF.NormalOrderProductsListRecycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Checkout rows over the cart list it is given (Constants.CART_ITEMS2, not a copy). The plus and
 * minus buttons change the line's quantity and price in place and then tell the listener; the
 * delete button asks the listener to remove the line.
 */
public class NormalOrderAdapter extends RecyclerView.Adapter<NormalOrderAdapter.MyViewHolder> {
    private Context context;
    private List<CartProducts> productList;
    private ProductssAdapterListener listener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, price, quantity, add, minus;
        public ImageView thumbnail, delete;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            quantity = view.findViewById(R.id.quantity);
            add = view.findViewById(R.id.add);
            minus = view.findViewById(R.id.minus);
            thumbnail = view.findViewById(R.id.thumbnail);
            delete = view.findViewById(R.id.delete);

            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so a reused holder edits the line
                    // it currently shows.
                    CartProducts cartProducts = productList.get(getAdapterPosition());
                    setQuantity(cartProducts, cartProducts.getQuantity() + 1);
                    // Redraws only this row, and the other rows are left untouched.
                    notifyItemChanged(getAdapterPosition());
                    // Called after the line has changed, so the listener already sees the new
                    // quantity and price.
                    listener.onProductAddSub();
                }
            });
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartProducts cartProducts = productList.get(getAdapterPosition());
                    // The quantity never drops below 1; removing the line is the delete button's
                    // job.
                    if (cartProducts.getQuantity() > 1) {
                        // At quantity 1 the click does nothing at all: no redraw and no listener
                        // call.
                        setQuantity(cartProducts, cartProducts.getQuantity() - 1);
                        notifyItemChanged(getAdapterPosition());
                        listener.onProductAddSub();
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not remove the line itself, so the listener has to remove
                    // it from the list and notify the adapter.
                    listener.onProductSelected(productList.get(getAdapterPosition()), v);
                }
            });
        }
    }

    /** The line's stored price is its total, unit price times quantity, so it follows the quantity. */
    void setQuantity(CartProducts cartProducts, int quantity) {
        // Integer division recovers the unit price from the stored total; for example "150" at
        // quantity 3 gives 50, and quantity 4 then stores "200". A remainder is dropped: "100" at
        // quantity 3 gives 33, so stepping to 4 stores "132". The price must parse as an int, and
        // the quantity must not be 0.
        int unitPrice = Integer.parseInt(cartProducts.getPrice()) / cartProducts.getQuantity();
        cartProducts.setPrice(unitPrice * quantity + "");
        // The quantity is stored last because the unit price above has to be divided by the old
        // quantity, not the new one.
        cartProducts.setQuantity(quantity);
    }

    /**
     * The listener must not be null, because every button press calls it.
     */
    public NormalOrderAdapter(Context context, List<CartProducts> productList, ProductssAdapterListener listener) {
        this.context = context;
        this.productList = productList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_row_normal_order, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CartProducts cartProducts = productList.get(position);
        holder.name.setText(cartProducts.getName());
        holder.price.setText("Rs. " + cartProducts.getPrice());
        // Concatenating with "" turns the int into text, whereas passing a bare int to setText
        // would be read as a string resource id.
        holder.quantity.setText("" + cartProducts.getQuantity());

        // Glide is bound to the context given to the constructor, and the circle crop gives every
        // thumbnail a round shape.
        Glide.with(context).load(cartProducts.getThumbnail())
                .apply(RequestOptions.circleCropTransform()).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        // Reads the size live, so removals made by the listener show up once it notifies the
        // adapter.
        return productList.size();
    }

    public interface ProductssAdapterListener {
        /**
         * The delete button of this line was pressed.
         */
        void onProductSelected(CartProducts cartProducts, View v);

        /**
         * A line's quantity has just been changed.
         */
        void onProductAddSub();
    }
}
