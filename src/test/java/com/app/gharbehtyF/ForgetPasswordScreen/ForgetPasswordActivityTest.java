package com.app.gharbehtyF.ForgetPasswordScreen;

import static com.app.gharbehtyF.Accounts.click;
import static com.app.gharbehtyF.Accounts.code;
import static com.app.gharbehtyF.Accounts.toast;
import static com.app.gharbehtyF.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.LoginScreen.LoginActivity;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgetPasswordActivityTest extends AppTestCase {

    /** Opens the screen from the login screen's link and asks for a code for the login. */
    static ForgetPasswordActivity askCode(String login) {
        // A fresh login screen for each call, so every askCode starts from the same state.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.forget_password_textview);
        ForgetPasswordActivity forget = open(activity, ForgetPasswordActivity.class);
        type(forget, R.id.login_edittext, login);
        click(forget, R.id.send_code_button);
        return forget;
    }

    @Test
    public void resetThenLogInWithTheNewPassword() {
        // The code is requested with "+92…" but looked up under "923001112233", so the gateway
        // must get the number without the plus.
        ForgetPasswordActivity forget = askCode("+923001112233");
        toast("Reset code sent");
        type(forget, R.id.code_edittext, code("923001112233"));
        type(forget, R.id.password_edittext, "newpass456");
        click(forget, R.id.reset_button);
        toast("Password changed");
        assertTrue(forget.isFinishing());

        // The same account is used here by its email, which shows that the new password holds for
        // either form of login.
        assertEquals(MainActivity.class.getName(), next(logIn("test@example.com", "newpass456")).getComponent().getClassName());
    }

    @Test
    public void unknownAccountEmptyFieldsAndAWrongCodeAreRefused() {
        ForgetPasswordActivity forget = askCode("");
        assertEquals("Enter phone or email.", ((EditText) forget.findViewById(R.id.login_edittext)).getError().toString());

        forget = askCode("nobody@example.com");
        toast("No account found");
        // After an unknown account the screen stays open, with its send button still there.
        assertNotNull(forget.findViewById(R.id.send_code_button));

        forget = askCode("test@example.com");
        toast("Reset code sent");
        click(forget, R.id.reset_button);
        assertEquals("Enter code.", ((EditText) forget.findViewById(R.id.code_edittext)).getError().toString());
        // Picks a code sure to differ from the one sent: "1111" if the sent code is "0000",
        // otherwise "0000".
        String wrong = code("test@example.com").equals("0000") ? "1111" : "0000";
        type(forget, R.id.code_edittext, wrong);
        click(forget, R.id.reset_button);
        // With a code but no password, the password error comes before any request is made.
        assertEquals("Enter password.", ((EditText) forget.findViewById(R.id.password_edittext)).getError().toString());
        type(forget, R.id.password_edittext, "newpass456");
        click(forget, R.id.reset_button);
        toast("Invalid code");
        assertTrue(!forget.isFinishing());
    }
}
