// Stand-in for com.facebook.login.widget.LoginButton (Facebook Android SDK), part of the plain
// stand-in of Facebook log-in. Written from LoginActivity, which finds it by id and sets its own
// click listener (that calls FacebookHelper.connect), so the button itself starts nothing. It reads
// no custom XML attributes; its text comes from the layout.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
