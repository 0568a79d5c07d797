/*
 * Robolectric tests of the services screen. A service is requested through its requirements
 * dialog, carried into the custom-order screen, edited and scheduled there, and placed as an
 * order. The tests also check that empty requirements are refused and that going back drops the
 * requests. The main field is set by service() and read by later helper calls.
 */
package com.app.gharbehtyF.ui.Services;

import static com.app.gharbehtyF.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Home.HomeFragment;
import com.app.gharbehtyF.ui.surpriseus.SurpriseUsFragment;

import org.junit.Test;

public class ServicesFragmentTest extends AppTestCase {

    MainActivity main;

    /** Opens Services from Home and taps the service in that row; returns its requirements dialog. */
    Dialog service(int position) {
        // Every service request starts from a fresh Home screen and the services tile.
        main = home();
        click(main, R.id.magicImageView);
        View v = screen(main, ServicesFragment.class).getView();
        // Taps the service at the given list position. Position 3 is expected to be Plumber
        // Services.
        row(v.findViewById(R.id.recyclerView), position, 0).performClick();
        return dialog();
    }

    @Test
    public void requestsAServiceAndPlacesIt() {
        Dialog d = service(3);
        assertEquals("Plumber Services", text(d, R.id.title));
        type(d, R.id.services_requirements, "Fix the kitchen tap");
        tap(d, R.id.submit);
        View v = screen(main, ServicesFragment.class).getView();
        // A submitted requirement adds one service to the count.
        assertEquals("1", text(v, R.id.productCount));
        click(main, R.id.proceed);

        View s = screen(main, SurpriseUsFragment.class).getView();
        // In service mode, the custom-order screen hides its floating button and relabels its
        // address and time titles.
        assertEquals(View.GONE, s.findViewById(R.id.floatingActionButton).getVisibility());
        assertEquals("Services Required at / Prefered Service Time", text(s, R.id.addressTitle) + " / " + text(s, R.id.timeTitle));
        RecyclerView list = s.findViewById(R.id.recyclerView);
        // Editing reopens the same service's dialog, and the new requirements replace the old
        // ones.
        row(list, 0, R.id.edit).performClick();
        Dialog edit = dialog();
        assertEquals("Plumber Services", text(edit, R.id.title));
        type(edit, R.id.services_requirements, "Fix the kitchen and bath taps");
        tap(edit, R.id.submit);

        click(main, R.id.deliveryType);
        tap(dialog(), R.id.scheduled_tv);
        Dialog when = dialog();
        pickTime(when, 9, 5);
        // The dialog shows hours and minutes without zero padding, while the order sent to the
        // backend below carries them padded.
        assertEquals("9:5 am", text(when, R.id.time_edittext));
        pickDate(when, 2040, 6, 1);
        tap(when, R.id.done);
        assertEquals("01-06-2040 9:5:00", text(s, R.id.deliveryType));
        View confirm = s.findViewById(R.id.confirmOrder);
        confirm.performClick();
        // Waits for the confirm view before tapping the success dialog's done button, which leads
        // back to Home.
        settle(confirm);
        tap(dialog(), R.id.done);
        screen(main, HomeFragment.class);

        // The scheduled order sent to the backend uses the custom type, and the requirements text
        // is sent as the product's quantity.
        assertEquals("custom 2040-06-01 09:05:00 [{\"name\":\"Plumber Services\",\"quantity\":\"Fix the kitchen and bath taps\"}]",
                lastOrder("scheduled", "type", "delivery_date", "products"));
    }

    @Test
    public void requirementsAreNeededAndBackDropsTheRequests() throws Exception {
        Dialog d = service(4);
        // A search's worker step alone leaves the shown rows as they are.
        RecyclerView list = screen(main, ServicesFragment.class).getView().findViewById(R.id.recyclerView);
        // Runs only the worker half of the filter, and the 6 rows must stay as they are.
        filterOnWorker((Filterable) list.getAdapter(), "Plumber");
        assertEquals(6, list.getAdapter().getItemCount());
        tap(d, R.id.submit);
        // Submitting empty requirements shows a toast and keeps the dialog open.
        assertEquals("Enter Requirements.", toast());
        assertTrue(d.isShowing());
        type(d, R.id.services_requirements, "Trim the hedges");
        tap(d, R.id.submit);
        // The service is held in the static list shared with the custom-order screen.
        assertEquals(1, SurpriseUsFragment.surpriseUslist.size());

        main.onBackPressed();
        screen(main, HomeFragment.class);
        // Back from Services to Home empties the shared list, so the request is dropped.
        assertTrue(SurpriseUsFragment.surpriseUslist.isEmpty());
    }
}
