/*
 * Exercises the custom order screen. It adds, edits and deletes free-text items in dialogs, picks
 * an address and delivery type, and places the order. A second test covers the validation toasts
 * for an empty list, a missing name and a missing quantity. surpriseUs() must run first in each
 * test, because it sets the shared main field that add() clicks on. It also empties the static
 * item list, which would otherwise carry items over between tests. The placed order is checked
 * through the fields the backend stored for it.
 */
package com.app.gharbehtyF.ui.surpriseus;

import static com.app.gharbehtyF.OrderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.ui.Home.HomeFragment;

import org.junit.Test;

public class SurpriseUsFragmentTest extends AppTestCase {

    /**
     * Set by surpriseUs() and read by add(), so it is null until surpriseUs() has run.
     */
    MainActivity main;

    /** The custom order screen, opened from Home's side button. */
    View surpriseUs() {
        main = home();
        // The item list is static, so it is emptied here to drop items left by an earlier test.
        SurpriseUsFragment.surpriseUslist.clear();
        click(main, R.id.sideBtn);
        return screen(main, SurpriseUsFragment.class).getView();
    }

    /**
     * Opens the add dialog from the floating button, fills both fields and submits. The dialog is
     * returned so a test can see whether it stayed open after a refused entry, and fill it in
     * again.
     */
    Dialog add(String name, String quantity) {
        click(main, R.id.floatingActionButton);
        Dialog d = dialog();
        type(d, R.id.product_name, name);
        type(d, R.id.product_quantity, quantity);
        tap(d, R.id.submit);
        return d;
    }

    /**
     * Text of the row's name and quantity views joined by a space, as the assertions show, e.g.
     * "Brown eggs 6".
     */
    static String item(RecyclerView list, int position) {
        return text(row(list, position, 0), R.id.name, R.id.quantity);
    }

    @Test
    public void placesACustomOrderWithEditedItems() {
        View v = surpriseUs();
        add("Eggs", "12");
        add("Bread", "1 loaf");
        RecyclerView list = v.findViewById(R.id.recyclerView);
        // Row 0 is the first item added; after it is edited, deleting row 1 leaves a single item.
        row(list, 0, R.id.edit).performClick();
        Dialog edit = dialog();
        assertEquals("Eggs", text(edit, R.id.product_name));
        type(edit, R.id.product_name, "Brown eggs");
        type(edit, R.id.product_quantity, "6");
        tap(edit, R.id.submit);
        row(list, 1, R.id.delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Brown eggs 6", item(list, 0));

        click(main, R.id.deliveryAddress);
        newAddress(main, "Flat 3, Model Town");
        assertEquals("Flat 3, Model Town", text(v, R.id.deliveryAddress));
        click(main, R.id.deliveryType);
        // Tapping this first choice gives delivery type instant, as the expected order shows.
        tap(dialog(), R.id.message_tv);
        ((EditText) v.findViewById(R.id.instructions)).setText("Leave at the GATE");
        View confirm = v.findViewById(R.id.confirmOrder);
        confirm.performClick();
        settle(confirm);
        tap(dialog(), R.id.done);
        screen(main, HomeFragment.class);
        // A placed order empties the static list.
        assertTrue(SurpriseUsFragment.surpriseUslist.isEmpty());

        // Read from the active orders: the last order's fields in the order named, joined by
        // spaces. These are type custom, instant delivery, the instruction (here in lower case),
        // the one edited product as JSON, and the address id.
        assertEquals("custom instant leave at the gate [{\"name\":\"Brown eggs\",\"quantity\":\"6\"}] 2",
                lastOrder("active", "type", "delivery_type", "instruction", "products", "user_address_id"));
    }

    @Test
    public void itemsNeedANameAndAQuantityAndAnOrderNeedsItems() {
        View v = surpriseUs();
        click(main, R.id.confirmOrder);
        // An empty list is refused before any other check.
        assertEquals("Please add some products.", toast());

        // An empty name is refused even though a quantity is given.
        Dialog d = add("", "2");
        assertEquals("Enter name of the product.", toast());
        type(d, R.id.product_name, "Milk");
        type(d, R.id.product_quantity, "");
        tap(d, R.id.submit);
        assertEquals("Enter Quantity.", toast());
        // A refused entry keeps the dialog open with its text, so this same dialog is corrected
        // and submitted again.
        assertTrue(d.isShowing());
        type(d, R.id.product_quantity, "2 litres");
        tap(d, R.id.submit);

        RecyclerView list = v.findViewById(R.id.recyclerView);
        row(list, 0, R.id.edit).performClick();
        Dialog edit = dialog();
        type(edit, R.id.product_name, "");
        tap(edit, R.id.submit);
        assertEquals("Enter name of the product.", toast());
        type(edit, R.id.product_name, "Milk");
        type(edit, R.id.product_quantity, "");
        tap(edit, R.id.submit);
        assertEquals("Enter Quantity.", toast());
        assertTrue(edit.isShowing());
        // The refused edits left the stored item as it was first added.
        assertEquals("Milk 2 litres", item(list, 0));
    }
}
