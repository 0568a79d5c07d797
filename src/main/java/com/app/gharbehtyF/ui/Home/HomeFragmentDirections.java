/*
 * Static factories for every navigation action that leaves the home destination. Each one wraps a
 * single action id in an ActionOnlyNavDirections, which carries no arguments, so callers that need
 * arguments must build their own Bundle. The global order-details action is delegated to
 * MobileNavigationDirections. The private constructor means the class is only used through these
 * static methods.
 */
package com.app.gharbehtyF.ui.Home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.gharbehtyF.MobileNavigationDirections;
import com.app.gharbehtyF.R;

public class HomeFragmentDirections {
    private HomeFragmentDirections() {
    }

    public static NavDirections actionNavHomeToHomeOneFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_homeOneFragment);
    }

    public static NavDirections actionNavHomeToVoucherFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_voucherFragment);
    }

    public static NavDirections actionNavHomeToOrdersFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_ordersFragment);
    }

    public static NavDirections actionNavHomeToSelectLocationFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_selectLocationFragment);
    }

    public static NavDirections actionNavHomeToFoodListingFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_foodListingFragment);
    }

    public static NavDirections actionNavHomeToSurpriseUsFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_surpriseUsFragment);
    }

    public static NavDirections actionNavHomeToHomePharmecyFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_homePharmecyFragment);
    }

    public static NavDirections actionNavHomeToFoodFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_foodFragment);
    }

    public static NavDirections actionNavHomeToServicesFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_servicesFragment);
    }

    public static NavDirections actionNavHomeToPharmaFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_pharmaFragment);
    }

    /**
     * No vendor argument is attached here; HomeFragment instead navigates with this action id and
     * its own Bundle holding "vendor_id".
     */
    public static NavDirections actionNavHomeToVendorPharmaCategoriesFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_vendorPharmaCategoriesFragment);
    }

    /**
     * Delegates to the graph-wide factory so that the same global action is used from every
     * screen.
     */
    public static NavDirections actionGlobalOrderdetails() {
        return MobileNavigationDirections.actionGlobalOrderdetails();
    }
}
