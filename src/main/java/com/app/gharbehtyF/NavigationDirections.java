/*
 * Delegates to MobileNavigationDirections, so both classes return the same order details action.
 */
package com.app.gharbehtyF;

import androidx.navigation.NavDirections;

public class NavigationDirections {
  private NavigationDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
