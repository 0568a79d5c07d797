// Stand-in for eu.dkaratzas.android.inapp.update.Constants (in-app update library, not on Maven
// Central). Written from MainActivity.UpdateCode, which names Constants.UpdateMode.IMMEDIATE.
package eu.dkaratzas.android.inapp.update;

public class Constants {

    /**
     * How an update would be offered: in the background (FLEXIBLE) or as a blocking full-screen
     * flow (IMMEDIATE).
     */
    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
