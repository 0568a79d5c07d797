/*
 * Static factories for navigation actions that leave the pharmacy screen: one to the vendor
 * categories screen with no arguments, and one that delegates to the app-wide order-details
 * action.
 */
package com.app.gharbehtyF.ui.CategoryPharmacy;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class PharmaFragmentDirections {
  private PharmaFragmentDirections() {
  }

  public static NavDirections actionPharmaFragmentToVendorPharmaCategoriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_pharmaFragment_to_vendorPharmaCategoriesFragment);
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
