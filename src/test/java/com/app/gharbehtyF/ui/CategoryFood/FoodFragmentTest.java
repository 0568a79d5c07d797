package com.app.gharbehtyF.ui.CategoryFood;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.BrowseTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class FoodFragmentTest extends BrowseTestCase {

    @Test
    public void foodTypesVendorsAndAMenuThatPagesAndFilters() {
        openHome();
        main.findViewById(R.id.fastfoodImageview).performClick();
        assertEquals(Arrays.asList("Fast Food", "Desi Food", "Bakery"), tabs());
        selectTab(1);
        assertEquals(1, ((RecyclerView) inPage(R.id.recyclerView)).getAdapter().getItemCount());
        row(inPage(R.id.recyclerView), "Lahori Karahi");
        selectTab(0);
        row(inPage(R.id.recyclerView), "Burger Hub").performClick();

        assertEquals(Arrays.asList("Burgers", "Drinks"), tabs());
        assertEquals("Burgers", text(inPage(R.id.button2)));
        RecyclerView burgers = inPage(R.id.recyclerView);
        assertEquals(4, burgers.getAdapter().getItemCount());
        // Burgers has 5 products, 4 a page: the end of the list loads page 2 once, then nothing.
        assertEquals(5, scrollToEnd(burgers));
        assertEquals(5, scrollToEnd(burgers));

        EditText search = inPage(R.id.searchEdittext);
        search.setText("FISH");
        waitUntil(() -> burgers.getAdapter().getItemCount() == 1);
        row(burgers, "Fish Burger");
        search.setText("");
        waitUntil(() -> burgers.getAdapter().getItemCount() == 5);
    }

    @Test
    public void failedLoadOfTheFoodTypesOffersTryAgain() {
        openHome();
        backend.stop();
        main.findViewById(R.id.fastfoodImageview).performClick();
        waitUntil(() -> inScreen(R.id.tryAgain).getVisibility() == android.view.View.VISIBLE);
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        restartBackend();
        inScreen(R.id.tryAgain).performClick();
        assertEquals(Arrays.asList("Fast Food", "Desi Food", "Bakery"), tabs());
        assertShown(false, inScreen(R.id.tryAgain));
    }
}
