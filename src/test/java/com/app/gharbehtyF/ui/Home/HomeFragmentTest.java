/*
 * Robolectric tests of the Home screen. They check the greeting and address, where each Home
 * button navigates, the error and retry flow when categories fail to load, the address change
 * through AddLocation, the support chat, and that the image flipper stops once Home is left. Most
 * tests call openMain and closeAds first, then read views from the shared main activity.
 */
package com.app.gharbehtyF.ui.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.app.gharbehtyF.CustomProductsListRecyclerView.Item;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.MainScreenTestCase;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ZendeskChat.chat.ChatActivity;
import com.app.gharbehtyF.ui.surpriseus.SurpriseUsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

public class HomeFragmentTest extends MainScreenTestCase {

    /**
     * True only for View.VISIBLE, so an INVISIBLE view and a GONE view both count as not shown.
     */
    boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Categories count as loaded only when all four category tiles are visible and the progress
     * bar is hidden. Checking the tiles alone would also pass while the spinner still runs.
     */
    boolean categoriesShown() {
        return shown(R.id.fastfoodImageview) && shown(R.id.groceryImageview)
                && shown(R.id.pharmacyImageview) && shown(R.id.magicImageView) && !shown(R.id.progressBarCategories);
    }

    @Test
    public void homeGreetsTheUserWithTheAddressAndItsButtonsOpenTheirScreens() {
        openMain();
        closeAds();
        assertEquals("Hello Test User", text(R.id.userNameTextView));
        assertEquals("Address: 12 Main Boulevard, Gulberg", text(R.id.addressButton));
        // Each pair maps a tapped view id to the navigation destination id it must open. Several
        // entry points share the surprise-us destination.
        int[][] buttons = {
                {R.id.fastfoodImageview, R.id.foodFragment},
                {R.id.groceryImageview, R.id.surpriseUsFragment},
                {R.id.sideBtn, R.id.surpriseUsFragment},
                {R.id.flipertext, R.id.surpriseUsFragment},
                {R.id.fliperimage, R.id.surpriseUsFragment},
                {R.id.magicImageView, R.id.servicesFragment},
                {R.id.pharmacyImageview, R.id.vendorPharmaCategoriesFragment},
                {R.id.currentOrderButton, R.id.ordersFragment},
                {R.id.vouchersButton, R.id.voucherFragment},
        };
        for (int[] button : buttons) {
            // Waits again before every tap, because the previous pass popped back to Home and the
            // tiles must be ready before the next tap.
            waitUntil(this::categoriesShown);
            // Puts one item in the shared static list before each tap, so the services case can
            // prove that opening Services empties it.
            SurpriseUsFragment.surpriseUslist.add(new Item("Bread", "2"));
            tap(button[0]);
            assertEquals(button[1], nav().getCurrentDestination().getId());
            if (button[1] == R.id.servicesFragment) {
                assertTrue(SurpriseUsFragment.surpriseUslist.isEmpty());
            } else if (button[1] == R.id.vendorPharmaCategoriesFragment) {
                // The pharmacy tile passes the vendor as a string argument, and this test expects
                // vendor "36".
                assertEquals("36", current().getArguments().getString("vendor_id"));
            } else if (button[1] == R.id.voucherFragment) {
                assertEquals("Got a voucher?", text(R.id.getTextview));
            }
            // Popping and settling returns to Home, and clearing the static list stops one pass
            // from leaking items into the next.
            nav().popBackStack();
            settle();
            SurpriseUsFragment.surpriseUslist.clear();
        }
    }

    @Test
    public void categoriesThatFailToLoadOfferTryAgain() {
        Intent intent = logInTestUser();
        // The backend is stopped after logging in but before Home opens, so only the category
        // request fails.
        backend.stop();
        openMain(intent);
        waitUntil(() -> shown(R.id.tryAgain));
        assertEquals("There is something wrong please try again", text(R.id.errorMsg));
        assertTrue(shown(R.id.errorMsg) && !shown(R.id.progressBarCategories) && !shown(R.id.fastfoodImageview));

        // Restarts the backend on the port given by the backend.port system property, or 8089 when
        // it is unset.
        backend = Backend.start(Integer.getInteger("backend.port", 8089));
        main.findViewById(R.id.tryAgain).performClick();
        // Right after the tap, the progress bar shows and the error views hide, before the new
        // load has finished.
        assertTrue(shown(R.id.progressBarCategories) && !shown(R.id.tryAgain) && !shown(R.id.errorMsg));
        waitUntil(this::categoriesShown);
    }

    @Test
    public void addressButtonOpensAddLocationAndHomeShowsTheNewAddress() {
        openMain();
        closeAds();
        tap(R.id.addressButton);
        // Robolectric records the started activity instead of launching it, so the test builds
        // AddLocation itself from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddLocation.class.getName(), intent.getComponent().getClassName());
        ActivityController<AddLocation> controller = Robolectric.buildActivity(AddLocation.class, intent);
        // It runs on top of MainActivity, in the same task.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AddLocation addLocation = controller.setup().get();
        ((EditText) addLocation.findViewById(R.id.location_edittext)).setText("House 7, Street 3, Model Town");
        addLocation.findViewById(R.id.save_button).performClick();
        waitUntil(addLocation::isFinishing);
        // Saving only finishes AddLocation. It starts no other activity, so the user is back on
        // Home.
        assertNull(shadowOf(addLocation).getNextStartedActivity());
        assertEquals("Address: House 7, Street 3, Model Town", text(R.id.addressButton));
        // The backend keeps it as the default address: the next log-in brings it back.
        logInTestUser();
        // Row 1 of the local database holds the address that came back with the fresh log-in.
        assertEquals("House 7, Street 3, Model Town", new DatabaseHandler(main).getAddress(1).getLocation());
    }

    @Test
    public void floatingButtonOpensTheSupportChat() {
        openMain();
        closeAds();
        tap(R.id.floatingActionButton);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        EditText field = chat.findViewById(R.id.message_edittext);
        // Sending an empty field sets an error on the field instead of sending anything.
        chat.findViewById(R.id.send_button).performClick();
        assertEquals("Enter a message.", field.getError().toString());

        field.setText("Where is my order?");
        chat.findViewById(R.id.send_button).performClick();
        assertEquals("", field.getText().toString());
        ListView conversation = chat.findViewById(R.id.messages_listview);
        // The reply is expected to come after the user's line, so the last two adapter items are
        // checked in that order.
        int n = conversation.getAdapter().getCount();
        assertEquals("You: Where is my order?", conversation.getAdapter().getItem(n - 2));
        assertTrue(((String) conversation.getAdapter().getItem(n - 1)).startsWith("Support: Thanks, we received your message"));
    }

    @Test
    public void leavingHomeStopsItsFlipperTimer() {
        openMain();
        closeAds();
        int[] touches = {0};
        // Counts touch events that reach the flipper. Returning false lets the flipper still
        // handle them.
        main.findViewById(R.id.fliper).setOnTouchListener((v, e) -> {
            touches[0]++;
            return false;
        });
        tap(R.id.pharmacyImageview);
        // Runs a minute of queued main-looper work. Any timer still driving the flipper after Home
        // was left would add touches here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0, touches[0]);
    }
}
