/*
 * Builds LoginActivity under Robolectric and prints the base URL and a depth-first walk of its
 * view tree to standard output, asserting nothing.
 */
package com.app.gharbehtyF;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.LoginScreen.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: the backend stand-in, then the launcher LoginActivity under
 * Robolectric, printing what the screen shows. Not one of the tests (Surefire's default names skip it).
 */
public class StartExample extends AppTestCase {

    @Test
    public void start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Backend stand-in on " + Constants.BASE_URL + " - " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // An invisible view is skipped with all its children, because the return comes before the
        // recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An EditText with no text prints its hint in brackets, e.g. "(Password)" for the hint
            // Password; any other TextView, buttons included, prints its text even when empty.
            String shown = text.getText().length() > 0 || !(view instanceof EditText)
                    ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        } else if (view.getId() != View.NO_ID && !(view instanceof ViewGroup)) {
            System.out.println("  " + view.getClass().getSimpleName() + " "
                    + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
