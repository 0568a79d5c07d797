// Stand-in for com.trenzlr.firebasenotificationhelper.FirebaseNotiCallBack (notification helper
// library, not on Maven Central). Written from its one implementor, MainActivity, which overrides
// exactly these two methods.
package com.trenzlr.firebasenotificationhelper;

/**
 * Told how sending a notification went.
 */
public interface FirebaseNotiCallBack {

    void success(String response);

    void fail(String response);
}
