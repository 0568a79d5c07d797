/*
 * Browses food from Home: the food-type tabs and their vendor lists, a vendor's category tabs,
 * paging and search in its menu, restoring both screens from saved state with the lists cleared,
 * and recovery through Try again after the backend stops. Waits go through waitUntil or tabs(), so
 * each check runs once the fetched data is shown.
 */
package com.app.gharbehtyF.ui.CategoryFood;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.BrowseTestCase;
import com.app.gharbehtyF.ui.CategoryFoodVendor.VendorFoodCategoriesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class FoodFragmentTest extends BrowseTestCase {

    @Test
    public void foodTypesVendorsAndAMenuThatPagesAndFilters() throws Exception {
        openHome();
        // Not followed by an idle, because tabs() waits for the food-type tabs to load.
        main.findViewById(R.id.fastfoodImageview).performClick();
        assertEquals(Arrays.asList("Fast Food", "Desi Food", "Bakery"), tabs());
        selectTab(1);
        // The Desi Food tab lists a single vendor.
        assertEquals(1, ((RecyclerView) inPage(R.id.recyclerView)).getAdapter().getItemCount());
        // A search's worker step alone leaves the shown rows as they are, here and in the menu below.
        filterOnWorker((Filterable) ((RecyclerView) inPage(R.id.recyclerView)).getAdapter(), "Burger");
        assertEquals(1, ((RecyclerView) inPage(R.id.recyclerView)).getAdapter().getItemCount());
        row(inPage(R.id.recyclerView), "Lahori Karahi");
        selectTab(0);
        row(inPage(R.id.recyclerView), "Burger Hub").performClick();

        assertEquals(Arrays.asList("Burgers", "Drinks"), tabs());
        // The category button names the first tab's category.
        assertEquals("Burgers", text(inPage(R.id.button2)));
        RecyclerView burgers = inPage(R.id.recyclerView);
        assertEquals(4, burgers.getAdapter().getItemCount());
        // Burgers has 5 products, 4 a page: the end of the list loads page 2 once, then nothing.
        assertEquals(5, scrollToEnd(burgers));
        assertEquals(5, scrollToEnd(burgers));

        filterOnWorker((Filterable) burgers.getAdapter(), "FISH");
        assertEquals(5, burgers.getAdapter().getItemCount());
        EditText search = inPage(R.id.searchEdittext);
        // FISH finds Fish Burger, so matching ignores case; the count changes only once the filter
        // result is posted back, hence the wait.
        search.setText("FISH");
        waitUntil(() -> burgers.getAdapter().getItemCount() == 1);
        row(burgers, "Fish Burger");
        // Clearing the search brings back all 5 rows, page 2's included.
        search.setText("");
        waitUntil(() -> burgers.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aRestartedAppShowsTheVendorMenuAndTheFoodTypesAgain() {
        openHome();
        main.findViewById(R.id.fastfoodImageview).performClick();
        tabs();
        row(inPage(R.id.recyclerView), "Burger Hub").performClick();
        tabs();
        Bundle saved = new Bundle();
        // Saved while the vendor menu shows, so the rebuilt activity must come back to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        // A process started anew holds neither list until its screens have fetched them again.
        foodFragment.vendorTypesArray = null;
        VendorFoodCategoriesFragment.productsCategoriesList = null;
        // The same intent and the saved bundle rebuild the activity as a restart would.
        main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup(saved).get();
        assertEquals(Arrays.asList("Burgers", "Drinks"), tabs());
        // Back from the restored menu must fetch and show the food types again.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Arrays.asList("Fast Food", "Desi Food", "Bakery"), tabs());
    }

    @Test
    public void failedLoadOfTheFoodTypesOffersTryAgain() {
        openHome();
        // With the backend stopped, opening food must fail, show the generic toast and offer Try
        // again.
        backend.stop();
        main.findViewById(R.id.fastfoodImageview).performClick();
        waitUntil(() -> inScreen(R.id.tryAgain).getVisibility() == android.view.View.VISIBLE);
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        // Starts on port 8089 unless backend.port is set, so the app's base URL can reach it
        // again.
        restartBackend();
        inScreen(R.id.tryAgain).performClick();
        assertEquals(Arrays.asList("Fast Food", "Desi Food", "Bakery"), tabs());
        // After a successful retry the button is hidden again.
        assertShown(false, inScreen(R.id.tryAgain));
    }
}
