package com.app.gharbehtyF.Models.ProductsWithCategoriesResponce;

/** Response type of a declared but never-made call (VendorFoodCategoriesFragment); no members are read. */
public class ProductsCategories {
}
