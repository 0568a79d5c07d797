package com.app.gharbehtyF;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.LoginScreen.LoginActivity;
import com.app.gharbehtyF.RestApiServices.APIClient;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import backend.Backend;

/** Base of the app's tests: a fresh backend stand-in on this machine for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Backend backend;
    private HttpServer failing;

    @Before
    public void startBackend() {
        // -Dbackend.port=N moves the backend stand-in, for test runs side by side on one machine.
        int port = Integer.getInteger("backend.port", 8089);
        String url = "http://127.0.0.1:" + port + "/";
        Constants.BASE_URL = url;
        Constants.SMS_TELENOR_URL = url + "telenor/";
        Constants.SMS_MOBILINK_URL = url + "mobilink/";
        backend = Backend.start(port);
        Constants.USER_KEY_TOKEN = null;
        Constants.CART_ITEMS.clear();
        Constants.CART_ITEMS2.clear();
        Constants.IS_SKIPED = false;
    }

    @After
    public void stopBackend() {
        if (failing != null) {
            failing.stop(0);
        } else {
            backend.stop();
        }
    }

    /** Replaces the backend stand-in with a server that answers every request with HTTP 500. */
    protected void failEveryRequest() throws IOException {
        backend.stop();
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("backend.port", 8089)), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Runs the main looper until the condition holds: the backend answers on OkHttp's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types the login and password into the launcher's login screen and taps the login arrow. */
    public static LoginActivity logIn(String login, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.email_edittext)).setText(login);
        ((EditText) activity.findViewById(R.id.referal_code_edittext)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    /** Waits for the screen that the activity starts next, and takes it. */
    public static Intent next(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the screen that the activity starts next, and runs it. */
    public static <T extends Activity> T open(Activity activity, Class<T> screen) {
        Intent intent = next(activity);
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs test user 1 (with an address in Lahore) in and runs the main screen it opens. */
    public static MainActivity logInToMain() {
        return open(logIn("923001112233", "secret123"), MainActivity.class);
    }

    /** The screen that the main screen's navigation host shows. */
    public static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Presses back and lets the screen go at once, before any answer that arrives later is delivered. */
    public static void back(MainActivity main) {
        main.onBackPressed();
        main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
    }

    /** Runs a list's search filter as the filter's worker thread does, without the main thread's publishing step. */
    public static void filterOnWorker(Filterable adapter, String query) throws Exception {
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(adapter.getFilter(), query);
    }

    /** The app's REST requests still waiting for their answer. */
    public static int requestsRunning() {
        return ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher().runningCallsCount();
    }
}
