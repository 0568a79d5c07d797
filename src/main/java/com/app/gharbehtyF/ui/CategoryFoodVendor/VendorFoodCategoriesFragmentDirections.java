/*
 * Static factories for the navigation actions available from VendorFoodCategoriesFragment. The
 * order-details action comes from the global MobileNavigationDirections, and the checkout action
 * carries no arguments.
 */
package com.app.gharbehtyF.ui.CategoryFoodVendor;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class VendorFoodCategoriesFragmentDirections {
  /**
   * The private constructor keeps this class from being instantiated.
   */
  private VendorFoodCategoriesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }

  @NonNull
  public static NavDirections actionVendorCategoriesFragmentToNormalOrderCheckOutFragment() {
    return new ActionOnlyNavDirections(R.id.action_vendorCategoriesFragment_to_normalOrderCheckOutFragment);
  }
}
