/*
 * Static factories for the actions that leave the normal-order checkout: the confirm-payment
 * action wrapped as argument-free NavDirections, and the global order-details action taken from
 * MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.Checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class NormalOrderCheckOutFragmentDirections {
  private NormalOrderCheckOutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNormalOrderCheckOutFragmentToConfirmPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_normalOrderCheckOutFragment_to_confirmPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
