package com.app.gharbehtyF.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Screens with tabs of lists: finds their views as a user sees them and drives them by taps. */
public abstract class BrowseTestCase extends AppTestCase {

    protected MainActivity main;

    /** Logs the test user in and opens the main screen on Home. */
    protected void openHome() {
        main = logInToMain();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected NavHostFragment host() {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    protected Fragment screen() {
        return shown(main);
    }

    /** A view of the current screen outside its tab pages, or null. */
    protected <T extends View> T inScreen(int id) {
        return screen() == null || screen().getView() == null ? null : find(screen().getView(), id);
    }

    /** A view of the tab page shown. */
    protected <T extends View> T inPage(int id) {
        ViewPager pager = inScreen(R.id.viewpager);
        return find(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), id);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the screen's tabs and returns their texts. */
    protected List<String> tabs() {
        waitUntil(() -> inScreen(R.id.tabs) != null && ((TabLayout) inScreen(R.id.tabs)).getTabCount() > 0);
        TabLayout tabs = inScreen(R.id.tabs);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return texts;
    }

    protected void selectTab(int index) {
        ((ViewPager) inScreen(R.id.viewpager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row showing this name, scrolled into view. */
    protected static View row(RecyclerView list, String name) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.name);
                if (text.getText().toString().equals(name)) {
                    return list.getChildAt(i);
                }
            }
        }
        fail("no row " + name);
        return null;
    }

    /** Scrolls to the list's last row and returns its number of rows once the main looper is idle. */
    protected static int scrollToEnd(RecyclerView list) {
        int before = list.getAdapter().getItemCount();
        list.scrollToPosition(before - 1);
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> list.getAdapter().getItemCount() != before || System.currentTimeMillis() > end);
        pause(300);
        return list.getAdapter().getItemCount();
    }

    /** Runs the main looper for a while, so that any answer on its way arrives. */
    protected static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Taps the row's add button, sets the dialog's quantity with + taps and submits. */
    protected static void add(View row, int plusTaps) {
        row.findViewById(R.id.addToCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < plusTaps; i++) {
            dialog.findViewById(R.id.add).performClick();
        }
        dialog.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps add twice before the first quantity dialog is submitted, then submits both dialogs. */
    public static void addTwice(View row) {
        row.findViewById(R.id.addToCart).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        add(row, 0);
        first.findViewById(R.id.submit).performClick();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected void restartBackend() {
        backend = Backend.start(Integer.getInteger("backend.port", 8089));
    }

    protected void assertShown(boolean shown, View view) {
        assertEquals(shown, view.getVisibility() == View.VISIBLE);
    }
}
