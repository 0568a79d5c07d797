package com.app.gharbehtyF.ui.HomeOne;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

/**
 * Gives one NavDirections factory per navigation action leaving the home screen; the private
 * constructor keeps the class static-only, and the global order-details action is passed on to
 * MobileNavigationDirections.
 */
public class HomeOneFragmentDirections {
  private HomeOneFragmentDirections() {
  }

  public static NavDirections actionHomeOneFragmentToFoodListingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeOneFragment_to_foodListingFragment);
  }

  public static NavDirections actionHomeOneFragmentToNormalOrderCheckOutFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeOneFragment_to_normalOrderCheckOutFragment);
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
