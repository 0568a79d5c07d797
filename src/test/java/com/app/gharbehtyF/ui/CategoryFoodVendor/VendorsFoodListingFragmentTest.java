/*
 * Robolectric tests of a single vendor's product list inside the vendor menu screen. Products go
 * through a quantity dialog into the shared static cart, Constants.CART_ITEMS2, whose line count
 * feeds the productCount badge. The tests cover adding and removing lines and going on to
 * checkout. They also check that a cart line is matched only by its whole id, that a late
 * next-page answer is dropped after leaving, and how the dialog keeps its quantity and totals.
 */
package com.app.gharbehtyF.ui.CategoryFoodVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.OrderSteps;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.app.gharbehtyF.ui.BrowseTestCase;
import com.app.gharbehtyF.ui.CategoryFood.foodFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VendorsFoodListingFragmentTest extends BrowseTestCase {

    /**
     * Opens Burger Hub from the fast-food category and waits for its menu tabs. Returns the first
     * tab page's product list.
     */
    private RecyclerView openBurgerHub() {
        openHome();
        main.findViewById(R.id.fastfoodImageview).performClick();
        tabs();
        row(inPage(R.id.recyclerView), "Burger Hub").performClick();
        tabs();
        return inPage(R.id.recyclerView);
    }

    @Test
    public void addRemoveAndProceedToTheCart() {
        RecyclerView burgers = openBurgerHub();
        // Quantity 2 comes from this call with 1. The line's price of 800 is the 400 unit price
        // times 2, so the stored price is the line total.
        add(row(burgers, "Zinger Burger"), 1);
        add(row(burgers, "Beef Burger"), 0);
        // The badge counts lines, not quantities.
        assertEquals("2", text(inPage(R.id.productCount)));
        CartProducts zinger = Constants.CART_ITEMS2.get(0);
        assertEquals("201 7 800 2", zinger.getId() + " " + zinger.getVendor_id() + " "
                + zinger.getPrice() + " " + zinger.getQuantity());

        View beef = row(burgers, "Beef Burger");
        // A product already in the cart shows its remove button instead of add.
        assertShown(false, beef.findViewById(R.id.addToCart));
        beef.findViewById(R.id.remove_from_cart).performClick();
        assertEquals("1", text(inPage(R.id.productCount)));
        // Removing the line brings the add button back on the row, which is looked up afresh.
        assertShown(true, row(burgers, "Beef Burger").findViewById(R.id.addToCart));

        // Proceed works here because the cart is not empty.
        inPage(R.id.proceed).performClick();
        waitUntil(() -> screen() instanceof NormalOrderCheckOutFragment);
    }

    @Test
    public void aCartLineWhoseIdHoldsAProductsIdIsLeftAlone() {
        // The cart's line 2021 holds Beef Burger's id 202 in its digits.
        Constants.CART_ITEMS2.add(OrderSteps.line(2021, "Family Deal", 900, 1));
        RecyclerView burgers = openBurgerHub();
        assertShown(true, row(burgers, "Beef Burger").findViewById(R.id.addToCart));
        add(row(burgers, "Beef Burger"), 0);
        row(burgers, "Beef Burger").findViewById(R.id.remove_from_cart).performClick();
        // Only the pre-added line remains, with its id unchanged, so the remove matched Beef
        // Burger's own line.
        assertEquals(1, Constants.CART_ITEMS2.size());
        assertEquals("2021", Constants.CART_ITEMS2.get(0).getId());
    }

    @Test
    public void leavingAVendorWhileItsNextPageLoadsDropsTheAnswer() {
        RecyclerView burgers = openBurgerHub();
        // The backend is stopped so that the page-2 request cannot be answered with data.
        backend.stop();
        // Laying out every row binds the last one, which asks for page 2; the vendor is left at once.
        burgers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        burgers.layout(0, 0, 1080, 8000);
        back(main);
        pause(1000);
        // The vendor list is still shown after the wait, so the late answer did not pull the
        // screen back.
        assertTrue(screen() instanceof foodFragment);
    }

    @Test
    public void quantityDialogKeepsAtLeastOneAndTotalsAndAnEmptyCartCannotProceed() {
        RecyclerView burgers = openBurgerHub();
        // With an empty cart, proceed shows a toast and stays on the menu screen.
        inPage(R.id.proceed).performClick();
        assertEquals("Please add items to cart and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof VendorFoodCategoriesFragment);

        // Tapping add opens the quantity dialog instead of adding at once.
        row(burgers, "Zinger Burger").findViewById(R.id.addToCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The discount price is the unit price.
        assertEquals("400 1 400", quantities(dialog));
        // Minus at quantity 1 has no effect.
        dialog.findViewById(R.id.minus).performClick();
        assertEquals("400 1 400", quantities(dialog));
        dialog.findViewById(R.id.add).performClick();
        dialog.findViewById(R.id.add).performClick();
        assertEquals("400 3 1200", quantities(dialog));
        dialog.findViewById(R.id.minus).performClick();
        assertEquals("400 2 800", quantities(dialog));
        // Cancel closes the dialog without adding, so the cart and the badge stay at zero.
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(0, Constants.CART_ITEMS2.size());
        assertEquals("0", text(inPage(R.id.productCount)));
    }

    /**
     * Joins the dialog's unit price, quantity and total with spaces, for example "400 3 1200".
     */
    static String quantities(Dialog dialog) {
        return text(dialog.findViewById(R.id.price)) + " " + text(dialog.findViewById(R.id.quantity)) + " "
                + text(dialog.findViewById(R.id.total_price));
    }
}
