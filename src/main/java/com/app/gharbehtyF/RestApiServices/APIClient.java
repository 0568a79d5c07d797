package com.app.gharbehtyF.RestApiServices;

import android.os.Handler;
import android.os.Looper;

import com.app.gharbehtyF.Constants.Constants;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit = null;
    private static Retrofit retrofitLogin = null;

    /** Client for calls made on behalf of the logged-in user: sends the access token when there is one. */
    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = Constants.USER_KEY_TOKEN;
                        if (token != null) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = build(client);
        }
        return retrofit;
    }

    /** Client for log-in calls: no Authorization header. */
    public static Retrofit getClientLogin() {
        if (retrofitLogin == null) {
            retrofitLogin = build(new OkHttpClient());
        }
        return retrofitLogin;
    }

    private static Retrofit build(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                // Answers reach the screens on the main thread, on any Android host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
