/*
 * Robolectric test of the pharmacy category screen reached by its navigation action from home. The
 * screen first loads two vendor-type tabs, and each tab is a ViewPager page with a list of
 * vendors. Tapping a vendor opens that vendor's category screen, whose own tabs are loaded and
 * checked.
 */
package com.app.gharbehtyF.ui.CategoryPharmacy;

import static com.app.gharbehtyF.ui.Screens.navigate;
import static com.app.gharbehtyF.ui.Screens.row;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.CategoryPharmacyVendors.VendorPharmaCategoriesFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class PharmaFragmentTest extends AppTestCase {

    @Test
    public void vendorTypeTabsListVendorsThatOpenTheirCategories() {
        MainActivity main = logInToMain();
        // navigate returns the fragment that the action opened, and its view is searched for the
        // tabs and pages.
        View pharma = navigate(main, R.id.action_nav_home_to_pharmaFragment).getView();
        TabLayout tabs = pharma.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("Medical Stores", tabs.getTabAt(0).getText().toString());
        assertEquals("Health Care", tabs.getTabAt(1).getText().toString());
        ViewPager pages = pharma.findViewById(R.id.viewpager);
        // The tab page and its list are inflated only after the tabs load, so the test waits
        // before looking up the list.
        waitUntil(() -> pages.findViewById(R.id.recyclerView) != null);
        RecyclerView vendors = pages.findViewById(R.id.recyclerView);
        assertEquals(2, vendors.getAdapter().getItemCount());
        // The vendor row is found by name, and tapping it replaces the screen.
        row(vendors, "Care Chemists").performClick();
        waitUntil(() -> shown(main) instanceof VendorPharmaCategoriesFragment);
        TabLayout categories = shown(main).getView().findViewById(R.id.tabs);
        // The vendor's categories arrive by their own request, so the test waits for them too.
        waitUntil(() -> categories.getTabCount() == 2);
        assertEquals("Pain Relief", categories.getTabAt(0).getText().toString());
        assertEquals("Baby Care", categories.getTabAt(1).getText().toString());
    }
}
