package com.app.gharbehtyF.CustomProductsListRecyclerView;

/**
 * One line of a custom order: a product name and its quantity text. For a service request the
 * name is the service title and quantity holds the requirement text.
 */
public class Item {
    private String name;
    private String quantity;

    public Item(String name, String quantity) {
        this.name = name;
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
