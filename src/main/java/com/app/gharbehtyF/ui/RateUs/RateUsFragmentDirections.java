/*
 * Static shortcut from this screen to the shared order-details navigation action, delegating to
 * MobileNavigationDirections. It cannot be instantiated.
 */
package com.app.gharbehtyF.ui.RateUs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class RateUsFragmentDirections {
  private RateUsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
