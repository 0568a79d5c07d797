/*
 * Robolectric tests of the pharmacy product list. They cover searching medicines, choosing a
 * vendor and quantity in the add-to-cart dialog, and the checkout totals that follow. A second
 * test shows that a cart line whose id only contains a product's id does not mark that product as
 * added. Each test navigates from the logged-in main screen and waits for the list adapter.
 */
package com.app.gharbehtyF.ui.HomePharmecy;

import static com.app.gharbehtyF.ui.BrowseTestCase.addTwice;
import static com.app.gharbehtyF.ui.Screens.navigate;
import static com.app.gharbehtyF.ui.Screens.row;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.OrderSteps;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.app.gharbehtyF.ui.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomePharmecyFragmentTest extends AppTestCase {

    @Test
    public void searchedMedicineGoesToTheCartFromThePickedVendor() throws Exception {
        MainActivity main = logInToMain();
        View pharmacy = navigate(main, R.id.action_nav_home_to_homePharmecyFragment).getView();
        RecyclerView list = pharmacy.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // Runs only the worker half of the adapter's filter. The item count must stay at 16, so
        // the shown rows change only when results are published.
        filterOnWorker((PharmecyAdapter) list.getAdapter(), "pan");
        assertEquals(16, list.getAdapter().getItemCount());
        ((EditText) pharmacy.findViewById(R.id.searchEdittext)).setText("pan");
        // Typing into the search field filters the list down to the single matching product.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, "Panadol 500mg").findViewById(R.id.addToCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.vendor_name).performClick();
        // The vendor field opens a popup menu, and the chosen vendor is used for this product's
        // cart line.
        Screens.pickFromPopup("Care Chemists");
        dialog.findViewById(R.id.add).performClick();
        dialog.findViewById(R.id.add).performClick();
        // Two taps on add raise the quantity from 1 to 3. A total of 120 then means 40 per unit at
        // this vendor.
        assertEquals("120", ((TextView) dialog.findViewById(R.id.total_price)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        // The next product's dialog starts with no vendor picked: Disprin is sold by City Pharmacy alone.
        ((EditText) pharmacy.findViewById(R.id.searchEdittext)).setText("dis");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, "Disprin").findViewById(R.id.addToCart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The count shows distinct products in the cart, not units: 3 Panadol and 1 Disprin give
        // 2.
        assertEquals("2", ((TextView) pharmacy.findViewById(R.id.productCount)).getText().toString());
        pharmacy.findViewById(R.id.proceed).performClick();
        waitUntil(() -> shown(main) instanceof NormalOrderCheckOutFragment);
        View cart = shown(main).getView();
        waitUntil(() -> cart.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("3", ((TextView) row(cart.findViewById(R.id.products_list), "Panadol 500mg")
                .findViewById(R.id.quantity)).getText().toString());
        // 3 x 40 for Panadol is 120, so Disprin at quantity 1 adds 25, for 145.
        assertEquals("145", ((TextView) cart.findViewById(R.id.sub_total)).getText().toString());
        // Care Chemists is 6 km away (City Pharmacy, the first vendor, 4 km): 100 + 6 x 10.
        assertEquals("160", ((TextView) cart.findViewById(R.id.delivery_charges)).getText().toString());
    }

    @Test
    public void aCartLineWithALongerIdLeavesOtherProductsAlone() {
        // The line's id holds Panadol's id (101) among its digits.
        Constants.CART_ITEMS2.add(OrderSteps.line(1011, "Panadol Extra", 50, 1));
        MainActivity main = logInToMain();
        View pharmacy = navigate(main, R.id.action_nav_home_to_homePharmecyFragment).getView();
        RecyclerView list = pharmacy.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, row(list, "Panadol 500mg").findViewById(R.id.addToCart).getVisibility());
        // A double tap on add opens the quantity dialog twice; both are submitted.
        addTwice(row(list, "Panadol 500mg"));
        // One remove tap takes out the Panadol line made by the two submitted dialogs.
        row(list, "Panadol 500mg").findViewById(R.id.remove_from_cart).performClick();
        // The pre-filled line is still first and keeps its own id.
        assertEquals("1011", Constants.CART_ITEMS2.get(0).getId());
        // Only the pre-filled line remains, so the count is back to 1.
        assertEquals("1", ((TextView) pharmacy.findViewById(R.id.productCount)).getText().toString());
    }
}
