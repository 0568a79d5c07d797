package com.app.gharbehtyF.LoginScreen;

import static com.app.gharbehtyF.Accounts.click;
import static com.app.gharbehtyF.Accounts.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void mobileLogInStoresTheUserAndAddressAndOpensHome() {
        // The "+92…" form of the number is accepted.
        LoginActivity activity = logIn("+923001112233", "secret123");
        Intent home = next(activity);

        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        DatabaseHandler db = new DatabaseHandler(activity);
        assertEquals("test@example.com", db.getUser(1).getEmail());
        // The stored token must equal the global token that the login sets in Constants.
        assertEquals(Constants.USER_KEY_TOKEN, db.getUser(1).getAccessToken());
        assertNotNull(db.getAddress(1).getLocation());
    }

    @Test
    public void emailLogInWithoutAnAddressOpensAddLocation() {
        LoginActivity activity = logIn("newcomer@example.com", "secret123");
        Intent next = next(activity);

        assertEquals(AddLocation.class.getName(), next.getComponent().getClassName());
        // The add-location screen gets "default" as its type and the backend's id for this
        // account, "2".
        assertEquals("default", next.getStringExtra("type"));
        assertEquals("2", next.getStringExtra("user_id"));
        assertNull(new DatabaseHandler(activity).getAddress(1));
        // Without an address, the login screen finishes once it hands off to add-location.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = logIn("test@example.com", "wrong-pass");
        toast("Invalid user name or password.");
        // A refused password starts no screen and stores no user.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(new DatabaseHandler(activity).getUser(1));
    }

    @Test
    public void malformedInputGetsItsFieldErrorAndNoRequest() {
        // Each case checks the error on the field at fault: empty login, empty password, an email
        // with no dot in its domain, and a local number.
        assertEquals("Enter phone or email.", fieldError(logIn("", "secret123"), R.id.email_edittext));
        assertEquals("Enter password.", fieldError(logIn("923001112233", ""), R.id.referal_code_edittext));
        assertEquals("Enter valid email.", fieldError(logIn("test@example", "secret123"), R.id.email_edittext));
        // A local number (0300...) is not accepted: the login is 92... or +92...
        LoginActivity local = logIn("03001112233", "secret123");
        assertEquals("Enter valid user.", fieldError(local, R.id.email_edittext));
        // A rejected login starts nothing.
        assertNull(shadowOf(local).getNextStartedActivity());
    }

    @Test
    public void facebookLogInStoresTheFacebookUser() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The Facebook button leads straight to add-location here, and the user_id extra must
        // match the stored user's id.
        click(activity, R.id.fb_sign_in_button);
        Intent next = next(activity);

        assertEquals(AddLocation.class.getName(), next.getComponent().getClassName());
        User user = new DatabaseHandler(activity).getUser(1);
        assertEquals("Ali Raza", user.getName());
        assertEquals("ali.raza@example.com", user.getEmail());
        assertEquals(next.getStringExtra("user_id"), user.getUserId());
    }

    @Test
    public void googleLogInStoresTheGoogleUser() throws Exception {
        // Only the account's own fields are passed; googleLogIn wraps them in braces and adds the
        // fixed fields.
        LoginActivity activity = googleLogIn("\"id\":\"108771\",\"email\":\"sara.khan@example.com\",\"givenName\":\"Sara\",\"familyName\":\"Khan\"");
        Intent next = next(activity);

        assertEquals(AddLocation.class.getName(), next.getComponent().getClassName());
        assertEquals("sara.khan@example.com", new DatabaseHandler(activity).getUser(1).getEmail());
        assertEquals("Sara Khan", new DatabaseHandler(activity).getUser(1).getName());
        // An account with no family name keeps its given name alone.
        next(googleLogIn("\"id\":\"108772\",\"email\":\"imran@example.com\",\"givenName\":\"Imran\""));
        assertEquals("Imran", new DatabaseHandler(activity).getUser(1).getName());
    }

    /** Taps the Google button; the Google sign-in screen answers with the account the user picked. */
    static LoginActivity googleLogIn(String account) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickGoogle(activity);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // Simulates the sign-in screen's answer: RESULT_OK with the account built from the JSON
        // text under the "googleSignInAccount" extra.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.zab("{" + account + ",\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"1\",\"grantedScopes\":[]}")));
        return activity;
    }

    @Test
    public void cancelledSignInShowsWhyAndEnablesTheButtons() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickGoogle(activity);
        // A cancelled result with no data is expected to toast INTERNAL_ERROR and leave the login
        // button usable.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        toast("Google sign in failed: INTERNAL_ERROR");
        assertTrue(activity.findViewById(R.id.login_button).isClickable());
        // The Facebook helper reports a cancelled log-in the same way.
        activity.OnFbSignInComplete(null, "Facebook sign in cancelled.");
        toast("Facebook sign in cancelled.");
        assertTrue(activity.findViewById(R.id.login_button).isClickable());
    }

    /** Google's SignInButton hands the tap on its inner button to the listener. */
    static void clickGoogle(LoginActivity activity) {
        // Child 0 of the sign-in button is the inner button; the assertion fails if no listener
        // handles its click.
        assertTrue(((ViewGroup) activity.findViewById(R.id.g_sign_in_button)).getChildAt(0).performClick());
    }

    static String fieldError(LoginActivity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Returns null when no error is set, so a missing error fails the assertEquals instead of
        // throwing.
        return error == null ? null : error.toString();
    }
}
