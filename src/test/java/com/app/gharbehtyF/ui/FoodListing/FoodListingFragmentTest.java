/*
 * Robolectric test of the food listing screen reached by its navigation action from home. Products
 * are added through a dialog with a quantity and a vendor popup, and the productCount badge counts
 * the cart lines. Proceed opens the cart screen, and the test checks which lines reached it and
 * with what quantity. On the way it checks that a tap on a row is dropped while the rows await
 * layout, and that a filter's worker step alone leaves the list unchanged.
 */
package com.app.gharbehtyF.ui.FoodListing;

import static com.app.gharbehtyF.ui.Screens.navigate;
import static com.app.gharbehtyF.ui.Screens.row;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.app.gharbehtyF.ui.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FoodListingFragmentTest extends AppTestCase {

    @Test
    public void foodPickedInTheDialogReachesTheCartScreen() throws Exception {
        MainActivity main = logInToMain();
        View food = navigate(main, R.id.action_nav_home_to_foodListingFragment).getView();
        RecyclerView list = food.findViewById(R.id.recyclerView);
        // The adapter is set only after the products load.
        waitUntil(() -> list.getAdapter() != null);
        // A tap between a change of the rows and their next layout is dropped.
        View first = row(list, "Zinger Burger");
        list.getAdapter().notifyDataSetChanged();
        first.findViewById(R.id.addToCart).performClick();
        // A search's worker step alone leaves the shown rows as they are.
        filterOnWorker((Filterable) list.getAdapter(), "Pizza");
        // All 13 products are still shown after the filter step.
        assertEquals(13, list.getAdapter().getItemCount());
        // A product taken out again does not reach the cart screen.
        row(list, "Zinger Burger").findViewById(R.id.addToCart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Zinger Burger is added and then removed, so its line is gone.
        row(list, "Zinger Burger").findViewById(R.id.remove_from_cart).performClick();
        row(list, "Chicken Burger").findViewById(R.id.addToCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Minus at quantity 1 keeps it at 1.
        dialog.findViewById(R.id.minus).performClick();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.quantity)).getText().toString());
        dialog.findViewById(R.id.vendor_name).performClick();
        // The vendor name opens a popup, and Pizza Point is chosen for Chicken Burger.
        Screens.pickFromPopup("Pizza Point");
        // Plus then gives quantity 2, which the cart screen shows later.
        dialog.findViewById(R.id.add).performClick();
        dialog.findViewById(R.id.submit).performClick();
        // The next product's dialog starts with no vendor picked: Zinger Burger is sold by one vendor alone.
        row(list, "Zinger Burger").findViewById(R.id.addToCart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The badge counts two lines: Chicken Burger and the re-added Zinger Burger.
        assertEquals("2", ((TextView) food.findViewById(R.id.productCount)).getText().toString());
        food.findViewById(R.id.proceed).performClick();
        waitUntil(() -> shown(main) instanceof NormalOrderCheckOutFragment);
        View cart = shown(main).getView();
        // The cart screen's progress bar goes away once its charges have loaded.
        waitUntil(() -> cart.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("2", ((TextView) row(cart.findViewById(R.id.products_list), "Chicken Burger")
                .findViewById(R.id.quantity)).getText().toString());
        assertEquals("1100", ((TextView) cart.findViewById(R.id.sub_total)).getText().toString());
        // Only the two current lines are listed; the removed Zinger line did not reach the cart.
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.products_list)).getAdapter().getItemCount());
    }
}
