/*
 * Follows an account with no mobile from an e-mail login through saving an address to the main
 * screen, which starts step one of sign-up with a verify flag; the number and its code are then
 * entered as in sign-up. Afterwards the local user record and the backend's mobile check must both
 * know the number.
 */
package com.app.gharbehtyF.SignUp;

import static com.app.gharbehtyF.Accounts.answerSmsPermission;
import static com.app.gharbehtyF.Accounts.click;
import static com.app.gharbehtyF.Accounts.code;
import static com.app.gharbehtyF.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.R;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class VerifyNumberTest extends AppTestCase {

    @Test
    public void homeAsksAUserWithoutAMobileToVerifyOne() throws Exception {
        AddLocation location = open(logIn("newcomer@example.com", "secret123"), AddLocation.class);
        type(location, R.id.location_edittext, "Gulberg III");
        click(location, R.id.save_button);
        MainActivity main = open(location, MainActivity.class);

        SignupActivityOne one = open(main, SignupActivityOne.class);
        assertTrue(one.getIntent().getBooleanExtra("verify", false));
        type(one, R.id.phone_number_edittext, "+923219876543");
        click(one, R.id.login_button);
        answerSmsPermission(one, PackageManager.PERMISSION_GRANTED);
        SignupActivityTwo two = open(one, SignupActivityTwo.class);
        // In this mode step one finishes once step two opens, and step two finishes after the code
        // instead of opening the e-mail step.
        assertTrue(one.isFinishing());
        type(two, R.id.lineField, code("923219876543"));
        click(two, R.id.login_button);
        waitUntil(two::isFinishing);

        assertEquals("923219876543", new DatabaseHandler(two).getUser(1).getMobile());
        try (InputStream in = new URL(Constants.BASE_URL + "api/check/mobile/923219876543").openStream()) {
            // The check's answer is only searched for a quoted 1.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"1\""));
        }
    }
}
