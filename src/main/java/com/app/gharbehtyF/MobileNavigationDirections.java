/*
 * Supplies the global order details action as argument-free NavDirections; the private constructor
 * prevents instances.
 */
package com.app.gharbehtyF;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return new ActionOnlyNavDirections(R.id.action_global_orderdetails);
  }
}
