/*
 * Supplies NavDirections for this screen: one for the checkout action and one that delegates to
 * the global order-details action in MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.CategoryPharmacyVendors;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class VendorPharmaCategoriesFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private VendorPharmaCategoriesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVendorPharmaCategoriesFragmentToNormalOrderCheckOutFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_vendorPharmaCategoriesFragment_to_normalOrderCheckOutFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
