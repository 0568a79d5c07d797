/*
 * Navigation helper for the location screen; its one factory delegates to the app-wide order
 * details action, and the private constructor prevents instances.
 */
package com.app.gharbehtyF.ui.SelectLocation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class SelectLocationFragmentDirections {
  private SelectLocationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
