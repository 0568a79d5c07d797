/*
 * A Robolectric test of the payment screen reached from checkout. It taps each of the four payment
 * buttons in turn and checks that only the picked one has white text, while every other button
 * keeps the other colour.
 */
package com.app.gharbehtyF.ui.Payment;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Checkout.CheckoutFragmentTest;

import org.junit.Test;

public class PaymentTest extends AppTestCase {

    @Test
    public void thePickedPaymentButtonAloneLooksSelected() {
        MainActivity main = CheckoutFragmentTest.checkout();
        shown(main).getView().findViewById(R.id.confirm_order_button).performClick();
        View screen = shown(main).getView();
        int[] ids = {R.id.codButton, R.id.cardButton, R.id.jazzCashButton, R.id.easyPaisaButton};
        // After every pick, all four buttons are checked, so a button left highlighted by an
        // earlier pick would fail the test.
        for (int picked : ids) {
            screen.findViewById(picked).performClick();
            for (int id : ids) {
                assertEquals(id == picked ? Color.WHITE : Color.parseColor("#C62828"),
                        ((Button) screen.findViewById(id)).getCurrentTextColor());
            }
        }
    }
}
