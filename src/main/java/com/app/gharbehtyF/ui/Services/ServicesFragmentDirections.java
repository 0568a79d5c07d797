/*
 * Navigation factories for the services screen, with a private constructor so only the static
 * methods are used.
 */
package com.app.gharbehtyF.ui.Services;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class ServicesFragmentDirections {
  private ServicesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionServicesFragmentToSurpriseUsFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_servicesFragment_to_surpriseUsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
