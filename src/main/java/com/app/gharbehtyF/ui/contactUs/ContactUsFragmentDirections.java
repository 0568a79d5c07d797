/*
 * Gives the contact screen a static route to the global order details action by delegating to
 * MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.contactUs;

import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class ContactUsFragmentDirections {
  private ContactUsFragmentDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
