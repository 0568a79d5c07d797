package com.app.gharbehtyF;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.gharbehtyF.LoginScreen.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Logs test user 1 in and opens the main screen (Home) the way LoginActivity does. */
public abstract class MainScreenTestCase extends AppTestCase {

    protected MainActivity main;

    protected MainActivity openMain() {
        return openMain(logInTestUser());
    }

    /** The intent with which LoginActivity opens the main screen. */
    protected static Intent logInTestUser() {
        LoginActivity login = logIn("923001112233", "secret123");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    protected MainActivity openMain(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return main;
    }

    /** Taps the close button of the ads dialog that covers the main screen when it opens. */
    protected static void closeAds() {
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
    }

    protected String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    protected NavController nav() {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    protected Fragment current() {
        return shown(main);
    }

    /** Taps the view of the screen now shown and lets the screen (and its animations) settle. */
    protected void tap(int id) {
        View view = main.findViewById(id);
        view.performClick();
        settle();
    }

    /** Runs a second of frames; Robolectric draws none, so the drawer's slide is stepped here. */
    protected void settle() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
