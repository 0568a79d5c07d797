package com.app.gharbehtyF;

import static com.app.gharbehtyF.AppTestCase.waitUntil;

import android.app.Activity;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/** Steps the account tests share: the next screen, the latest toast, the SMS code, the main screen. */
public final class Accounts {

    private Accounts() {
    }

    /** Logs in through the login screen and runs the main screen it opens. */
    public static MainActivity mainScreen(String login, String password) {
        return AppTestCase.open(AppTestCase.logIn(login, password), MainActivity.class);
    }

    /** Waits until a toast shows the text. */
    public static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The 4-digit code of the latest text message the gateways sent to the number or address. */
    public static String code(String to) {
        List<String[]> outbox = Backend.outbox();
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile("\\b\\d{4}\\b").matcher(outbox.get(i)[1]);
            if (outbox.get(i)[0].equals(to) && m.find()) {
                return m.group();
            }
        }
        throw new AssertionError("no code sent to " + to);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        if (!activity.findViewById(id).performClick()) {
            throw new AssertionError("nothing handles the click");
        }
    }
}
