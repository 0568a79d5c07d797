/*
 * Robolectric tests of the vendor menu screen opened from the fast-food category. The first test
 * leaves a vendor before its menu has loaded and checks that the vendor list stays on screen. The
 * second stops the backend so the menu load fails, which shows the generic-message toast and the
 * try-again button. It then restarts the backend and uses try-again to load the menu tabs.
 */
package com.app.gharbehtyF.ui.CategoryFoodVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.BrowseTestCase;
import com.app.gharbehtyF.ui.CategoryFood.foodFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class VendorFoodCategoriesFragmentTest extends BrowseTestCase {

    @Test
    public void leavingAVendorBeforeItsMenuLoadsDropsTheAnswer() {
        openHome();
        main.findViewById(R.id.fastfoodImageview).performClick();
        tabs();
        row(inPage(R.id.recyclerView), "Burger Hub").performClick();
        host().getChildFragmentManager().executePendingTransactions();
        assertTrue(screen() instanceof VendorFoodCategoriesFragment);
        // Going back right after the menu screen opens leaves its menu request still waiting for
        // an answer.
        back(main);
        // The menu's answer arrives after the vendor was left: it must not reach that screen.
        pause(1000);
        assertTrue(screen() instanceof foodFragment);
    }

    @Test
    public void failedLoadOfAMenuOffersTryAgain() {
        openHome();
        main.findViewById(R.id.fastfoodImageview).performClick();
        tabs();
        // With the backend stopped, the vendor's menu request fails.
        backend.stop();
        row(inPage(R.id.recyclerView), "Burger Hub").performClick();
        waitUntil(() -> screen() instanceof VendorFoodCategoriesFragment
                && inScreen(R.id.tryAgain).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.generic_msg), ShadowToast.getTextOfLatestToast());
        restartBackend();
        // Try-again reloads the same vendor, and tabs() returns the menu's tab names.
        inScreen(R.id.tryAgain).performClick();
        assertEquals(Arrays.asList("Burgers", "Drinks"), tabs());
        assertShown(false, inScreen(R.id.tryAgain));
    }
}
