/*
 * Checks the main screen after a real log-in. The ads dialog shows an eight-page carousel and
 * closes, no update prompt appears, and a push token stored in preferences reaches the backend.
 * The drawer reaches each destination in turn. MainScreenTestCase supplies the opening, tapping
 * and drawer-stepping helpers, and assertEightAds is shared by the dialog and the standalone ads
 * screen.
 */
package com.app.gharbehtyF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.ui.Home.HomeFragment;
import com.app.gharbehtyF.ui.Orders.OrdersFragment;
import com.app.gharbehtyF.ui.RateUs.RateUsFragment;
import com.app.gharbehtyF.ui.about.AboutUsFragment;
import com.app.gharbehtyF.ui.contactUs.ContactUsFragment;
import com.app.gharbehtyF.ui.profile.ProfileFragment;
import com.app.gharbehtyF.ui.support.SupportFragment;
import com.synnapps.carouselview.CarouselView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class MainActivityTest extends MainScreenTestCase {

    static void assertEightAds(CarouselView carousel) {
        // The carousel's first child is its ViewPager; each page is instantiated through the
        // adapter, and its drawable is compared with the ad at the same index, so order matters.
        ViewPager pager = (ViewPager) carousel.getChildAt(0);
        int[] ads = {R.drawable.ad1, R.drawable.ad2, R.drawable.ad3, R.drawable.ad4,
                R.drawable.ad5, R.drawable.ad6, R.drawable.ad7, R.drawable.ad8};
        assertEquals(ads.length, pager.getAdapter().getCount());
        for (int i = 0; i < ads.length; i++) {
            ImageView page = (ImageView) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(ads[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void mainOpensWithAdsNoUpdateAndSendsTheStoredPushToken() {
        // What the app's messaging service would have stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("push_prefs", 0)
                .edit().putString("token", "push-token-42").commit();
        openMain();

        Dialog ads = ShadowDialog.getLatestDialog();
        assertTrue(ads.isShowing());
        assertEightAds(ads.findViewById(R.id.carouselView));
        ads.findViewById(R.id.close).performClick();
        assertFalse(ads.isShowing());

        // The store stand-in has no update, so the screen goes on to Home.
        assertTrue(current() instanceof HomeFragment);
        // The backend records the token under user 1; the wait is needed because the request is
        // answered on OkHttp's threads.
        waitUntil(() -> "push-token-42".equals(Backend.pushToken(1)));
        // No toast at all may appear during startup.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensFromHomeReachesEachScreenAndCloses() {
        openMain();
        closeAds();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        tap(R.id.drawerMenu);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // Profile first, so that Order history is opened from a screen other than Home.
        Object[][] items = {
                {R.id.act_profile, R.id.nav_profile, ProfileFragment.class},
                {R.id.act_order_history, R.id.ordersFragment, OrdersFragment.class},
                {R.id.act_contact_us, R.id.nav_contact_us, ContactUsFragment.class},
                {R.id.ic_about_us, R.id.nav_about_us, AboutUsFragment.class},
                {R.id.ic_rate_us, R.id.nav_rate_us, RateUsFragment.class},
                {R.id.ic_support, R.id.nav_support, SupportFragment.class},
                {R.id.act_home, R.id.nav_home, HomeFragment.class},
        };
        String email = null;
        for (Object[] item : items) {
            // Each tap closes the drawer, so it is reopened and stepped until open before the next
            // item.
            if (!drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.openDrawer(Gravity.LEFT); // the swipe from the left edge
                settle();
            }
            tap((int) item[0]);
            // Both the NavController's destination id and the shown fragment's class must match.
            assertEquals(item[1], nav().getCurrentDestination().getId());
            assertEquals(item[2], current().getClass());
            assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
            if (item[2] == ContactUsFragment.class) {
                assertEquals("Office 12, Main Boulevard, Lahore, Pakistan", text(R.id.addressTextView));
                // The email captured here is checked later on Support, so Contact us must come
                // before Support in the list, or the expected text would read "E-mail: null".
                email = text(R.id.emailTextView);
            } else if (item[2] == AboutUsFragment.class) {
                assertTrue(text(R.id.about_textview).startsWith("GharBehty brings food"));
            } else if (item[2] == SupportFragment.class) {
                assertTrue(text(R.id.support_textview).startsWith("Need help with an order?"));
                // The same support address as on Contact us.
                assertTrue(text(R.id.support_textview).contains("E-mail: " + email + "\n"));
            }
        }
    }

    @Test
    public void adsActivityShowsTheCarouselAndCloses() {
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        assertEightAds(ads.findViewById(R.id.carouselView));
        ads.findViewById(R.id.close).performClick();
        // The close button finishes the standalone ads screen.
        assertTrue(ads.isFinishing());
    }
}
