// Stand-in for eu.dkaratzas.android.inapp.update.InAppUpdateManager (in-app update library, not on
// Maven Central). Written from MainActivity.UpdateCode. It stands for the app store as well, and
// that store never has a newer version than the installed one.
package eu.dkaratzas.android.inapp.update;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Checks the store for a newer version of the app. Set up in builder style:
 * {@code InAppUpdateManager.Builder(activity, requestCode).resumeUpdates(true).mode(...)}.
 */
public class InAppUpdateManager {

    private static final String TAG = "InAppUpdateManager";

    private final int requestCode;
    private boolean resumeUpdates;
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;

    private InAppUpdateManager(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * The update flow, had there been one, would report back to activity's onActivityResult with
     * requestCode.
     */
    public static InAppUpdateManager Builder(AppCompatActivity activity, int requestCode) {
        return new InAppUpdateManager(requestCode);
    }

    /**
     * Whether an update that stalled earlier is picked up again by checkForAppUpdate.
     */
    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Asks the store for an update. The store answers that no update is available and none was
     * left stalled, so no update flow is started and nothing is downloaded.
     */
    public void checkForAppUpdate() {
        Log.d(TAG, "No update available (mode " + mode + ", resumeUpdates " + resumeUpdates
                + ", requestCode " + requestCode + ")");
    }
}
