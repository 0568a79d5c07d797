/*
 * Robolectric tests of the pharmacy vendor screen opened from home. Each category tab pages its
 * products, and a SearchView swaps the tab pages for a result list. Both views share the static
 * cart and a productCount badge, on the page and on the screen. The tests cover paging, search,
 * adding and removing, failed loads with try-again, an empty cart at proceed, matching cart lines
 * by their whole id, and a double tap on add.
 */
package com.app.gharbehtyF.ui.CategoryPharmacyVendors;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.OrderSteps;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.BrowseTestCase;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.app.gharbehtyF.ui.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class VendorPharmaCategoriesFragmentTest extends BrowseTestCase {

    /**
     * Opens the pharmacy screen and checks that its three category tabs loaded in order.
     */
    private void openPharmacy() {
        openHome();
        main.findViewById(R.id.pharmacyImageview).performClick();
        assertEquals(Arrays.asList("Pain Relief", "Vitamins", "Baby Care"), tabs());
    }

    @Test
    public void browsePageSearchAndFillTheCart() throws Exception {
        openPharmacy();
        // Pain Relief has 9 products, 4 a page: each end of the list loads the next page once.
        RecyclerView painRelief = inPage(R.id.recyclerView);
        assertEquals(4, painRelief.getAdapter().getItemCount());
        assertEquals(8, scrollToEnd(painRelief));
        assertEquals(9, scrollToEnd(painRelief));
        // A third scroll to the end adds nothing more.
        assertEquals(9, scrollToEnd(painRelief));
        selectTab(1);
        RecyclerView vitamins = inPage(R.id.recyclerView);
        // Vitamins has its own paging: one scroll to the end gives 5 products.
        assertEquals(5, scrollToEnd(vitamins));
        add(row(vitamins, "Multivitamin"), 0);
        assertEquals("1", text(inPage(R.id.productCount)));
        // The page badge and the screen badge both count the same cart.
        assertEquals("1", text(inScreen(R.id.productCount)));

        SearchView search = inScreen(R.id.searchEdittext);
        // Typing a query without submitting starts the search, and its results fill the screen's
        // own list.
        search.setQuery("baby", false);
        RecyclerView found = inScreen(R.id.recyclerView);
        waitUntil(() -> found.getAdapter().getItemCount() == 2);
        // Running only the filter's worker step on "wipes" keeps the 2 "baby" results shown.
        filterOnWorker((PharmaSearchAdapter) found.getAdapter(), "wipes");
        assertEquals(2, found.getAdapter().getItemCount());
        // The category pages are hidden while results are shown.
        assertShown(false, inScreen(R.id.container));
        add(row(found, "Baby Wipes"), 1);
        // The result list adds to the same cart: Multivitamin and Baby Wipes make 2.
        assertEquals("2", text(inScreen(R.id.productCount)));
        row(found, "Baby Wipes").findViewById(R.id.remove_from_cart).performClick();
        assertEquals("1", text(inScreen(R.id.productCount)));
        assertShown(true, row(found, "Baby Wipes").findViewById(R.id.addToCart));
        search.setQuery("", false);
        // Clearing the query shows the category pages again.
        assertShown(true, inScreen(R.id.container));

        inScreen(R.id.proceed).performClick();
        waitUntil(() -> screen() instanceof NormalOrderCheckOutFragment);
    }

    @Test
    public void failedLoadsAndAnEmptyCart() {
        openHome();
        backend.stop();
        main.findViewById(R.id.pharmacyImageview).performClick();
        // tryAgain is looked up only after the screen exists, hence the null check before reading
        // its visibility.
        waitUntil(() -> inScreen(R.id.tryAgain) != null && inScreen(R.id.tryAgain).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        restartBackend();
        inScreen(R.id.tryAgain).performClick();
        assertEquals(Arrays.asList("Pain Relief", "Vitamins", "Baby Care"), tabs());
        assertShown(false, inScreen(R.id.tryAgain));

        // A failed page leaves the list and its page as they were: the next end of the list asks again.
        RecyclerView painRelief = inPage(R.id.recyclerView);
        backend.stop();
        // The toast is reset so that the next check sees only the failed page's message.
        ShadowToast.reset();
        // With the backend stopped, the list keeps its first 4 products.
        assertEquals(4, scrollToEnd(painRelief));
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        restartBackend();
        row(painRelief, "Panadol 500mg");
        assertEquals(8, scrollToEnd(painRelief));

        inPage(R.id.proceed).performClick();
        // Both proceed buttons, on the page and on the screen, refuse an empty cart with the same
        // toast.
        assertEquals("Please add items to cart and try again.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        inScreen(R.id.proceed).performClick();
        assertEquals("Please add items to cart and try again.", ShadowToast.getTextOfLatestToast());

        // Leaving the shop while its next page is on the way: the page's failure comes after it left.
        backend.stop();
        Screens.row(painRelief, "Panadol 500mg");
        back(main);
        // Nothing is asserted after the wait: the test only needs the late failure to arrive after
        // leaving without an exception.
        pause(1000);
    }

    @Test
    public void aCartLineWithALongerIdLeavesOtherProductsAlone() {
        // The line's id holds Panadol's id (101) among its digits.
        Constants.CART_ITEMS2.add(OrderSteps.line(1011, "Panadol Extra", 50, 1));
        openPharmacy();
        RecyclerView painRelief = inPage(R.id.recyclerView);
        assertShown(true, row(painRelief, "Panadol 500mg").findViewById(R.id.addToCart));
        add(row(painRelief, "Panadol 500mg"), 0);
        row(painRelief, "Panadol 500mg").findViewById(R.id.remove_from_cart).performClick();
        assertEquals("1011", Constants.CART_ITEMS2.get(0).getId());

        SearchView search = inScreen(R.id.searchEdittext);
        search.setQuery("panadol", false);
        RecyclerView found = inScreen(R.id.recyclerView);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        // The search results apply the same whole-id match.
        assertShown(true, row(found, "Panadol 500mg").findViewById(R.id.addToCart));
        add(row(found, "Panadol 500mg"), 0);
        row(found, "Panadol 500mg").findViewById(R.id.remove_from_cart).performClick();
        assertEquals("1011", Constants.CART_ITEMS2.get(0).getId());
        // The badge counts only the remaining 1011 line.
        assertEquals("1", text(inScreen(R.id.productCount)));
    }

    @Test
    public void aDoubleTapOnAddPutsTheProductInTheCartOnce() {
        openPharmacy();
        // Disprin is tapped twice, yet the cart gains one line.
        addTwice(row(inPage(R.id.recyclerView), "Disprin"));
        assertEquals("1", text(inPage(R.id.productCount)));
        SearchView search = inScreen(R.id.searchEdittext);
        search.setQuery("wipes", false);
        RecyclerView found = inScreen(R.id.recyclerView);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        addTwice(row(found, "Baby Wipes"));
        // The second line is Baby Wipes, added from search with the same double tap.
        assertEquals("2", text(inScreen(R.id.productCount)));
    }
}
