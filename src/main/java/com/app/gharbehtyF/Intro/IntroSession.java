/*
 * Keeps two onboarding flags in separate private preference stores: one for whether the intro
 * still needs showing, and one for whether a city has been chosen, with the city saved beside it.
 * Both flags read true until set, so a fresh install counts as first time.
 */
package com.app.gharbehtyF.Intro;

import android.content.Context;
import android.content.SharedPreferences;

public class IntroSession {

    SharedPreferences pref;
    SharedPreferences pref_location;
    SharedPreferences.Editor editor;
    SharedPreferences.Editor editor_location;
    Context _context;

    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "snow-intro-slider";
    private static final String PREF_NAME_LOCATION = "location";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_FIRST_TIME_LOCATION = "IsFirstTimeLocation";
    private static final String CITY = "City";

    public IntroSession(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        pref_location = _context.getSharedPreferences(PREF_NAME_LOCATION, PRIVATE_MODE);
        // Each editor is created once and reused, and the setters commit through it, which writes
        // to disk before returning.
        editor = pref.edit();
        editor_location = pref_location.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLocation(boolean isFirstTime,String city) {
        editor_location.putBoolean(IS_FIRST_TIME_LOCATION, isFirstTime);
        // The flag and the city go in one commit, so they are saved together.
        editor_location.putString(CITY, city);
        editor_location.commit();
    }

    public boolean isFirstTimeLocation() {
        return pref_location.getBoolean(IS_FIRST_TIME_LOCATION, true);
    }

    public String getCity() {
        // Returns an empty string when no city has been saved or after clearCity.
        return pref_location.getString(CITY, "");
    }

    // Clears the whole location store, including the first-time flag
    public void clearCity(){
        // Uses a fresh editor and apply, which saves in the background instead of blocking like
        // the setters' commit.
        pref_location.edit().clear().apply();
    }


}
