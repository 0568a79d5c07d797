/*
 * Non-instantiable navigation helper whose one factory returns an argument-free action from the
 * orders list to the order details screen.
 */
package com.app.gharbehtyF.ui.Orders;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.R;

public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  public static NavDirections actionOrdersFragmentToOrderDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_orderDetailsFragment);
  }
}
