/*
 * Checks the profile screen against the in-memory backend: editing name and email, refusing an
 * email that another account holds, and changing the phone number through an SMS code dialog. It
 * also checks that a short number, a denied permission and a wrong code are refused. Each test
 * logs in through profile(), drives the views by id, and compares both the shown text and local
 * user row 1 with what should have been saved. Phone changes need a fixed order: tap save, answer
 * the SMS permission request, then type the code into the latest dialog.
 */
package com.app.gharbehtyF.ui.profile;

import static com.app.gharbehtyF.Accounts.answerSmsPermission;
import static com.app.gharbehtyF.Accounts.click;
import static com.app.gharbehtyF.Accounts.code;
import static com.app.gharbehtyF.Accounts.mainScreen;
import static com.app.gharbehtyF.Accounts.toast;
import static com.app.gharbehtyF.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

public class ProfileFragmentTest extends AppTestCase {

    /**
     * Logs in with the account whose number the phone tests expect to keep, opens the profile tab,
     * and idles the main looper so the click's pending work has run before any view is looked up.
     */
    static MainActivity profile() {
        MainActivity main = mainScreen("923001112233", "secret123");
        click(main, R.id.act_profile);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Reads a TextView by id from the activity; an id not in the current layout gives null from
     * findViewById and so a NullPointerException here.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void editNameAndEmail() {
        MainActivity main = profile();
        click(main, R.id.editName);
        type(main, R.id.nameValueEdt, "Usman Tariq");
        click(main, R.id.saveName);
        // The name save must be confirmed by its toast before the email row is opened.
        toast("Profile updated successfully");
        click(main, R.id.editEmail);
        type(main, R.id.emailValueEdt, "usman@example.com");
        click(main, R.id.saveEmail);
        // The email save completes later, so the test polls the shown text instead of asserting at
        // once; the name and the database row are read only after that.
        waitUntil(() -> text(main, R.id.emailValueTextview).equals("usman@example.com"));

        assertEquals("Usman Tariq", text(main, R.id.nameValueTextview));
        // Row 1 of the local database holds the logged-in account and must agree with the screen.
        User user = new DatabaseHandler(main).getUser(1);
        assertEquals("Usman Tariq", user.getName());
        assertEquals("usman@example.com", user.getEmail());
    }

    @Test
    public void aTakenEmailIsRefused() {
        MainActivity main = profile();
        click(main, R.id.editEmail);
        type(main, R.id.emailValueEdt, "newcomer@example.com");
        click(main, R.id.saveEmail);
        // The backend's profile update refuses an email that belongs to a different account, with
        // exactly this message. The shown email and the local row therefore keep the old value.
        toast("The email has already been taken.");
        assertEquals("test@example.com", text(main, R.id.emailValueTextview));
        assertEquals("test@example.com", new DatabaseHandler(main).getUser(1).getEmail());
    }

    /** Taps save on the phone row and answers the SMS permission request as the system's dialog does. */
    static void savePhone(MainActivity main, String number, int answer) {
        click(main, R.id.editPhone);
        type(main, R.id.phoneValueEdt, number);
        click(main, R.id.savePhone);
        // The permission answer must come after save, since the save tap is what raises the
        // request; PERMISSION_DENIED takes the refusal path.
        answerSmsPermission(main, answer);
    }

    @Test
    public void changePhoneWithTheSmsCode() {
        MainActivity main = profile();
        // The number is typed with a leading plus, but the screen and the database end up holding
        // it without one; the backend strips plus signs from mobile numbers before storing them.
        savePhone(main, "+923451112222", PackageManager.PERMISSION_GRANTED);
        toast("we have sent you a verification code sms");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.lineField)).setText(code("923451112222"));
        // Done checks the typed code; a matching one closes the dialog and saves the new number.
        dialog.findViewById(R.id.done).performClick();
        toast("Profile updated successfully");

        assertFalse(dialog.isShowing());
        assertEquals("923451112222", text(main, R.id.phoneValueTextview));
        assertEquals("923451112222", new DatabaseHandler(main).getUser(1).getMobile());
    }

    @Test
    public void phoneChangeRefusesAShortNumberADeniedPermissionAndAWrongCode() {
        MainActivity main = profile();
        click(main, R.id.editPhone);
        // Too short to be accepted, so it is refused with a toast, and no permission answer is
        // given for this attempt.
        type(main, R.id.phoneValueEdt, "+92345111");
        click(main, R.id.savePhone);
        toast("Please enter valid mobile number");

        // With the permission denied, the refusal toast appears instead of the code message.
        savePhone(main, "+923451112222", PackageManager.PERMISSION_DENIED);
        toast("please allow permission to make call.");

        savePhone(main, "+923451112222", PackageManager.PERMISSION_GRANTED);
        toast("we have sent you a verification code sms");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.lineField)).setText(code("923451112222").equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.done).performClick();
        toast("There is some thing wrong please try again");
        // A wrong code leaves the dialog open for another try; only Cancel closes it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Saving the name afterwards keeps the verified number.
        click(main, R.id.editName);
        click(main, R.id.saveName);
        toast("Profile updated successfully");
        // The number from login, not the unverified new one, stays both on screen and in row 1.
        assertEquals("923001112233", text(main, R.id.phoneValueTextview));
        assertEquals("923001112233", new DatabaseHandler(main).getUser(1).getMobile());
    }

    @Test
    public void leavingWhileTheCodeIsRequestedSendsNoCode() throws Exception {
        MainActivity main = profile();
        savePhone(main, "+923451112222", PackageManager.PERMISSION_GRANTED);
        // Leaves the screen right after granting permission, while the code request may still be
        // in flight.
        back(main);
        // Twenty-five rounds of idling the main looper and sleeping 20 ms give about half a second
        // for any background send to reach the outbox.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Outbox entries are {recipient, text}, and none may be addressed to the new number.
        assertTrue(Backend.outbox().stream().noneMatch(message -> message[0].equals("923451112222")));
    }
}
