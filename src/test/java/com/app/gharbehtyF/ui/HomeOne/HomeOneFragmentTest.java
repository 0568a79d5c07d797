/*
 * Robolectric tests of the grocery product list opened from Home. They cover choosing units and
 * adding products to the cart, the checkout totals, cart lines whose ids only partly match a
 * product, retrying after a failed load, an empty cart that cannot proceed, and leaving before the
 * checkout charges arrive. Each test logs in to the main screen, navigates by graph action and
 * waits for the list adapter before looking up rows by their shown text.
 */
package com.app.gharbehtyF.ui.HomeOne;

import static com.app.gharbehtyF.ui.Screens.navigate;
import static com.app.gharbehtyF.ui.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.OrderSteps;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.app.gharbehtyF.ui.Home.HomeFragment;
import com.app.gharbehtyF.ui.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class HomeOneFragmentTest extends AppTestCase {

    @Test
    public void groceryProductsGoToTheCartWithTheirUnits() {
        MainActivity main = logInToMain();
        HomeOneFragment grocery = (HomeOneFragment) navigate(main, R.id.action_nav_home_to_homeOneFragment);
        RecyclerView list = grocery.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        View tomato = row(list, "Tomato");
        tomato.findViewById(R.id.quantity).performClick();
        // The quantity view opens a popup menu of units. Choosing "3 kg" sets that row's quantity
        // before it is added.
        Screens.pickFromPopup("3 kg");
        tomato.findViewById(R.id.add_to_cart).performClick();
        // Fresh Milk is added with its default unit, without opening the quantity popup.
        row(list, "Fresh Milk").findViewById(R.id.add_to_cart).performClick();
        grocery.getView().findViewById(R.id.proceed).performClick();
        waitUntil(() -> shown(main) instanceof NormalOrderCheckOutFragment);
        View cart = shown(main).getView();
        // The cart fills in its lines and sub-total only after its own request ends, so the test
        // waits for the progress bar to hide.
        waitUntil(() -> cart.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("510", ((TextView) cart.findViewById(R.id.sub_total)).getText().toString());
        RecyclerView lines = cart.findViewById(R.id.products_list);
        // The cart line shows only the unit count chosen for Tomato.
        assertEquals("3", ((TextView) row(lines, "Tomato").findViewById(R.id.quantity)).getText().toString());
        // Finding the row is the check here: row throws AssertionError when no row shows that
        // text.
        row(lines, "Fresh Milk");
    }

    @Test
    public void aCartLineWhoseIdHoldsAProductsIdLeavesThatProductOut() {
        MainActivity main = logInToMain();
        // The cart's line 3021 holds Potato's id 302 in its digits.
        Constants.CART_ITEMS2.add(OrderSteps.line(3021, "Garlic", 300, 2));
        View grocery = navigate(main, R.id.action_nav_home_to_homeOneFragment).getView();
        RecyclerView list = grocery.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        View potato = row(list, "Potato");
        // Potato still offers add-to-cart, so the unrelated Garlic line does not mark it as
        // already in the cart.
        assertEquals(View.VISIBLE, potato.findViewById(R.id.add_to_cart).getVisibility());
        assertEquals("1 kg", ((TextView) potato.findViewById(R.id.quantity)).getText().toString());
        potato.findViewById(R.id.quantity).performClick();
        Screens.pickFromPopup("3 kg");
        // Changing Potato's unit leaves the Garlic line's quantity of 2 untouched.
        assertEquals(2, Constants.CART_ITEMS2.get(0).getQuantity());
    }

    @Test
    public void aFailedLoadCanBeRetriedAndAnEmptyCartDoesNotProceed() {
        MainActivity main = logInToMain();
        // The backend is stopped before navigating, so the grocery list request fails and the
        // error view shows.
        backend.stop();
        View grocery = navigate(main, R.id.action_nav_home_to_homeOneFragment).getView();
        TextView error = grocery.findViewById(R.id.errorMsg);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.generic_msg), error.getText().toString());
        // Same port rule as the other tests: the backend.port property, or 8089 by default.
        backend = Backend.start(Integer.getInteger("backend.port", 8089));
        grocery.findViewById(R.id.tryAgain).performClick();
        RecyclerView list = grocery.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // A successful retry hides the error message again.
        assertEquals(View.GONE, error.getVisibility());
        // A second tap takes the product out of the cart again.
        row(list, "Potato").findViewById(R.id.add_to_cart).performClick();
        row(list, "Potato").findViewById(R.id.remove_from_cart).performClick();
        grocery.findViewById(R.id.proceed).performClick();
        // With the only product removed, proceed shows a toast and stays on the grocery screen.
        assertEquals("Please add items to cart and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof HomeOneFragment);
    }

    @Test
    public void leavingBeforeTheChargesArriveStaysOnHome() {
        MainActivity main = logInToMain();
        HomeOneFragment grocery = (HomeOneFragment) navigate(main, R.id.action_nav_home_to_homeOneFragment);
        RecyclerView list = grocery.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        row(list, "Potato").findViewById(R.id.add_to_cart).performClick();
        grocery.getView().findViewById(R.id.proceed).performClick();
        // Pressing back right after proceed leaves while the charges request is still running.
        back(main);
        // Waits until no requests are running, so a late response gets its chance to move the
        // screen before the check below.
        waitUntil(() -> requestsRunning() == 0);
        assertTrue(shown(main) instanceof HomeFragment);
    }
}
