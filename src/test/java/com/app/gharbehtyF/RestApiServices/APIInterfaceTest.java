/*
 * Logs in as the test user through the login client, then uses the token-bearing client to read
 * the first page of vendor 36's categories, price a two-unit cart line and place it as an instant
 * normal order. The charges answer feeds the order body, so the sub-total, delivery charge and
 * total the order sends are the ones the backend computed, and the order list afterwards must hold
 * exactly one active order.
 */
package com.app.gharbehtyF.RestApiServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.gharbehtyF.AppTestCase;
import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Models.CalculateChargesResponse.CalculateCharges;
import com.app.gharbehtyF.Models.CategoriesProducts.CategoriesProductsResponce;
import com.app.gharbehtyF.Models.Login.UserLogin;
import com.app.gharbehtyF.Models.OrderDetails.OrderDetailsRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** A log-in, a catalogue call and an order round trip through the app's own REST client. */
public class APIInterfaceTest extends AppTestCase {

    @Test
    public void logInBrowseAndOrder() throws Exception {
        UserLogin login = APIClient.getClientLogin().create(APIInterface.class)
                .LoginRequest("923001112233", "secret123").execute().body();
        assertFalse(login.getError());
        // The token goes into Constants before getClient() creates the interface used for every
        // later call here.
        Constants.USER_KEY_TOKEN = login.getAccessToken();
        APIInterface api = APIClient.getClient().create(APIInterface.class);

        CategoriesProductsResponce page = api.GetNewVendorsCategoriesAndProductsRequest(
                "/api/new/categories/products/36?page=1").execute().body();
        assertEquals("Pain Relief", page.getData().getCategories().get(0).getName());
        assertEquals(3, (int) page.getData().getCategories().get(0).getCategoryData().getLastPage());

        // One products fragment serves both the charges body and the order body, so the order
        // carries the very lines that were priced; the address id comes from the login answer.
        String products = "\"products\":[{\"product_id\":\"101\",\"vendor_id\":\"36\",\"quantity\":2}],"
                + "\"user_address_id\":" + login.getAddress().getId();
        CalculateCharges charges = api.CalculateCharges(
                (JsonObject) JsonParser.parseString("{" + products + "}")).execute().body();
        // The delivery charge arrives as a string and is parsed before adding, e.g. 500 for
        // products plus "100" must give a total of 600.
        assertEquals(charges.getProductsCharges() + Integer.parseInt(charges.getDeliverCharges()),
                (int) charges.getOrderTotalAmount());

        JsonObject order = (JsonObject) JsonParser.parseString("{\"type\":\"normal\",\"delivery_type\":\"instant\","
                + "\"sub_total\":" + charges.getProductsCharges() + ",\"delivery_charges\":" + charges.getDeliverCharges()
                + ",\"total_amount\":" + charges.getOrderTotalAmount() + ",\"is_code_apply\":\"0\"," + products + "}");
        assertTrue(api.PlaceNormalOrder(order).execute().body().getSuccess());
        OrderDetailsRequest orders = api.GetOrderListRequest().execute().body();
        assertEquals(1, orders.getData().getActiveOrders().size());
    }
}
