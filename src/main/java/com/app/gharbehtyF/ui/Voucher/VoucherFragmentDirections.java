/*
 * Gives the voucher screen its own static entry point to the app-wide order details action by
 * delegating to MobileNavigationDirections.
 */
package com.app.gharbehtyF.ui.Voucher;

import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;

public class VoucherFragmentDirections {
  private VoucherFragmentDirections() {
  }

  public static NavDirections actionGlobalOrderdetails() {
    return MobileNavigationDirections.actionGlobalOrderdetails();
  }
}
