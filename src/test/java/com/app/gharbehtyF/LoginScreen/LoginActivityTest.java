package com.app.gharbehtyF.LoginScreen;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.R;

import org.junit.Test;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void emptyPhoneOrEmailGetsItsFieldError() {
        LoginActivity activity = logIn("", "secret123");
        assertEquals("Enter phone or email.",
                ((EditText) activity.findViewById(R.id.email_edittext)).getError().toString());
    }
}
