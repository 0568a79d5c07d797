/*
 * Robolectric test of the checkout screen reached through the surprise-us screen. Picking a
 * delivery range colours the chosen one white and the others red. An arrow toggles the
 * delivery-time popup and, inside it, the specific-time popup, and closing the outer popup also
 * hides the inner one. Confirm opens the payment screen, and the address field opens the location
 * picker.
 */
package com.app.gharbehtyF.ui.Checkout;

import static com.app.gharbehtyF.ui.Screens.navigate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Payment.Payment;
import com.app.gharbehtyF.ui.SelectLocation.SelectLocationFragment;

import org.junit.Test;

public class CheckoutFragmentTest extends AppTestCase {

    /** The checkout screen, opened by its action from the surprise-us screen. */
    public static MainActivity checkout() {
        MainActivity main = logInToMain();
        navigate(main, R.id.action_nav_home_to_surpriseUsFragment);
        // The assertion makes sure callers get the checkout screen and not some other screen.
        assertTrue(navigate(main, R.id.action_surpriseUsFragment_to_checkoutFragment) instanceof CheckoutFragment);
        return main;
    }

    @Test
    public void deliveryChoicesAndTheWaysOnToPaymentAndLocation() {
        MainActivity main = checkout();
        View screen = shown(main).getView();
        TextView under = screen.findViewById(R.id.minimum_textview);
        TextView between = screen.findViewById(R.id.between_textview);
        TextView over = screen.findViewById(R.id.more_than_textview);
        // Only the tapped range is highlighted: its text turns white and the other two get
        // #C62828.
        between.performClick();
        assertEquals(Color.WHITE, between.getCurrentTextColor());
        assertEquals(Color.parseColor("#C62828"), under.getCurrentTextColor());
        assertEquals(Color.parseColor("#C62828"), over.getCurrentTextColor());

        View popup = screen.findViewById(R.id.popup_view);
        View specificTime = screen.findViewById(R.id.sepcific_time_popup_view);
        // The popup starts INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, popup.getVisibility());
        screen.findViewById(R.id.down_arrow_imageview).performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        screen.findViewById(R.id.at_specific_time_arrow_imageview).performClick();
        // The arrow inside the first popup shows the specific-time popup.
        assertEquals(View.VISIBLE, specificTime.getVisibility());
        // Closing the delivery-time popup closes the specific-time one too.
        screen.findViewById(R.id.down_arrow_imageview).performClick();
        assertEquals(View.INVISIBLE, popup.getVisibility());
        assertEquals(View.INVISIBLE, specificTime.getVisibility());

        screen.findViewById(R.id.confirm_order_button).performClick();
        // Confirm goes straight to the payment screen.
        assertTrue(shown(main) instanceof Payment);
        // Going back returns to checkout, whose view is looked up again for the address field.
        main.onBackPressed();
        shown(main).getView().findViewById(R.id.address_editText).performClick();
        assertTrue(shown(main) instanceof SelectLocationFragment);
    }
}
