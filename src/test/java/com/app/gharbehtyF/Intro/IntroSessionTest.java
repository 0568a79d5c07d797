/*
 * Checks that IntroSession keeps the first-launch flag across separate instances. It stores a city
 * together with the first-location flag, and clearing the city puts both back to their first-run
 * values.
 */
package com.app.gharbehtyF.Intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroSessionTest {

    @Test
    public void remembersFirstLaunchAndCityUntilCleared() {
        IntroSession session = new IntroSession(RuntimeEnvironment.getApplication());
        assertTrue(session.isFirstTimeLaunch());
        session.setFirstTimeLaunch(false);
        assertFalse(new IntroSession(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());

        assertTrue(session.isFirstTimeLocation());
        session.setFirstTimeLocation(false, "Lahore");
        assertEquals("Lahore", session.getCity());
        assertFalse(session.isFirstTimeLocation());

        session.clearCity();
        // A cleared city reads back as an empty string, and the first-location flag is true again.
        assertEquals("", session.getCity());
        assertTrue(session.isFirstTimeLocation());
    }
}
