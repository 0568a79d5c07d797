package com.app.gharbehtyF.Constants;

import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.FetchProducts.Product;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    // Server settings: the backend and SMS gateway stand-ins on this machine
    public static String BASE_URL = "http://127.0.0.1:8089/";
    public static String SMS_TELENOR_URL = "http://127.0.0.1:8089/telenor/";
    public static String SMS_MOBILINK_URL = "http://127.0.0.1:8089/mobilink/";

    // SMS gateway account
    public static String USER_NAME = "923000000001";
    public static String PASSWORD = "gateway-pass";
    public static String MASK = "GharBehty";

    // Access token of the logged-in user, sent by APIClient.getClient()
    public static String USER_KEY_TOKEN = null;

    // Sign-up flow
    public static String CODE;
    public static String SIGNUP_NUMBER;
    public static String SIGNUP_EMAIL;
    public static String SIGNUP_NAME;
    public static String SIGNUP_PASSWORD;
    public static String SIGNUP_USER_TYPE = "user";
    public static String SIGNUP_REFERAL_CODE;

    public static boolean IS_SKIPED = false;

    // Cart
    public static List<Product> CART_ITEMS = new ArrayList<>();
    public static List<CartProducts> CART_ITEMS2 = new ArrayList<>();

    // Order amounts (integer text)
    public static String SUB_TOTAL;
    public static String DELIVERY_CARGES;
    public static String TOTAL_PRICE;
}
