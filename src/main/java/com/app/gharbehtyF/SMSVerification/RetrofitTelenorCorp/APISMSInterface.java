/*
 * Declares the HTTP GET calls to the SMS gateways, with every argument sent as a query parameter.
 * Telenor calls parse into corpsms and the Mobilink call into MobilinkResponce.
 */
package com.app.gharbehtyF.SMSVerification.RetrofitTelenorCorp;

import com.app.gharbehtyF.SMSVerification.MobilinkResponce.MobilinkResponce;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APISMSInterface {

    /**
     * A path is joined to whichever base URL the Retrofit instance was built with, so the client
     * picked in APIClientSMSVerification decides which gateway is called.
     */
    @GET("auth.jsp")
    Call<corpsms> getTelenorSessionID(@Query("msisdn") String msisdn,
                                      @Query("password") String password);

    @GET("sendsms.jsp")
    Call<corpsms> sendSmsTelenor(@Query("session_id") String sessionId,
                                 @Query("to") String to,
                                 @Query("text") String text,
                                 @Query("mask") String mask,
                                 @Query("unicode") String unicode);

    /**
     * Retrofit URL-encodes each query value, so message text with spaces or symbols can be passed
     * as it is.
     */
    @GET("sendsms")
    Call<MobilinkResponce> sendSmsMobilink(@Query("ref") String ref,
                                           @Query("username") String username,
                                           @Query("password") String password,
                                           @Query("mobile") String mobile,
                                           @Query("mask") String mask,
                                           @Query("message") String message);
}
