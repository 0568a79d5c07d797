package com.app.gharbehtyF;

import static com.app.gharbehtyF.AppTestCase.next;
import static com.app.gharbehtyF.AppTestCase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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

    /** Answers the screen's request for the SMS permissions as the system's dialog does. */
    public static void answerSmsPermission(Activity activity, int answer) {
        Intent request = next(activity);
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.RECEIVE_SMS, asked[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(asked);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer, answer}));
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
