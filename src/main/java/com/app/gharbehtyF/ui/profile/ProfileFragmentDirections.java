/*
 * Gives the profile screen a static entry point to the global order details action, delegating to
 * MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.profile;

import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
