/*
 * Supplies navigation directions for the payment confirmation screen: one action that goes back to
 * the home destination, and one that hands off to the order details action defined for the whole
 * graph. The private constructor means the class is only used through its static methods.
 */
package com.app.gharbehtyF.ui.ConfirmOrder;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class ConfirmPaymentFragmentDirections {
    private ConfirmPaymentFragmentDirections() {
    }

    public static NavDirections actionConfirmPaymentFragmentToNavHome() {
        return new ActionOnlyNavDirections(R.id.action_confirmPaymentFragment_to_nav_home);
    }

    public static NavDirections actionGlobalOrderdetails() {
        return MobileNavigationDirections.actionGlobalOrderdetails();
    }
}
