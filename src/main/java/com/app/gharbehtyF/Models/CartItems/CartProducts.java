/*
 * Holds one cart line in memory; nothing here is mapped to JSON. The constructor fixes id, vendor,
 * thumbnail and name, while price, quantity, discount price and percentage can be changed
 * afterwards. Prices are Strings, so any arithmetic must parse them first.
 */
package com.app.gharbehtyF.Models.CartItems;

/** One line of the local cart (Constants.CART_ITEMS2). */
public class CartProducts {

    private String id;
    private String vendor_id;
    private String thumbnail;
    private String name;
    private String price;
    private int quantity;
    private String discount_price;
    private String percentage;

    /**
     * discount_price and percentage are not set here and stay null until their setters run.
     */
    public CartProducts(String id, String vendor_id, String thumbnail, String name, String price, int quantity) {
        this.id = id;
        this.vendor_id = vendor_id;
        this.thumbnail = thumbnail;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Stores the value as given, with no range check, so zero or negative counts are kept as they
     * are.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
