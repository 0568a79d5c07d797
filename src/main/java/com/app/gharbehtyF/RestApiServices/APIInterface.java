/*
 * A Retrofit service declaring the app's HTTP endpoints, where each method returns a Call that the
 * caller executes or enqueues. The login, sign-up, profile, feedback, token and address calls send
 * form-encoded fields, while the charges, order and coupon calls send a JSON body. Several GET
 * calls take a full path through @Url, and a path that starts with "/" resolves against the host
 * of the base URL, not against its path.
 */
package com.app.gharbehtyF.RestApiServices;

import com.app.gharbehtyF.Models.CalculateChargesResponse.CalculateCharges;
import com.app.gharbehtyF.Models.Categories.CategoriesData;
import com.app.gharbehtyF.Models.CategoriesProducts.CategoriesProductsResponce;
import com.app.gharbehtyF.Models.CheckUser.CheckExists;
import com.app.gharbehtyF.Models.CouponResponce.CouponRequest;
import com.app.gharbehtyF.Models.CreateAddress.CreateAddress;
import com.app.gharbehtyF.Models.EditProfileResponse.EditProfile;
import com.app.gharbehtyF.Models.FeedbackRequest.Feedback;
import com.app.gharbehtyF.Models.FetchProducts.ProductsList;
import com.app.gharbehtyF.Models.Login.UserLogin;
import com.app.gharbehtyF.Models.Order.NormalOrder;
import com.app.gharbehtyF.Models.OrderDetails.OrderDetailsRequest;
import com.app.gharbehtyF.Models.RequestToken.RequestTokenResponse;
import com.app.gharbehtyF.Models.SignUpUser.SignUp;
import com.app.gharbehtyF.Models.VendorsTypeResponce.VendorsType;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from these annotations at runtime, and the method names serve
 * only as Java identifiers, never as parts of a request.
 */
public interface APIInterface {

    // mobile holds a mobile number (digits, e.g. 923001234567) or an e-mail address
    @FormUrlEncoded
    @POST("api/login")
    Call<UserLogin> LoginRequest(@Field("mobile") String mobile,
                                 @Field("password") String password);

    /**
     * Retrofit leaves out any field passed as null, so optional profile values such as the photo
     * can be passed as null.
     */
    @FormUrlEncoded
    @POST("api/social/login")
    Call<UserLogin> SocialLoginRequest(@Field("login_type") String loginType,
                                       @Field("social_id") String socialId,
                                       @Field("user_type") String userType,
                                       @Field("name") String name,
                                       @Field("email") String email,
                                       @Field("photo") String photo);

    /**
     * Six form fields, with the referral key sent spelled exactly as "referal_code", and any null
     * value is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/signup")
    Call<SignUp> SignUpRequest(@Field("name") String name,
                               @Field("email") String email,
                               @Field("mobile") String mobile,
                               @Field("password") String password,
                               @Field("referal_code") String referalCode,
                               @Field("user_type") String userType);

    // url: "/api/check/mobile/<number>" or "/api/check/email/<email>"
    @GET
    Call<CheckExists> CheckNumber(@Url String url);

    /**
     * Both values are form strings, so a numeric user id must be turned into text before the call.
     */
    @FormUrlEncoded
    @POST("api/save/mobile")
    Call<RequestTokenResponse> saveNumberRequest(@Field("user_id") String userId,
                                                 @Field("mobile") String mobile);

    /**
     * Shares its reply type with saveNumberRequest, and only the success flag is read from it.
     */
    @FormUrlEncoded
    @POST("api/save/token")
    Call<RequestTokenResponse> TokenRequest(@Field("user_id") String userId,
                                            @Field("token") String token);

    /**
     * The form carries no user id, so the account being updated is not named in the body and
     * depends on what the client sends, such as the bearer header that APIClient.getClient adds.
     */
    @FormUrlEncoded
    @POST("api/profile/update")
    Call<EditProfile> EditProfileRequest(@Field("name") String name,
                                         @Field("email") String email,
                                         @Field("mobile") String mobile);

    /**
     * Rating is a string field, so a numeric rating is sent as its text; for example 4 is sent as
     * "4".
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Call<Feedback> FeedBackRequest(@Field("rating") String rating,
                                   @Field("message") String message);

    /**
     * A fixed path with no parameters, and because it has no leading slash it resolves against the
     * base URL's path.
     */
    @GET("api/categories")
    Call<CategoriesData> GetCategoriesRequest();

    // url: "/api/products/<category>"
    @GET
    Call<ProductsList> GetProductsRequest(@Url String url);

    // url: "/api/food/vendors/<category>"
    @GET
    Call<VendorsType> GetVendorswithTypesRequest(@Url String url);

    // url: "/api/new/categories/products/<vendor_id>?page=<n>"
    @GET
    Call<CategoriesProductsResponce> GetNewVendorsCategoriesAndProductsRequest(@Url String url);

    /**
     * Takes a raw Gson JsonObject, so a typed request such as NormalOrderRequest must be converted
     * to JSON first, and the Gson converter writes the body as application/json.
     */
    @POST("api/calculate/charges")
    Call<CalculateCharges> CalculateCharges(@Body JsonObject body);

    /**
     * Uses the same body style as CalculateCharges, and the NormalOrder reply exposes only a
     * success flag.
     */
    @POST("api/order")
    Call<NormalOrder> PlaceNormalOrder(@Body JsonObject body);

    /**
     * Takes a hand-built JsonObject like the other body calls, so the keys inside it are not
     * checked at compile time.
     */
    @POST("api/apply/coupon")
    Call<CouponRequest> ApplyCouponCode(@Body JsonObject body);

    /**
     * Takes no arguments, so which orders come back depends only on what the client sends with the
     * request, such as the bearer token that getClient adds.
     */
    @GET("api/orders")
    Call<OrderDetailsRequest> GetOrderListRequest();

    // login holds an e-mail address or a mobile number
    @FormUrlEncoded
    @POST("api/password/forgot")
    Call<JsonObject> ForgotPasswordRequest(@Field("login") String login);

    /**
     * Uses the same login key as ForgotPasswordRequest plus a code and a new password, and the
     * reply stays an untyped JsonObject for the caller to inspect.
     */
    @FormUrlEncoded
    @POST("api/password/reset")
    Call<JsonObject> ResetPasswordRequest(@Field("login") String login,
                                          @Field("code") String code,
                                          @Field("password") String password);

    /**
     * Eight form fields, all strings, so the coordinates and the default flag must be turned into
     * text first, and any null value is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/address/create")
    Call<CreateAddress> CreateAddressRequest(@Field("user_id") String userId,
                                             @Field("location") String location,
                                             @Field("city") String city,
                                             @Field("country") String country,
                                             @Field("state") String state,
                                             @Field("latitude") String latitude,
                                             @Field("longitude") String longitude,
                                             @Field("default_location") String defaultLocation);
}
