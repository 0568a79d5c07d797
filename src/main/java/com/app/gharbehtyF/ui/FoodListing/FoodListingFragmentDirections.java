/*
 * Supplies navigation directions for leaving the listing screen: two direct actions, to checkout
 * and to normal-order checkout, plus the graph-wide order details action.
 */
package com.app.gharbehtyF.ui.FoodListing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class FoodListingFragmentDirections {
    private FoodListingFragmentDirections() {
    }

    public static NavDirections actionFoodListingFragmentToCheckoutFragment() {
        return new ActionOnlyNavDirections(R.id.action_foodListingFragment_to_checkoutFragment);
    }

    /**
     * FoodListingFragment.onClickProceedButton navigates with this action's id directly rather
     * than through this factory.
     */
    public static NavDirections actionFoodListingFragmentToNormalOrderCheckOutFragment() {
        return new ActionOnlyNavDirections(R.id.action_foodListingFragment_to_normalOrderCheckOutFragment);
    }

    public static NavDirections actionGlobalOrderdetails() {
        return MobileNavigationDirections.actionGlobalOrderdetails();
    }
}
