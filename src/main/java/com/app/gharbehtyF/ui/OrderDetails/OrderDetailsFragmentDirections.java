/*
 * Non-instantiable navigation helper whose one factory delegates to the global action for the
 * order details screen.
 */
package com.app.gharbehtyF.ui.OrderDetails;

import androidx.navigation.NavDirections;

import com.app.gharbehtyF.NavigationDirections;

public class OrderDetailsFragmentDirections {
  private OrderDetailsFragmentDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return NavigationDirections.actionGlobalOrderdetails();
  }
}
