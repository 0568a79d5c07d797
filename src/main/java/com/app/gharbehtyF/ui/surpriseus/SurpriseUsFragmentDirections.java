/*
 * Supplies static factories for the navigation actions that leave SurpriseUsFragment, each
 * wrapping an action id in argument-free NavDirections; the global order-details action is
 * delegated to MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.surpriseus;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class SurpriseUsFragmentDirections {
  /**
   * Private, so the class only serves its static factory methods.
   */
  private SurpriseUsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSurpriseUsFragmentToCheckoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_surpriseUsFragment_to_checkoutFragment);
  }

  @NonNull
  public static NavDirections actionSurpriseUsFragmentToNavHome() {
    return new ActionOnlyNavDirections(R.id.action_surpriseUsFragment_to_nav_home);
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
