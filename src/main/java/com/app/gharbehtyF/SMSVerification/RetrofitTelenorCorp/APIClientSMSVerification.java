/*
 * Builds and caches one Retrofit client per SMS gateway, each decoding XML answers with Simple XML
 * and running callbacks on the main thread. Each getter creates its client on the first call and
 * returns that same instance afterwards; the two caches are separate.
 */
package com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp;

import android.os.Handler;
import android.os.Looper;

import com.app.gharbehtyF.Constants.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/** Retrofit clients for the SMS gateways, which answer in XML. */
public class APIClientSMSVerification {

    private static Retrofit retrofit = null;
    private static Retrofit retrofitMobilink = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(Constants.SMS_TELENOR_URL);
        }
        return retrofit;
    }

    public static Retrofit getClientMobilink() {
        if (retrofitMobilink == null) {
            retrofitMobilink = build(Constants.SMS_MOBILINK_URL);
        }
        return retrofitMobilink;
    }

    /**
     * The base URL must end in a slash, as Retrofit requires, for relative paths such as auth.jsp
     * to be joined to it.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                // Answers reach the screens on the main thread, on any Android host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
