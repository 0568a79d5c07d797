/*
 * Static factory for navigation actions from the pharmacy screen: one goes to the normal-order
 * checkout destination with no arguments, and the other delegates to the app-wide order-details
 * action.
 */
package com.app.gharbehtyF.ui.HomePharmecy;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class HomePharmecyFragmentDirections {
  private HomePharmecyFragmentDirections() {
  }

  public static NavDirections actionHomePharmecyFragmentToNormalOrderCheckOutFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePharmecyFragment_to_normalOrderCheckOutFragment);
  }

  public static NavDirections actionGlobalOrderdetails() {
      return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
