/*
 * Static factories for the navigation actions that leave the checkout screen; each wraps an action
 * id in a NavDirections object to pass to NavController.navigate.
 */
package com.app.gharbehtyF.ui.Checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class CheckoutFragmentDirections {
  private CheckoutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCheckoutFragmentToPayment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_payment);
  }

  @NonNull
  public static NavDirections actionCheckoutFragmentToSelectLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkoutFragment_to_selectLocationFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    // The global order-details action is delegated to MobileNavigationDirections.
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
