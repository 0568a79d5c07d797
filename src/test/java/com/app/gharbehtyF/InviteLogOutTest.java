/*
 * Exercises two drawer actions of the main screen after a log-in. Invite shares plain text
 * containing the user's referral code in brackets. Log-out first shows a confirmation panel; "yes"
 * then opens the login screen, finishes the main screen and empties the stored user and address.
 */
package com.app.gharbehtyF;

import static com.app.gharbehtyF.Accounts.click;
import static com.app.gharbehtyF.Accounts.mainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.LoginScreen.LoginActivity;

import org.junit.Test;

public class InviteLogOutTest extends AppTestCase {

    @Test
    public void inviteSharesTheReferralCode() {
        MainActivity main = mainScreen("test@example.com", "secret123");
        click(main, R.id.act_invite);
        Intent share = next(main);

        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("[TEST1234]"));
    }

    @Test
    public void logOutForgetsTheUserAndOpensLogIn() {
        MainActivity main = mainScreen("test@example.com", "secret123");
        View panel = main.findViewById(R.id.conatiner_logout);
        click(main, R.id.ic_log_out);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // "No" only hides the panel, so the second tap on log-out must show it again before "yes".
        click(main, R.id.no);
        assertEquals(View.GONE, panel.getVisibility());

        click(main, R.id.ic_log_out);
        click(main, R.id.yes);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        DatabaseHandler db = new DatabaseHandler(main);
        // A fresh handler on the same database shows that the rows are gone, not just hidden.
        assertNull(db.getUser(1));
        assertNull(db.getAddress(1));
    }
}
