/*
 * Robolectric tests of the rate-us screen, reached through the navigation drawer. They check that
 * each rating is sent to the backend with its message and that Done returns to Home. They also
 * check that a failed submit shows a toast, unlocks the submit button and still lets the user
 * leave with No Thanks.
 */
package com.app.gharbehtyF.ui.RateUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.gharbehtyF.MainScreenTestCase;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

public class RateUsFragmentTest extends MainScreenTestCase {

    void openRateUs() {
        // The rate-us entry lives in the drawer, so the drawer is opened from the left and settled
        // before the tap.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        settle();
        tap(R.id.ic_rate_us);
        assertTrue(current() instanceof RateUsFragment);
    }

    @Test
    public void eachRatingIsSentWithItsMessageAndDoneLeaves() {
        openMain();
        closeAds();
        // Each entry holds the rating view to tap, the rating text the backend must receive and
        // the message typed. The good rating sends an empty message.
        Object[][] ratings = {
                {R.id.badIv, "RATING BAD", "The rider was late"},
                {R.id.goodIv, "RATING GOOD", ""},
                {R.id.exclIv, "RATING EXCELLENT", "Great service"},
        };
        for (Object[] rating : ratings) {
            openRateUs();
            tap((int) rating[0]);
            // Tapping a rating swaps the rating choices for the message form.
            assertEquals(View.GONE, main.findViewById(R.id.containerRateus).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.containerSubmet).getVisibility());
            ((EditText) main.findViewById(R.id.messageUs)).setText((String) rating[2]);
            tap(R.id.submit);
            waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Thank you for your feedback", ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
            List<String[]> feedback = Backend.feedback();
            String[] last = feedback.get(feedback.size() - 1);
            // Index 1 of the newest feedback entry holds the rating and index 2 the message.
            assertEquals(rating[1], last[1]);
            assertEquals(rating[2], last[2]);

            dialog.findViewById(R.id.done).performClick();
            settle();
            assertFalse(dialog.isShowing());
            assertTrue(current() instanceof HomeFragment);
            // Done must land on Home both as the shown fragment and as the navigation graph's
            // current destination.
            assertEquals(R.id.nav_home, nav().getCurrentDestination().getId());
        }
    }

    @Test
    public void failedSubmitTellsSoAndUnlocks() {
        openMain();
        closeAds();
        openRateUs();
        tap(R.id.goodIv);
        // The backend is stopped after a rating is chosen, so only the submit request fails.
        backend.stop();
        tap(R.id.submit);
        waitUntil(() -> "There is something wrong please try again".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, submit can be tapped again and the progress bar is hidden, so the
        // user can retry.
        assertTrue(main.findViewById(R.id.submit).isClickable());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        backend = Backend.start(Integer.getInteger("backend.port", 8089));
        tap(R.id.noThanks);
        assertTrue(current() instanceof HomeFragment);
    }
}
