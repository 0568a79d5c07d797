package com.app.gharbehtyF.ui.CategoryPharmacyVendors;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.BrowseTestCase;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class VendorPharmaCategoriesFragmentTest extends BrowseTestCase {

    private void openPharmacy() {
        openHome();
        main.findViewById(R.id.pharmacyImageview).performClick();
        assertEquals(Arrays.asList("Pain Relief", "Vitamins", "Baby Care"), tabs());
    }

    @Test
    public void browsePageSearchAndFillTheCart() {
        openPharmacy();
        // Pain Relief has 9 products, 4 a page: each end of the list loads the next page once.
        RecyclerView painRelief = inPage(R.id.recyclerView);
        assertEquals(4, painRelief.getAdapter().getItemCount());
        assertEquals(8, scrollToEnd(painRelief));
        assertEquals(9, scrollToEnd(painRelief));
        assertEquals(9, scrollToEnd(painRelief));
        selectTab(1);
        RecyclerView vitamins = inPage(R.id.recyclerView);
        assertEquals(5, scrollToEnd(vitamins));
        add(row(vitamins, "Multivitamin"), 0);
        assertEquals("1", text(inPage(R.id.productCount)));
        assertEquals("1", text(inScreen(R.id.productCount)));

        SearchView search = inScreen(R.id.searchEdittext);
        search.setQuery("baby", false);
        RecyclerView found = inScreen(R.id.recyclerView);
        waitUntil(() -> found.getAdapter().getItemCount() == 2);
        assertShown(false, inScreen(R.id.container));
        add(row(found, "Baby Wipes"), 1);
        assertEquals("2", text(inScreen(R.id.productCount)));
        row(found, "Baby Wipes").findViewById(R.id.remove_from_cart).performClick();
        assertEquals("1", text(inScreen(R.id.productCount)));
        assertShown(true, row(found, "Baby Wipes").findViewById(R.id.addToCart));
        search.setQuery("", false);
        assertShown(true, inScreen(R.id.container));

        inScreen(R.id.proceed).performClick();
        waitUntil(() -> screen() instanceof NormalOrderCheckOutFragment);
    }

    @Test
    public void failedLoadsAndAnEmptyCart() {
        openHome();
        backend.stop();
        main.findViewById(R.id.pharmacyImageview).performClick();
        waitUntil(() -> inScreen(R.id.tryAgain) != null && inScreen(R.id.tryAgain).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        restartBackend();
        inScreen(R.id.tryAgain).performClick();
        assertEquals(Arrays.asList("Pain Relief", "Vitamins", "Baby Care"), tabs());
        assertShown(false, inScreen(R.id.tryAgain));

        // A failed page leaves the list and its page as they were: the next end of the list asks again.
        RecyclerView painRelief = inPage(R.id.recyclerView);
        backend.stop();
        ShadowToast.reset();
        assertEquals(4, scrollToEnd(painRelief));
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        restartBackend();
        row(painRelief, "Panadol 500mg");
        assertEquals(8, scrollToEnd(painRelief));

        inPage(R.id.proceed).performClick();
        assertEquals("Please add items to cart and try again.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        inScreen(R.id.proceed).performClick();
        assertEquals("Please add items to cart and try again.", ShadowToast.getTextOfLatestToast());
    }
}
