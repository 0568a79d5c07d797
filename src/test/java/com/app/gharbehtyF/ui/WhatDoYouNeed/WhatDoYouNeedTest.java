/*
 * Opens the WhatDoYouNeed screen straight from its navigation destination after login. It then
 * checks the question text, the input hint, the button label, and that the screen's views use a
 * font other than a plain TextView's default.
 */
package com.app.gharbehtyF.ui.WhatDoYouNeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.MainActivity;
import com.app.gharbehtyF.R;

import org.junit.Test;

public class WhatDoYouNeedTest extends AppTestCase {

    @Test
    public void itsDestinationShowsTheQuestionFieldAndNextButton() {
        // No action leads here: the screen is opened by its destination id.
        MainActivity main = logInToMain();
        // The screen is reached by navigating to its destination id on the activity's nav host,
        // and the assertions then inspect whatever fragment that host shows.
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.whatDoYouNeed);
        assertTrue(shown(main) instanceof WhatDoYouNeed);
        View screen = shown(main).getView();
        TextView question = screen.findViewById(R.id.hi_need_textview);
        assertEquals("Hi! What do you need today?", question.getText().toString());
        assertEquals(View.VISIBLE, question.getVisibility());
        assertEquals("Type here", ((TextView) screen.findViewById(R.id.type_here_editText)).getHint().toString());
        assertEquals("Next", ((TextView) screen.findViewById(R.id.next_button)).getText().toString());
        // The binding's views get the app font.
        assertNotEquals(new TextView(main).getTypeface(), question.getTypeface());
        // The button must carry the very same typeface as the question.
        assertEquals(question.getTypeface(), ((TextView) screen.findViewById(R.id.next_button)).getTypeface());
    }
}
