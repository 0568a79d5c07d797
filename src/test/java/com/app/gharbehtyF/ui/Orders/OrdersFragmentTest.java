/*
 * Robolectric tests of the order history screen and its detail screen. Orders are placed straight
 * through the backend API, then the test opens the history from Home, picks a tab, checks the
 * first row's summary and taps it to read the details. The main field holds the activity the
 * helpers search; the second test replaces it after recreating the activity.
 */
package com.app.gharbehtyF.ui.Orders;

import static com.app.gharbehtyF.OrderSteps.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.OrderDetails.OrderDetailsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

public class OrdersFragmentTest extends AppTestCase {

    MainActivity main;

    /** The order history once its list has arrived. */
    TabLayout orders() {
        View v = screen(main, OrdersFragment.class).getView();
        // The tabs exist before the order list arrives, so callers wait for the progress bar to
        // hide first.
        waitUntil(() -> v.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return v.findViewById(R.id.tabs);
    }

    /** Selects the tab, checks and taps its first order and returns the details screen. */
    View details(int tab, String row) {
        orders().getTabAt(tab).select();
        OrdersFragment list = screen(main, OrdersFragment.class);
        // The tabs' pages are child fragments. The visible one is the page that is resumed and has
        // its user-visible hint set, so its recycler view belongs to the selected tab.
        RecyclerView rows = list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed() && f.getUserVisibleHint()).findFirst().get().getView().findViewById(R.id.recyclerView);
        View first = row(rows, 0, 0);
        // The row's order number, total and status texts, joined, must equal the expected summary,
        // for example "Order # 1 Rs. 180 initiated".
        assertEquals(row, text(first, R.id.order_number, R.id.total_amount, R.id.status));
        first.performClick();
        return screen(main, OrderDetailsFragment.class).getView();
    }

    static String shown(View v) {
        return text(v, R.id.orderedNumberValue, R.id.totalAmountValue, R.id.estimatedTimeValue);
    }

    @Test
    public void listsActiveScheduledAndPastOrdersAndOpensTheirDetails() {
        main = home();
        String pharmacy = "\"products\":[{\"product_id\":\"101\",\"vendor_id\":\"36\",\"quantity\":1}]";
        call("api/order", "{\"type\":\"normal\",\"delivery_type\":\"instant\"," + pharmacy + "}");
        call("api/order", "{\"type\":\"custom\",\"delivery_type\":\"custom\",\"delivery_date\":\"05-03-2040 18:45:00\","
                + "\"products\":[{\"name\":\"Cake\",\"quantity\":\"1\"}]}");
        // The third order is marked delivered on the backend using the order_id returned by the
        // API call, which moves it to the past tab.
        Backend.markDelivered(call("api/order", "{\"type\":\"normal\",\"delivery_type\":\"instant\"," + pharmacy + "}")
                .get("order_id").getAsInt());

        click(main, R.id.currentOrderButton);
        TabLayout tabs = orders();
        // The tab titles are compared exactly as the app spells them.
        assertEquals("Active Sheduled Past", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        View active = details(0, "Order # 1 Rs. 180 initiated");
        // delivery charge 140: (40 + 4) x 5 minutes
        assertEquals("1 180 220 minutes", shown(active));
        String created = lastOrder("active", "created_at");
        // Turns a created_at of the form yyyy-MM-dd followed by the time into dd-MM-yyyy with the
        // same time part, which is the form the details screen shows.
        String date = created.substring(8, 10) + "-" + created.substring(5, 7) + "-" + created.substring(0, 4) + created.substring(10);
        assertEquals(date, text(active, R.id.orderedOnValue));
        assertEquals(date, text(active, R.id.orderPlacedValue));

        main.onBackPressed();
        // The scheduled order shows its delivery date where the active one showed an estimated
        // time.
        assertEquals("2 100 05-03-2040 18:45:00", shown(details(1, "Order # 2 Rs. 100 initiated")));
        main.onBackPressed();
        View past = details(2, "Order # 3 Rs. 180 completed");
        // A delivered order shows "Delivered" in place of the time estimate.
        assertEquals("3 180 Delivered", shown(past));
        assertEquals("Order completed", text(past, R.id.orderDeliveredValue));
    }

    @Test
    public void ordersTabsComeBackAfterTheAppWasStopped() {
        // Keeps the activity controller so the same activity can be recreated later in the test.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, next(logIn("923001112233", "secret123"))).setup();
        main = app.get();
        call("api/order", "{\"type\":\"normal\",\"delivery_type\":\"instant\",\"products\":[{\"product_id\":\"101\",\"vendor_id\":\"36\",\"quantity\":1}]}");
        waitUntil(() -> main.findViewById(R.id.pharmacyImageview).isShown());
        click(main, R.id.currentOrderButton);
        orders();
        // The system stops the app in the background: static fields start empty again.
        OrdersFragment.ordersResponse = null;
        // After recreation, the order list must load again even though the cached response is
        // gone.
        main = app.recreate().get();
        assertEquals("1 180 220 minutes", shown(details(0, "Order # 1 Rs. 180 initiated")));
    }
}
