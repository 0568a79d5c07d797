/*
 * A Robolectric test of the place search screen. It types search text and checks that the
 * prediction list shows the results for the latest text, and that clearing the text hides the
 * list.
 */
package com.app.gharbehtyF.ui.SelectLocation;

import static com.app.gharbehtyF.ui.Screens.navigate;
import static com.app.gharbehtyF.ui.Screens.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.R;

import org.junit.Test;

public class SelectLocationFragmentTest extends AppTestCase {

    @Test
    public void typedTextListsItsPlacePredictions() {
        View screen = navigate(logInToMain(), R.id.action_nav_home_to_selectLocationFragment).getView();
        EditText search = screen.findViewById(R.id.locationEdittext);
        RecyclerView list = screen.findViewById(R.id.locationRecyclerview);
        // Typed quickly: the answer for "dha" arrives after "dha phase" was typed.
        search.setText("dha");
        search.setText("dha phase");
        // Two rows, both for the longer text, show that the answer for the first text did not
        // replace the answer for the latest text.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        row(list, "DHA Phase 5, Lahore, Punjab, Pakistan");
        row(list, "DHA Phase 6, Karachi, Sindh, Pakistan");
        search.setText("saddar rawal");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, "Saddar, Rawalpindi, Punjab, Pakistan");
        // Clearing the text hides the list at once, without waiting for a request.
        search.setText("");
        assertEquals(View.GONE, list.getVisibility());
    }
}
