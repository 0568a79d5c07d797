/*
 * Robolectric tests of the order confirmation screen, reached from a cart of 2 x Panadol (40) and
 * 1 x Calpol (110). The screen shows totals and the delivery address. It lets the user change the
 * address, pick instant or scheduled delivery with a time and date dialog, add instructions and
 * apply a coupon, and each change is checked against the shown totals. Placing an order is checked
 * through lastOrder, the named fields of the last order request.
 */
package com.app.gharbehtyF.ui.ConfirmOrder;

import static com.app.gharbehtyF.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.app.gharbehtyF.ui.Home.HomeFragment;

import org.junit.Test;

public class ConfirmPaymentFragmentTest extends AppTestCase {

    /**
     * Set by confirm() so the tests can click and look up screens on the same activity.
     */
    MainActivity main;

    /** The confirm screen for 2 x Panadol (40) and 1 x Calpol (110), reached from the cart. */
    View confirm() {
        main = home();
        cart(main, line(101, "Panadol 500mg", 40, 2), line(105, "Calpol Syrup", 110, 1));
        // Proceed on the cart screen opens the confirmation screen.
        click(main, R.id.proceed_next);
        return screen(main, ConfirmPaymentFragment.class).getView();
    }

    @Test
    public void placesAScheduledOrderAtANewAddress() {
        View v = confirm();
        View place = v.findViewById(R.id.proceed_next);
        // 2 x 40 + 110 = 190, plus 140 delivery, gives 330.
        assertEquals("190 140 330", totals(v));
        assertEquals("Pakistan Punjab Lahore 12 Main Boulevard, Gulberg", text(v, R.id.delivery_address));
        // Row 1 is Calpol, so the lines keep the cart's order.
        assertEquals("Calpol Syrup", text(row(v.findViewById(R.id.products_list), 1, 0), R.id.name));

        click(main, R.id.delivery_address);
        newAddress(main, "House 5, Street 9, Johar Town");
        settle(place);
        assertEquals("House 5, Street 9, Johar Town", text(v, R.id.delivery_address));
        // A new address has no position: the base charge, and the total follows it
        assertEquals("190 100 290", totals(v));

        click(main, R.id.delivery_type);
        tap(dialog(), R.id.scheduled_tv);
        Dialog when = dialog();
        // The time and date below are shown together as "05-03-2040 18:45:00", day first.
        pickTime(when, 18, 45);
        pickDate(when, 2040, 3, 5);
        tap(when, R.id.done);
        assertEquals("05-03-2040 18:45:00", text(v, R.id.delivery_type));
        ((EditText) v.findViewById(R.id.instructions)).setText("Ring TWICE");
        place.performClick();
        settle(place);
        // Done on the placed-order dialog goes home, and the cart is emptied.
        tap(dialog(), R.id.done);
        screen(main, HomeFragment.class);
        assertTrue(Constants.CART_ITEMS2.isEmpty());

        // The order sends the instruction in lower case, the date as year-month-day, delivery type
        // custom and the sub-total, delivery and total after the new address.
        assertEquals("normal 190 100 290 ring twice custom 2040-03-05 18:45:00 2", lastOrder("scheduled", "type", "sub_total",
                "delivery_charges", "total_amount", "instruction", "delivery_type", "delivery_date", "user_address_id"));
    }

    @Test
    public void scheduledTimeIsCheckedAndShownOnATwelveHourClock() {
        View v = confirm();
        click(main, R.id.delivery_type);
        tap(dialog(), R.id.message_tv);
        // Picking instant shows "instant" as the delivery type.
        assertEquals("instant", text(v, R.id.delivery_type));

        click(main, R.id.delivery_type);
        tap(dialog(), R.id.scheduled_tv);
        Dialog when = dialog();
        // Done with no time marks the time field with an error.
        tap(when, R.id.done);
        assertEquals("Enter time", error(when, R.id.time_edittext));
        pickTime(when, 12, 30);
        assertEquals("12:30 pm", text(when, R.id.time_edittext));
        pickTime(when, 0, 5);
        // Hour 0 is shown as 12 am, and the minutes are not zero-padded: 0:05 gives "12:5 am".
        assertEquals("12:5 am", text(when, R.id.time_edittext));
        tap(when, R.id.done);
        assertEquals("Enter date", error(when, R.id.date_edittext));
        pickDate(when, 2020, 1, 5);
        tap(when, R.id.done);
        // A past date is refused with a toast; the dialog stays open and the delivery type stays
        // instant.
        assertEquals("Please enter valid date", toast());
        assertTrue(when.isShowing());
        assertEquals("instant", text(v, R.id.delivery_type));
    }

    @Test
    public void couponCodeLowersThePricesAndTheTotal() {
        View v = confirm();
        View apply = v.findViewById(R.id.apply_code);
        EditText code = v.findViewById(R.id.apply_code_txt);
        apply.performClick();
        // An empty code is refused before any request.
        assertEquals("Please enter the coupon code", toast());
        code.setText("NOPE");
        apply.performClick();
        settle(apply);
        assertEquals("Invalid coupon code", toast());
        // An invalid code leaves the totals as they were.
        assertEquals("190 140 330", totals(v));

        code.setText("pharma20");
        apply.performClick();
        settle(apply);
        assertEquals("Coupon applied", toast());
        RecyclerView list = v.findViewById(R.id.products_list);
        // 20% off Panadol's 80 line gives 64, and Calpol's 110 gives 88, so the sub-total is 152
        // and the total 152 + 140 = 292.
        assertEquals("Rs. 64 20% off", text(row(list, 0, 0), R.id.discount_price, R.id.percentage));
        assertEquals("Rs. 88", text(row(list, 1, 0), R.id.discount_price));
        assertEquals("152 140 292", totals(v));
        // A new address changes the delivery charge; the discount stays.
        click(main, R.id.delivery_address);
        newAddress(main, "House 5, Street 9, Johar Town");
        settle(v.findViewById(R.id.proceed_next));
        assertEquals("152 100 252", totals(v));
        v.findViewById(R.id.proceed_next).performClick();
        settle(v.findViewById(R.id.proceed_next));
        // The placed order marks the code as applied and carries the discounted total, 252.
        assertEquals("1 252", lastOrder("active", "is_code_apply", "total_amount"));

        main.onBackPressed();
        screen(main, NormalOrderCheckOutFragment.class);
        // Going back to the cart resets the line's discount price to "0".
        assertEquals("0", Constants.CART_ITEMS2.get(0).getDiscount_price());
    }

    @Test
    public void leavingWhileACouponIsCheckedIsSafe() {
        View v = confirm();
        ((EditText) v.findViewById(R.id.apply_code_txt)).setText("NOPE");
        v.findViewById(R.id.apply_code).performClick();
        back(main);
        // The coupon request is still running when the screen is left; the test waits until no
        // request runs.
        waitUntil(() -> requestsRunning() == 0);
        // The cart screen then settles without error after the coupon answer arrives.
        settle(screen(main, NormalOrderCheckOutFragment.class).getView().findViewById(R.id.proceed_next));
    }
}
