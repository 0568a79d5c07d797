/*
 * Provides factory methods for the navigation actions available from the food screen: one action
 * defined for this screen and one shared through MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.CategoryFood;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class foodFragmentDirections {
  /**
   * Only static factories are offered, so the constructor is private.
   */
  private foodFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFoodFragmentToVendorCategoriesFragment() {
    // ActionOnlyNavDirections carries no arguments. A caller that needs a vendor id, as
    // VendorsFoodFragment does, must pass its own bundle.
    return new ActionOnlyNavDirections(R.id.action_foodFragment_to_vendorCategoriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
