package com.app.gharbehtyF;

import static com.app.gharbehtyF.AppTestCase.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.ui.CategoryPharmacyVendors.VendorPharmaCategoriesFragment;
import com.app.gharbehtyF.ui.Checkout.NormalOrderCheckOutFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps of the order tests, taken on the app's own screens as a user would. */
public final class OrderSteps {

    /** Logs the test user (address in Lahore) in and returns the main screen once Home is ready. */
    public static MainActivity home() {
        MainActivity main = AppTestCase.logInToMain();
        waitUntil(() -> main.findViewById(R.id.pharmacyImageview).isShown());
        return main;
    }

    /** The fragment the navigation host shows, checked to be of the given screen. */
    public static <T extends Fragment> T screen(MainActivity main, Class<T> type) {
        Fragment f = AppTestCase.shown(main);
        assertTrue("showing " + f, type.isInstance(f));
        return type.cast(f);
    }

    /**
     * Opens the pharmacy (vendor 36) from Home, puts the lines into the cart as its quantity
     * dialog does ({id, vendor, thumbnail, name, line total, quantity}) and taps its Proceed;
     * returns the cart screen once its charges have arrived.
     */
    public static NormalOrderCheckOutFragment cart(MainActivity main, CartProducts... lines) {
        click(main, R.id.pharmacyImageview);
        VendorPharmaCategoriesFragment shop = screen(main, VendorPharmaCategoriesFragment.class);
        Constants.CART_ITEMS2.addAll(Arrays.asList(lines));
        shop.getView().findViewById(R.id.proceed).performClick();
        NormalOrderCheckOutFragment cart = screen(main, NormalOrderCheckOutFragment.class);
        waitUntil(() -> cart.getView().findViewById(R.id.proceed_next).isClickable());
        return cart;
    }

    /** A cart line as the pharmacy menu makes it for the product at that unit price. */
    public static CartProducts line(int id, String name, int price, int quantity) {
        return new CartProducts("" + id, "36", name.split(" ")[0].toLowerCase() + ".png", name, "" + price * quantity, quantity);
    }

    public static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views, joined by spaces. */
    public static String text(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(((TextView) root.findViewById(id)).getText());
        return b.toString();
    }

    /** The view of the row at the position, once the list has been laid out. */
    public static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    public static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    /** Taps the date/time dialog's time field and sets the time in the picker it opens. */
    public static void pickTime(Dialog dateTime, int hour, int minute) {
        tap(dateTime, R.id.time_edittext);
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps its date field and sets the date (month from 1) in the picker it opens. */
    public static void pickDate(Dialog dateTime, int year, int month, int day) {
        tap(dateTime, R.id.date_edittext);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types an address into the AddLocation screen the main screen opened, and saves it. */
    public static void newAddress(MainActivity main, String location) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        AddLocation add = Robolectric.buildActivity(AddLocation.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.location_edittext)).setText(location);
        add.findViewById(R.id.save_button).performClick();
        waitUntil(add::isFinishing);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    public static String error(Dialog dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getError());
    }

    /** Waits for the answer to the request that made the button unclickable. */
    public static void settle(View button) {
        waitUntil(button::isClickable);
    }

    /** The backend's answer to GET, or POST of a JSON body, on a path with the user's token. */
    public static JsonObject call(String path, String body) {
        Request.Builder r = new Request.Builder().url(Constants.BASE_URL + path).header("Authorization", "Bearer " + Constants.USER_KEY_TOKEN);
        if (body != null) r.post(RequestBody.create(MediaType.get("application/json"), body));
        try (Response answer = new OkHttpClient().newCall(r.build()).execute()) {
            return JsonParser.parseString(answer.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The fields of the user's latest order of that kind (active, scheduled, completed) in the backend. */
    public static String lastOrder(String kind, String... fields) {
        JsonObject order = call("api/orders", null).getAsJsonObject("data").getAsJsonArray(kind + "_orders").get(0).getAsJsonObject();
        StringBuilder b = new StringBuilder();
        for (String f : fields) b.append(b.length() > 0 ? " " : "").append(order.get(f).isJsonPrimitive() ? order.get(f).getAsString() : order.get(f));
        return b.toString();
    }

    /** Sub-total, delivery charge and total as a checkout screen shows them. */
    public static String totals(View v) {
        return text(v, R.id.sub_total, R.id.delivery_charges, R.id.total_price);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
