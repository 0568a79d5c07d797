/*
 * Shows one order's details and a delivery timeline. The order arrives through three static fields
 * that the order list tabs set just before navigating here. onCreateView checks active, then
 * scheduled, then completed, and fills the summary rows from the first one that is non-null. It
 * then calls the matching setUp method to mark the timeline steps the order's status has reached.
 * getDate reformats server timestamps for display, and the custom font is loaded before
 * setTypeFace applies it to every label; if all three fields are null, the layout stays as
 * inflated.
 */
package com.app.gharbehtyF.ui.OrderDetails;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.gharbehtyF.Models.OrderDetails.ActiveOrder;
import com.app.gharbehtyF.Models.OrderDetails.CompletedOrder;
import com.app.gharbehtyF.Models.OrderDetails.ScheduledOrder;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentOrderDetailsBinding;

public class OrderDetailsFragment extends Fragment {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  /**
   * Static, so the value outlives this fragment; each list tab sets its own field and nulls the
   * other two before navigating here.
   */
  public static ActiveOrder activeOrder;
  public static ScheduledOrder sheduleOrder;
  public static CompletedOrder completedOrder;
  Typeface typeface;
  FragmentOrderDetailsBinding binding;
  String DATE_FORMAT_PATTERN = "dddd-mmmm-yyyy'T'HH:mm:ss'Z'";
  private String mParam1;
  private String mParam2;

  public OrderDetailsFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Null when the fragment is built with the no-argument constructor and no bundle; both param
    // fields then stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentOrderDetailsBinding.inflate(inflater, container, false);


    // Must precede setTypeFace, which reads this field; a null typeface there would leave the
    // default font in place.
    typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

    setTypeFace();

    if (activeOrder != null) {
      binding.orderedOnValue.setText(getDate(activeOrder.getCreatedAt()));
      binding.orderedNumberValue.setText("" + activeOrder.getId());

      // Estimate in 5-minute units. For delivery charges "150": minute = 50, delay = 5, sum 55, so
      // "275 minutes". For "100" or less: "0 minutes".
      int minute = 7;
      int delay = 0;
      try {
        // parseInt throws on a null or non-numeric charge, which lands in the catch. Example:
        // "105" gives minute 5 and delay 0, because 5 / 10 truncates to 0, so the screen shows "25
        // minutes".
        minute = Math.max(0, Integer.parseInt(activeOrder.getDeliveryCharges()) - 100);
        if (minute > 0)
          delay = minute / 10;
      } catch (Exception ex) {
        // Fallback path: 7 + 5 = 12 units, shown as "60 minutes".
        minute = 7;
        delay = 5;
      }

      minute += delay;

      binding.estimatedTimeValue.setText((minute * 5) + " minutes");
      binding.totalAmountValue.setText("" + activeOrder.getTotalAmount());
      setUpActiveScreen();
    } else if (sheduleOrder != null) {
      binding.orderedOnValue.setText(getDate(sheduleOrder.getCreatedAt()));
      binding.orderedNumberValue.setText("" + sheduleOrder.getId());
      // For a scheduled order this row shows the delivery date instead of a duration.
      binding.estimatedTimeValue.setText(getDate(sheduleOrder.getDeliveryDate()));
      binding.totalAmountValue.setText("" + sheduleOrder.getTotalAmount());
      setUpSheduledScreen();
    } else if (completedOrder != null) {
      // The completed order's creation time is shown as received, without passing through getDate.
      binding.orderedOnValue.setText(completedOrder.getCreatedAt());
      binding.orderedNumberValue.setText("" + completedOrder.getId());
      binding.estimatedTimeValue.setText("Delivered");
      binding.totalAmountValue.setText("" + completedOrder.getTotalAmount());
      setUpCompleteScreen();
    }


    return binding.getRoot();
  }

  /**
   * Reorders the dash-separated part before the first space and keeps the space and everything
   * after it, so "AAAA-BB-CC 10:00" becomes "CC-BB-AAAA 10:00". Any exception returns "---". That
   * includes null input, no space (indexOf gives -1 and substring(0, -1) throws) and fewer than
   * three dash parts.
   */
  String getDate(String originalDate) {
    try {
      String yyyymmdd = originalDate.substring(0, originalDate.indexOf(" "));
      String[] splits = yyyymmdd.split("-");
      return splits[2] + "-" + splits[1] + "-" + splits[0] + originalDate.substring(originalDate.indexOf(" ")) + "";
    } catch (Exception ex) {

    }

    return "---";
  }

  /**
   * Status is matched by substring, and "initiated" is tested first, so a status containing it
   * never reaches the other branches and only sets the placed value. "verified" marks the
   * confirmed and in-transit steps, and "completed" marks those plus delivered. A status matching
   * none leaves the timeline as inflated.
   */
  void setUpActiveScreen() {
    if (activeOrder.getStatus().contains("initiated")) {
      binding.orderPlacedValue.setText(getDate(activeOrder.getCreatedAt()));
    } else {
      if (activeOrder.getStatus().contains("verified")) {
        // The filled circle and the primary-colored line mark this step as reached.
        binding.orderConfirmedImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderConfirmedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderConfirmedValue.setText(getDate(activeOrder.getUpdatedAt()));

        binding.orderInTransitImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderInTransitLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderInTransitValue.setText("Order is on the way");
      } else if (activeOrder.getStatus().contains("completed")) {
        binding.orderConfirmedImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderConfirmedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderConfirmedValue.setText(getDate(activeOrder.getUpdatedAt()));

        binding.orderInTransitImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderInTransitLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderInTransitValue.setText("Order is on the way");

        binding.orderDeliveredImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderDeliveredLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderDeliveredValue.setText("Order completed");
      }

    }
  }

  /**
   * Same status ladder as setUpActiveScreen, read from the scheduled order.
   */
  void setUpSheduledScreen() {
    if (sheduleOrder.getStatus().contains("initiated")) {
      binding.orderPlacedValue.setText(getDate(sheduleOrder.getCreatedAt()));
    } else {
      if (sheduleOrder.getStatus().contains("verified")) {
        binding.orderConfirmedImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderConfirmedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderConfirmedValue.setText(getDate(sheduleOrder.getUpdatedAt()));

        binding.orderInTransitImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderInTransitLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderInTransitValue.setText("Order is on the way");
      } else if (sheduleOrder.getStatus().contains("completed")) {
        binding.orderConfirmedImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderConfirmedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderConfirmedValue.setText(getDate(sheduleOrder.getUpdatedAt()));

        binding.orderInTransitImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderInTransitLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderInTransitValue.setText("Order is on the way");

        binding.orderDeliveredImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderDeliveredLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderDeliveredValue.setText("Order completed");
      }

    }
  }

  /**
   * Same status ladder, read from the completed order; its "verified" branch still runs if such a
   * status arrives here.
   */
  void setUpCompleteScreen() {
    if (completedOrder.getStatus().contains("initiated")) {
      binding.orderPlacedValue.setText(getDate(completedOrder.getCreatedAt()));
    } else {
      if (completedOrder.getStatus().contains("verified")) {
        binding.orderConfirmedImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderConfirmedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderConfirmedValue.setText(getDate(completedOrder.getUpdatedAt()));

        binding.orderInTransitImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderInTransitLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderInTransitValue.setText("Order is on the way");
      } else if (completedOrder.getStatus().contains("completed")) {
        binding.orderConfirmedImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderConfirmedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderConfirmedValue.setText(getDate(completedOrder.getUpdatedAt()));

        binding.orderInTransitImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderInTransitLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderInTransitValue.setText("Order is on the way");

        binding.orderDeliveredImage.setBackgroundResource(R.drawable.round_background_image);
        binding.orderDeliveredLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.orderDeliveredValue.setText("Order completed");
      }

    }
  }

  /**
   * Needs both binding and typeface set, so onCreateView calls it only after inflating the layout
   * and loading the font.
   */
  void setTypeFace() {
    binding.orderedOnValue.setTypeface(typeface);
    binding.orderedOnTv.setTypeface(typeface);

    binding.orderedNumberTv.setTypeface(typeface);
    binding.orderedNumberValue.setTypeface(typeface);

    binding.estimatedTimeTv.setTypeface(typeface);
    binding.estimatedTimeValue.setTypeface(typeface);

    binding.totalAmountTv.setTypeface(typeface);
    binding.totalAmountValue.setTypeface(typeface);

    binding.orderPlacedTv.setTypeface(typeface);
    binding.orderPlacedValue.setTypeface(typeface);

    binding.orderConfirmedTv.setTypeface(typeface);
    binding.orderConfirmedValue.setTypeface(typeface);

    binding.orderInTransitTv.setTypeface(typeface);
    binding.orderInTransitValue.setTypeface(typeface);

    binding.orderDeliveredTv.setTypeface(typeface);
    binding.orderDeliveredValue.setTypeface(typeface);

  }
}
