/*
 * Static test helpers shared by the screen tests. They navigate by graph action, find a recycler
 * view row by its shown text, and tap an item in the most recently shown popup menu. Row and popup
 * lookups walk view trees depth first and throw AssertionError when nothing matches.
 */
package com.app.gharbehtyF.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Test helper: the main screen after logging in, graph navigation, rows and popup menus. */
public final class Screens {

    private Screens() {
    }

    /** Navigates with a graph action from the current destination and returns the new screen. */
    public static Fragment navigate(MainActivity main, int action) {
        // Uses the nav controller of the main nav host, so the action must start from the current
        // destination.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(action);
        return AppTestCase.shown(main);
    }

    /** The row of a list that shows the given text, after laying the list out. */
    public static View row(RecyclerView list, String text) {
        // A recycler view in a test has no size of its own. An exact 1080 x 8000 layout binds
        // enough rows to search, but only rows laid out inside that height can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Matches a TextView whose whole text equals the target, or any descendant that does. Partial
     * text does not match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the item with the given title in the popup menu shown last. */
    public static void pickFromPopup(String title) {
        // Idles the main looper first so a popup opened by the last click is attached as a window.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the window manager's private list of root views by reflection. The last entry is
        // taken to be the newest window, the popup.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(title)) {
                // Clicks by position with no item view, then idles again so the menu's click
                // handler runs before returning.
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Returns the first view of the given type in depth-first order, or null when the tree has
     * none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
