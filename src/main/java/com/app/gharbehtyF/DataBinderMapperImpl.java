/*
 * Maps the app's data-bound layouts to their binding classes, so the data binding library can
 * build a binding for an inflated view. Each method goes through two parallel tables:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local number from 1 to 37, and
 * InnerLayoutIdLookup turns a root view's tag string back into that resource id. getDataBinder
 * uses the local number to choose a switch case, then checks the view's tag before constructing
 * the binding. Adding or renaming a layout means keeping the constant, the lookup entry, the
 * switch case and the tag string in step, since each table is written out by hand.
 */
package com.app.gharbehtyF;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.databinding.ActivityAdsBindingImpl;
import com.app.gharbehtyF.databinding.ActivityChatBindingImpl;
import com.app.gharbehtyF.databinding.ActivityForgetPasswordBindingImpl;
import com.app.gharbehtyF.databinding.ActivityResetPasswordBindingImpl;
import com.app.gharbehtyF.databinding.FragmentAboutUsBindingImpl;
import com.app.gharbehtyF.databinding.FragmentCheckoutBindingImpl;
import com.app.gharbehtyF.databinding.FragmentConfirmPaymentBindingImpl;
import com.app.gharbehtyF.databinding.FragmentFoodBindingImpl;
import com.app.gharbehtyF.databinding.FragmentFoodListingBindingImpl;
import com.app.gharbehtyF.databinding.FragmentGalleryBindingImpl;
import com.app.gharbehtyF.databinding.FragmentHome2BindingImpl;
import com.app.gharbehtyF.databinding.FragmentHomeBindingImpl;
import com.app.gharbehtyF.databinding.FragmentHomeOneBindingImpl;
import com.app.gharbehtyF.databinding.FragmentHomePharmecyBindingImpl;
import com.app.gharbehtyF.databinding.FragmentNormalOrderCheckOutBindingImpl;
import com.app.gharbehtyF.databinding.FragmentOrderDetailsBindingImpl;
import com.app.gharbehtyF.databinding.FragmentOrdersActiveBindingImpl;
import com.app.gharbehtyF.databinding.FragmentOrdersBindingImpl;
import com.app.gharbehtyF.databinding.FragmentOrdersPastBindingImpl;
import com.app.gharbehtyF.databinding.FragmentOrdersSheduledBindingImpl;
import com.app.gharbehtyF.databinding.FragmentPaymentBindingImpl;
import com.app.gharbehtyF.databinding.FragmentPharmaBindingImpl;
import com.app.gharbehtyF.databinding.FragmentPharmecyBindingImpl;
import com.app.gharbehtyF.databinding.FragmentRateUsBindingImpl;
import com.app.gharbehtyF.databinding.FragmentSelectLocationBindingImpl;
import com.app.gharbehtyF.databinding.FragmentServicesBindingImpl;
import com.app.gharbehtyF.databinding.FragmentSupportBindingImpl;
import com.app.gharbehtyF.databinding.FragmentSurpriseUsBindingImpl;
import com.app.gharbehtyF.databinding.FragmentToolsBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVendorFoodCategoriesBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVendorPharmaCategoriesBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVendorsFoodBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVendorsFoodListingBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVendorsPharmaBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVendorsPharmaListingBindingImpl;
import com.app.gharbehtyF.databinding.FragmentVoucherBindingImpl;
import com.app.gharbehtyF.databinding.FragmentWhatDoYouNeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class or nested-class
 * initialization, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0
   * is kept free to mean that this mapper does not know the layout.
   */
  private static final int LAYOUT_ACTIVITYADS = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTABOUTUS = 5;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 6;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENT = 7;

  private static final int LAYOUT_FRAGMENTFOOD = 8;

  private static final int LAYOUT_FRAGMENTFOODLISTING = 9;

  private static final int LAYOUT_FRAGMENTGALLERY = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTHOME2 = 12;

  private static final int LAYOUT_FRAGMENTHOMEONE = 13;

  private static final int LAYOUT_FRAGMENTHOMEPHARMECY = 14;

  private static final int LAYOUT_FRAGMENTNORMALORDERCHECKOUT = 15;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 16;

  private static final int LAYOUT_FRAGMENTORDERS = 17;

  private static final int LAYOUT_FRAGMENTORDERSACTIVE = 18;

  private static final int LAYOUT_FRAGMENTORDERSPAST = 19;

  private static final int LAYOUT_FRAGMENTORDERSSHEDULED = 20;

  private static final int LAYOUT_FRAGMENTPAYMENT = 21;

  private static final int LAYOUT_FRAGMENTPHARMA = 22;

  private static final int LAYOUT_FRAGMENTPHARMECY = 23;

  private static final int LAYOUT_FRAGMENTRATEUS = 24;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 25;

  private static final int LAYOUT_FRAGMENTSERVICES = 26;

  private static final int LAYOUT_FRAGMENTSUPPORT = 27;

  private static final int LAYOUT_FRAGMENTSURPRISEUS = 28;

  private static final int LAYOUT_FRAGMENTTOOLS = 29;

  private static final int LAYOUT_FRAGMENTVENDORFOODCATEGORIES = 30;

  private static final int LAYOUT_FRAGMENTVENDORPHARMACATEGORIES = 31;

  private static final int LAYOUT_FRAGMENTVENDORSFOOD = 32;

  private static final int LAYOUT_FRAGMENTVENDORSFOODLISTING = 33;

  private static final int LAYOUT_FRAGMENTVENDORSPHARMA = 34;

  private static final int LAYOUT_FRAGMENTVENDORSPHARMALISTING = 35;

  private static final int LAYOUT_FRAGMENTVOUCHER = 36;

  private static final int LAYOUT_FRAGMENTWHATDOYOUNEED = 37;

  /**
   * Keyed by R.layout resource id, valued by the local constants above; 37 is the initial capacity
   * and equals the number of entries put below, so the arrays are sized once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled in a static initializer, so the table is complete before getDataBinder or any other
    // method of this class can run; every local number from 1 to 37 is used exactly once, which
    // lets each one select a single switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_payment, LAYOUT_FRAGMENTCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food, LAYOUT_FRAGMENTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_listing, LAYOUT_FRAGMENTFOODLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_one, LAYOUT_FRAGMENTHOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pharmecy, LAYOUT_FRAGMENTHOMEPHARMECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_order_check_out, LAYOUT_FRAGMENTNORMALORDERCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_active, LAYOUT_FRAGMENTORDERSACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_past, LAYOUT_FRAGMENTORDERSPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_sheduled, LAYOUT_FRAGMENTORDERSSHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharma, LAYOUT_FRAGMENTPHARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharmecy, LAYOUT_FRAGMENTPHARMECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_us, LAYOUT_FRAGMENTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surprise_us, LAYOUT_FRAGMENTSURPRISEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_food_categories, LAYOUT_FRAGMENTVENDORFOODCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_pharma_categories, LAYOUT_FRAGMENTVENDORPHARMACATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendors_food, LAYOUT_FRAGMENTVENDORSFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendors_food_listing, LAYOUT_FRAGMENTVENDORSFOODLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendors_pharma, LAYOUT_FRAGMENTVENDORSPHARMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendors_pharma_listing, LAYOUT_FRAGMENTVENDORSPHARMALISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_what_do_you_need, LAYOUT_FRAGMENTWHATDOYOUNEED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, which skips the whole block and reaches the
    // final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get past here, so a null view is dereferenced only when the layout id is
    // known; for an unknown id it is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only once and reused by whichever case the switch picks.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any binding class, so
      // this fails loudly with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; the table only ever yields 1 to 37 and each of those values
      // has a case, so any value reaching this switch either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADS: {
          // The string literal is the receiver of equals, so a tag that is not a String, or is a
          // different String, simply fails the test instead of raising a cast error.
          if ("layout/activity_ads_0".equals(tag)) {
            return new ActivityAdsBindingImpl(component, view);
          }
          // A tag for another layout also lands here: passing fragment_home's id with a view
          // tagged "layout/fragment_home2_0" throws, because each case accepts only its own tag.
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPAYMENT: {
          if ("layout/fragment_confirm_payment_0".equals(tag)) {
            return new FragmentConfirmPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOOD: {
          if ("layout/fragment_food_0".equals(tag)) {
            return new FragmentFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODLISTING: {
          if ("layout/fragment_food_listing_0".equals(tag)) {
            return new FragmentFoodListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home2 and fragment_home are separate entries with separate constants, 12 and
        // 11, and tags that differ only by the "2", so they never collide in either table.
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEONE: {
          if ("layout/fragment_home_one_0".equals(tag)) {
            return new FragmentHomeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPHARMECY: {
          if ("layout/fragment_home_pharmecy_0".equals(tag)) {
            return new FragmentHomePharmecyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_pharmecy is invalid. Received: " + tag);
        }
        // The tag repeats the layout's resource name exactly, including its underscores, between
        // the "layout/" prefix and the "_0" suffix.
        case  LAYOUT_FRAGMENTNORMALORDERCHECKOUT: {
          if ("layout/fragment_normal_order_check_out_0".equals(tag)) {
            return new FragmentNormalOrderCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_order_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSACTIVE: {
          if ("layout/fragment_orders_active_0".equals(tag)) {
            return new FragmentOrdersActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSPAST: {
          if ("layout/fragment_orders_past_0".equals(tag)) {
            return new FragmentOrdersPastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_past is invalid. Received: " + tag);
        }
        // Names such as fragment_orders_sheduled and fragment_home_pharmecy must be written
        // identically in the constant's lookup entry, the tag here and the InnerLayoutIdLookup
        // key, or one of the lookups will miss.
        case  LAYOUT_FRAGMENTORDERSSHEDULED: {
          if ("layout/fragment_orders_sheduled_0".equals(tag)) {
            return new FragmentOrdersSheduledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_sheduled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHARMA: {
          if ("layout/fragment_pharma_0".equals(tag)) {
            return new FragmentPharmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pharma is invalid. Received: " + tag);
        }
        // fragment_pharmecy and fragment_pharma are distinct layouts with constants 23 and 22;
        // confusing them would construct the wrong binding class.
        case  LAYOUT_FRAGMENTPHARMECY: {
          if ("layout/fragment_pharmecy_0".equals(tag)) {
            return new FragmentPharmecyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pharmecy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEUS: {
          if ("layout/fragment_rate_us_0".equals(tag)) {
            return new FragmentRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOCATION: {
          if ("layout/fragment_select_location_0".equals(tag)) {
            return new FragmentSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURPRISEUS: {
          if ("layout/fragment_surprise_us_0".equals(tag)) {
            return new FragmentSurpriseUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_surprise_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORFOODCATEGORIES: {
          if ("layout/fragment_vendor_food_categories_0".equals(tag)) {
            return new FragmentVendorFoodCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_food_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORPHARMACATEGORIES: {
          if ("layout/fragment_vendor_pharma_categories_0".equals(tag)) {
            return new FragmentVendorPharmaCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_pharma_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORSFOOD: {
          if ("layout/fragment_vendors_food_0".equals(tag)) {
            return new FragmentVendorsFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendors_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORSFOODLISTING: {
          if ("layout/fragment_vendors_food_listing_0".equals(tag)) {
            return new FragmentVendorsFoodListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendors_food_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORSPHARMA: {
          if ("layout/fragment_vendors_pharma_0".equals(tag)) {
            return new FragmentVendorsPharmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendors_pharma is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORSPHARMALISTING: {
          if ("layout/fragment_vendors_pharma_listing_0".equals(tag)) {
            return new FragmentVendorsPharmaListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendors_pharma_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new FragmentVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
        }
        // Last of the 37 cases, matching the highest local number put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTWHATDOYOUNEED: {
          if ("layout/fragment_what_do_you_need_0".equals(tag)) {
            return new FragmentWhatDoYouNeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what_do_you_need is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, which signals to the caller that this
    // mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from throwing on an empty array; a non-empty array whose
    // first element is null would still fail at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, so unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but none is stored, so the early return only gives the same
    // 0 a lookup would without reaching into the map.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys is what initializes InnerLayoutIdLookup, so the string table is built on the
    // first call to this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded by the null check, so a missing tag gives 0 instead of a
    // NullPointerException; 0 matches the not-found value used by the layout table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so for any other id this returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so callers that want to share it must keep the
    // returned list themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that its table is built only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The 2 is only an initial capacity; the static block below stores a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with the name "_all", which convertBrIdToString returns for that id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId; as a nested class it is initialized on first
   * access to sKeys, so this HashMap is not built unless a tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 37 is a starting capacity; HashMap rounds it up to 64 buckets with a 0.75 load threshold of
     * 48, which exceeds the 37 entries below, so the map fills without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/", the layout's resource name, then "_0", and each must equal the
      // literal tested in the matching getDataBinder case, so that a tag read from a view maps to
      // the same layout that getDataBinder will accept.
      sKeys.put("layout/activity_ads_0", R.layout.activity_ads);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_confirm_payment_0", R.layout.fragment_confirm_payment);
      sKeys.put("layout/fragment_food_0", R.layout.fragment_food);
      sKeys.put("layout/fragment_food_listing_0", R.layout.fragment_food_listing);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home2_0", R.layout.fragment_home2);
      sKeys.put("layout/fragment_home_one_0", R.layout.fragment_home_one);
      sKeys.put("layout/fragment_home_pharmecy_0", R.layout.fragment_home_pharmecy);
      sKeys.put("layout/fragment_normal_order_check_out_0", R.layout.fragment_normal_order_check_out);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_active_0", R.layout.fragment_orders_active);
      sKeys.put("layout/fragment_orders_past_0", R.layout.fragment_orders_past);
      sKeys.put("layout/fragment_orders_sheduled_0", R.layout.fragment_orders_sheduled);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_pharma_0", R.layout.fragment_pharma);
      sKeys.put("layout/fragment_pharmecy_0", R.layout.fragment_pharmecy);
      sKeys.put("layout/fragment_rate_us_0", R.layout.fragment_rate_us);
      sKeys.put("layout/fragment_select_location_0", R.layout.fragment_select_location);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_surprise_us_0", R.layout.fragment_surprise_us);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/fragment_vendor_food_categories_0", R.layout.fragment_vendor_food_categories);
      sKeys.put("layout/fragment_vendor_pharma_categories_0", R.layout.fragment_vendor_pharma_categories);
      sKeys.put("layout/fragment_vendors_food_0", R.layout.fragment_vendors_food);
      sKeys.put("layout/fragment_vendors_food_listing_0", R.layout.fragment_vendors_food_listing);
      sKeys.put("layout/fragment_vendors_pharma_0", R.layout.fragment_vendors_pharma);
      sKeys.put("layout/fragment_vendors_pharma_listing_0", R.layout.fragment_vendors_pharma_listing);
      sKeys.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      // There are 37 keys here, one per entry in INTERNAL_LAYOUT_ID_LOOKUP; a layout added to one
      // table but not the other would be bindable from its id but not found from its tag, or the
      // reverse.
      sKeys.put("layout/fragment_what_do_you_need_0", R.layout.fragment_what_do_you_need);
    }
  }
}
