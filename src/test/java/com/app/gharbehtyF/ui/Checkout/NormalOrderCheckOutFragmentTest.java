/*
 * Robolectric tests of the cart screen that lists the cart lines and their charges. Changing a
 * quantity or deleting a line asks the backend for the sub-total, delivery charge and total. The
 * proceed button is settled while that request is in flight, and a failure shows a toast. Deleting
 * the last line returns to the shop and empties the cart. One test lets two charge answers queue
 * up and checks that only the newer one reaches the total.
 */
package com.app.gharbehtyF.ui.Checkout;

import static com.app.gharbehtyF.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.CategoryPharmacyVendors.VendorPharmaCategoriesFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NormalOrderCheckOutFragmentTest extends AppTestCase {

    @Test
    public void cartFromThePharmacyMenuChangesAndIsRecalculated() {
        MainActivity main = home();
        click(main, R.id.pharmacyImageview);
        // Tapping the pharmacy tile opens the pharmacy vendor screen, and screen() returns it as
        // that class.
        VendorPharmaCategoriesFragment shop = screen(main, VendorPharmaCategoriesFragment.class);
        // getFragments() is a copy: it is asked again until the menu's first tab page is shown.
        waitUntil(() -> !shop.getChildFragmentManager().getFragments().isEmpty()
                && shop.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView products = shop.getChildFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recyclerView);
        // The first product's add button opens the quantity dialog.
        row(products, 0, R.id.addToCart).performClick();
        Dialog quantity = dialog();
        assertEquals("Panadol 500mg", text(quantity, R.id.name));
        // One tap on plus raises the quantity to 2 before submit.
        tap(quantity, R.id.add);
        tap(quantity, R.id.submit);
        shop.getView().findViewById(R.id.proceed).performClick();

        View v = screen(main, NormalOrderCheckOutFragment.class).getView();
        View proceed = v.findViewById(R.id.proceed_next);
        settle(proceed);
        RecyclerView list = v.findViewById(R.id.products_list);
        // The line price is the quantity times the unit price: 2 x 40 = 80.
        assertEquals("Panadol 500mg Rs. 80 2", text(row(list, 0, 0), R.id.name, R.id.price, R.id.quantity));
        // 40 a piece; the user's address is 4 km from the pharmacy: 100 + 4 x 10
        assertEquals("80 140 220", totals(v));
        row(list, 0, R.id.add).performClick();
        settle(proceed);
        // Plus on the cart row gives 3 x 40 = 120, and the total becomes 120 + 140 = 260.
        assertEquals("Panadol 500mg Rs. 120 3", text(row(list, 0, 0), R.id.name, R.id.price, R.id.quantity));
        assertEquals("120 140 260", totals(v));
        row(list, 0, R.id.minus).performClick();
        settle(proceed);
        assertEquals("Panadol 500mg Rs. 80 2", text(row(list, 0, 0), R.id.name, R.id.price, R.id.quantity));
        assertEquals("80 140 220", totals(v));

        // Deleting the only line empties the cart and goes back to the pharmacy screen.
        row(list, 0, R.id.delete).performClick();
        screen(main, VendorPharmaCategoriesFragment.class);
        assertTrue(Constants.CART_ITEMS2.isEmpty());
    }

    @Test
    public void minusStopsAtOneRemovingALineRecalculatesAndAFailureIsReported() {
        MainActivity main = home();
        // The cart starts with two lines: 40 + 110 = 150, plus 140 delivery, gives 290.
        View v = cart(main, line(101, "Panadol 500mg", 40, 1), line(105, "Calpol Syrup", 110, 1)).getView();
        View proceed = v.findViewById(R.id.proceed_next);
        RecyclerView list = v.findViewById(R.id.products_list);
        assertEquals("150 140 290", totals(v));
        // Minus at quantity 1 keeps the quantity at 1 and leaves proceed clickable.
        row(list, 0, R.id.minus).performClick();
        assertTrue(proceed.isClickable());
        assertEquals("1", text(row(list, 0, 0), R.id.quantity));

        // Deleting one of two lines keeps the cart screen: Calpol moves to row 0 and totals 110 +
        // 140 = 250.
        row(list, 0, R.id.delete).performClick();
        settle(proceed);
        screen(main, NormalOrderCheckOutFragment.class);
        assertEquals("Calpol Syrup", text(row(list, 0, 0), R.id.name));
        assertEquals("110 140 250", totals(v));

        // With the backend stopped, the next quantity change fails and its toast is checked.
        backend.stop();
        row(list, 0, R.id.add).performClick();
        settle(proceed);
        assertEquals("There is something wrong please try again", toast());
    }

    /** Waits, without running the main thread, until every request is answered; the answers then wait there in order. */
    static void answered() throws InterruptedException {
        while (requestsRunning() > 0) Thread.sleep(10);
    }

    @Test
    public void anOlderChargesAnswerThatArrivesLateIsNotShown() throws InterruptedException {
        View v = cart(home(), line(101, "Panadol 500mg", 40, 1)).getView();
        RecyclerView list = v.findViewById(R.id.products_list);
        // Every text written to the total is recorded, so any total written from the older answer
        // would show up in the list.
        List<String> totals = new ArrayList<>();
        ((TextView) v.findViewById(R.id.total_price)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { totals.add(s.toString()); }
        });
        row(list, 0, R.id.add).performClick();
        answered();
        // The answer for 2 is still waiting when 3 is asked for.
        row(list, 0, R.id.add).performClick();
        answered();
        settle(v.findViewById(R.id.proceed_next));
        // The only total ever written is 260 = 3 x 40 + 140, from the newer answer.
        assertEquals(Arrays.asList("260"), totals);
    }
}
