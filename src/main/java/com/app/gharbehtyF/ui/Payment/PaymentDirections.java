/*
 * Gives this screen a static shortcut to the shared order-details navigation action by delegating
 * to MobileNavigationDirections. The private constructor blocks instances.
 */
package com.app.gharbehtyF.ui.Payment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class PaymentDirections {
  private PaymentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
