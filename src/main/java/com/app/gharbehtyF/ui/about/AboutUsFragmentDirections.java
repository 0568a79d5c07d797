/*
 * Gives the about screen a static shortcut to the global order details action, delegating to
 * MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.about;

import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class AboutUsFragmentDirections {
  private AboutUsFragmentDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
