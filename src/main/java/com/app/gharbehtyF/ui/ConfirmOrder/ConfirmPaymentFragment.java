/*
 * Shows a checkout summary for the cart held in Constants.CART_ITEMS2 and sends it to the server
 * as a normal order. onCreateView loads the stored user and address, fills the product list and
 * price labels from the shared Constants strings, and wires the buttons to the coupon,
 * delivery-type, address and proceed handlers. Each server exchange turns a request model into a
 * Gson JsonObject, enqueues a Retrofit call kept in a field so onDetach can cancel it, and toggles
 * the progress bar around it. Applying a coupon or recalculating charges rewrites
 * Constants.TOTAL_PRICE and DELIVERY_CARGES, which onClickProceedButton later reads to build the
 * order. The delivery-type label also serves as state: it holds either "instant" or a picked
 * date-time that becomes the order's delivery date.
 */
package com.app.gharbehtyF.ui.ConfirmOrder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gharbehtyF.Constants.Constants;
import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.Models.CalculateChargesResponse.CalculateCharges;
import com.app.gharbehtyF.Models.CartItems.CartProducts;
import com.app.gharbehtyF.Models.CouponObject.CouponObject;
import com.app.gharbehtyF.Models.CouponObject.Product;
import com.app.gharbehtyF.Models.CouponResponce.CouponRequest;
import com.app.gharbehtyF.Models.CreateAddress.CreateAddress;
import com.app.gharbehtyF.Models.NormalOrderRequest.NormalOrderRequest;
import com.app.gharbehtyF.Models.NormalOrderRequest.ProductOrder;
import com.app.gharbehtyF.Models.Order.NormalOrder;
import com.app.gharbehtyF.NormalOrderProductsListRecycler.ConfirmPaymentAdapter;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentConfirmPaymentBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the row listener for ConfirmPaymentAdapter, though its onProductSelected does nothing,
 * and as the AddLocation listener whose onAddressCreated triggers a charge recalculation.
 */
public class ConfirmPaymentFragment extends Fragment
        implements ConfirmPaymentAdapter.ProductssAdapterListener, AddLocation.CreateAddressListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    FragmentConfirmPaymentBinding binding;
    private ConfirmPaymentAdapter mAdapter;
    /**
     * CheckIsExpiryDate parses with this pattern, and the done button in showDateDialog builds its
     * string in the same layout.
     */
    String DATE_FORMAT_PATTERN = "dd-MM-yyyy'T'HH:mm:ss'Z'";
    /**
     * Holds the picked time in 24-hour form, such as "14:30", as set by the time picker in
     * showDateDialog; the done handler appends it to the date.
     */
    String time;
    APIInterface apiInterface;
    DatabaseHandler db;
    User user;
    AddressDB address;
    /**
     * Starts as the stored address id and is replaced by onAddressCreated; onClickProceedButton
     * sends whichever value it holds.
     */
    String created_address_id;
    /**
     * Holds "1" only while the server has accepted a coupon, otherwise "0"; it is sent as
     * is_code_apply and tells calculateCharges whether to keep the discounted subtotal.
     */
    private String is_coupon_code = "0";
    /** The sum of the discounted prices while a coupon is applied. */
    private int coupon_sub_total;
    AddLocation addLocation;
    /**
     * Kept in fields so onDetach can cancel whichever request is still running.
     */
    Call<NormalOrder> callPlaceOrder = null;
    Call<CouponRequest> callApplyCoupon = null;


    public ConfirmPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before the labels and listeners below can be set, and before any
        // callback later touches it.
        binding = FragmentConfirmPaymentBinding.inflate(inflater, container, false);
        db = new DatabaseHandler(getContext());
        addLocation = new AddLocation();
        addLocation.setOnHeadlineSelectedListener(this);
        // Both lookups read row 1, so the screen assumes a user and an address have already been
        // saved there; address.getId() would fail on a null result.
        user = db.getUser(1);
        address = db.getAddress(1);
        created_address_id = address.getId();
        binding.deliveryAddress.setText(address.getCountry() + " " + address.getState() + " " + address.getCity() + " " + address.getLocation());
        mAdapter = new ConfirmPaymentAdapter(getContext(), Constants.CART_ITEMS2, this);
        // These labels show the shared strings as they were set before this screen opened; later
        // server replies overwrite both the strings and the labels.
        binding.subTotal.setText(Constants.SUB_TOTAL);
        binding.deliveryCharges.setText(Constants.DELIVERY_CARGES);
        binding.totalPrice.setText(Constants.TOTAL_PRICE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.productsList.setLayoutManager(mLayoutManager);
        binding.productsList.setItemAnimator(new DefaultItemAnimator());
        binding.productsList.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 36));
        binding.productsList.setAdapter(mAdapter);

        binding.proceedNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickProceedButton(binding.proceedNext);

            }
        });
        binding.deliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDeliveryAddressButton(binding.deliveryAddress);

            }
        });
        binding.deliveryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDeliveryTypeButton(binding.deliveryType);

            }
        });
        binding.applyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyCouponCode(view);

            }
        });

        // Inflate the layout for this fragment
        return binding.getRoot();
    }


    @Override
    public void onProductSelected(CartProducts products, View view) {

    }

    /**
     * Opens AddLocation in create mode for the current user; the new address reaches this fragment
     * through onAddressCreated.
     */
    public void onClickDeliveryAddressButton(View view) {
        Intent intent = new Intent(getContext(), AddLocation.class);
        intent.putExtra("user_id", user.getUserId());
        intent.putExtra("type", "create");
        startActivity(intent);
    }

    public void ApplyCouponCode(View view) {
        // An empty field never reaches the server; the user only gets a toast.
        if (binding.applyCodeTxt.getText().length() > 0) {
            callCouponDiscount(binding.applyCodeTxt.getText().toString());
        } else {
            Toast.makeText(getContext(), "Please enter the coupon code", Toast.LENGTH_SHORT).show();
        }
    }

    public void onClickDeliveryTypeButton(View view) {
        showTypeDialog(getContext());
    }

    /**
     * Builds the order from the shared cart and totals, then shows the progress bar and sends it
     * through placeOrder.
     */
    public void onClickProceedButton(View view) {
        String deliveryType = binding.deliveryType.getText().toString().toLowerCase();
        NormalOrderRequest normalOrderRequest = new NormalOrderRequest();
        normalOrderRequest.setType("normal");
        // The three shared strings must hold whole numbers; parseInt throws on text such as
        // "140.0", and nothing in this method catches it.
        normalOrderRequest.setDelivery_charges(Integer.parseInt(Constants.DELIVERY_CARGES));
        normalOrderRequest.setSub_total(Integer.parseInt(Constants.SUB_TOTAL));
        normalOrderRequest.setTotal_amount(Integer.parseInt(Constants.TOTAL_PRICE));
        normalOrderRequest.setInstruction(binding.instructions.getText().toString().toLowerCase());
        normalOrderRequest.setIs_code_apply(is_coupon_code);
        // One ProductOrder per cart row, in cart order; the quantity is turned into text and
        // parsed as a double, so a quantity of 3 is sent as 3.0.
        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            String pid = Constants.CART_ITEMS2.get(i).getId();
            String vid = Constants.CART_ITEMS2.get(i).getVendor_id();
            String quan = Constants.CART_ITEMS2.get(i).getQuantity() + "";
            ProductOrder p = new ProductOrder(pid, vid, Double.parseDouble(quan));
            normalOrderRequest.getProducts().add(p);
        }
        // Prefers the id of an address created on this screen and falls back to the stored
        // address.
        if (created_address_id != null) {
            normalOrderRequest.setUserAddressId(Integer.parseInt(created_address_id));
        } else {
            normalOrderRequest.setUserAddressId(Integer.parseInt(address.getId()));
        }


        // Anything other than "instant" holds the scheduled date and time
        if (!deliveryType.contains("instant")) {
            // A scheduled label such as "25-12-2030 14:30:00" is sent unchanged as the delivery
            // date, with the type fixed to "custom".
            normalOrderRequest.setDeliveryDate(deliveryType);
            normalOrderRequest.setDeliveryType("custom");
        } else {
            normalOrderRequest.setDeliveryType(deliveryType);
        }
        // Shown first, so a request that fails at once (placeOrder hides it again) leaves it
        // hidden.
        showProgress(true);
        placeOrder(normalOrderRequest);

    }

    /**
     * Serializes the request, enqueues it, and shows the success dialog only when the server
     * reports success.
     */
    public void placeOrder(NormalOrderRequest normalOrderRequest) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            String json = new Gson().toJson(normalOrderRequest);
            // Retrofit takes the payload as a JsonObject, so the model goes to a JSON string with
            // Gson and is parsed back into a tree.
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
            callPlaceOrder = apiInterface.PlaceNormalOrder(jsonObject);

        } catch (Exception e) {
            showProgress(false);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
        if (callPlaceOrder != null) {

            callPlaceOrder.enqueue(new Callback<NormalOrder>() {
                @Override
                public void onResponse(Call<NormalOrder> call, Response<NormalOrder> response) {
                    // Retrofit gives a null body for non-2xx replies, so those fall into the error
                    // toast along with an explicit success of false.
                    NormalOrder normalOrder = response.body();
                    if (normalOrder != null && normalOrder.getSuccess()) {
                        showOrderPlacedDialog(getContext());
                    } else {
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                    // The progress bar is hidden and both buttons re-enabled on either outcome of
                    // a delivered response.
                    showProgress(false);


                }

                @Override
                public void onFailure(Call<NormalOrder> call, Throwable t) {
                    // onDetach cancels the call, and Retrofit then reports it here as a failure;
                    // skipping cancelled calls keeps a detached fragment from touching its views
                    // or showing a toast.
                    if (!call.isCanceled()) {
                        showProgress(false);
                        call.cancel();
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }


                }
            });

        } else {
            showProgress(false);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Sends the code together with each cart row's product id, vendor id and price so the server
     * can price the discount per product.
     */
    void callCouponDiscount(String code) {
        CouponObject couponObject = new CouponObject();
        couponObject.setCode(code);
        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {

            int p_id = Integer.parseInt(Constants.CART_ITEMS2.get(i).getId());
            int v_id = Integer.parseInt(Constants.CART_ITEMS2.get(i).getVendor_id());
            // Each of the three values must be integer text; a price of "150" becomes 150, while a
            // value like "150.5" makes parseInt throw before any request is sent.
            int price = Integer.parseInt(Constants.CART_ITEMS2.get(i).getPrice());

            Product p = new Product(p_id, v_id, price);
            couponObject.getProducts().add(p);

        }
        applyCouponCode(couponObject);


    }

    /**
     * Follows the same serialize, enqueue and cancel-check pattern as placeOrder, but hides the
     * progress bar as soon as any response arrives.
     */
    public void applyCouponCode(CouponObject couponObject) {
        showProgress(true);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            String json = new Gson().toJson(couponObject);
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
            callApplyCoupon = apiInterface.ApplyCouponCode(jsonObject);

        } catch (Exception e) {
            showProgress(false);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
        if (callApplyCoupon != null) {

            callApplyCoupon.enqueue(new Callback<CouponRequest>() {
                @Override
                public void onResponse(Call<CouponRequest> call, Response<CouponRequest> response) {
                    showProgress(false);
                    CouponRequest couponResponse = response.body();
                    // Three outcomes: success and applied stores the discounts; any body with
                    // applied false shows the server's message; a null body, or success false with
                    // applied true, shows the connection message. Only the first sets the flag to
                    // "1".
                    if (couponResponse != null && couponResponse.getSuccess() && couponResponse.getIs_coupon_applied()) {
                        is_coupon_code = "1";
                        verifyResponce(couponResponse);
                        binding.applyCodeTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick, 0);
                        Toast.makeText(getContext(), couponResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        // Redraws the rows after verifyResponce has written discount values into
                        // the cart items.
                        mAdapter.notifyDataSetChanged();
                    } else if (couponResponse != null && !couponResponse.getIs_coupon_applied()) {
                        is_coupon_code = "0";
                        binding.applyCodeTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        Toast.makeText(getContext(), couponResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        is_coupon_code = "0";
                        binding.applyCodeTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        Toast.makeText(getContext(), "Please check your internet and try again.", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<CouponRequest> call, Throwable t) {
                    if (!call.isCanceled()) {
                        showProgress(false);
                        call.cancel();
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }


                }
            });

        } else {
            showProgress(false);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Adds up the server's discount prices into the coupon subtotal and copies each price and
     * percentage onto the cart item at the same position.
     */
    void verifyResponce(CouponRequest couponResponse) {
        int totalPrice = 0;
        for (int i = 0; i < couponResponse.getProducts().size(); i++) {

            int discount_price = couponResponse.getProducts().get(i).getDiscountPrice();
            int discount_percentage = couponResponse.getProducts().get(i).getDiscountPercentage();
            totalPrice += discount_price;
            // Relies on the response listing products in the same order as CART_ITEMS2 and no more
            // of them; a longer list makes get(i) throw.
            Constants.CART_ITEMS2.get(i).setDiscount_price(discount_price + "");
            Constants.CART_ITEMS2.get(i).setPercentage(discount_percentage + "");


        }
        coupon_sub_total = totalPrice;
        showCouponTotal();
        // The separate discount label is blanked because the discounted amounts now appear in the
        // subtotal and in each row.
        binding.discount.setText("");
    }

    /**
     * The subtotal label shows the sum of the discounted prices, and the total adds the delivery
     * charge to it. For example, discounts of 90 and 45 and a charge of 140 give "135" and "275".
     */
    void showCouponTotal() {
        // The two ints are added before the empty string joins in; putting "" first would join the
        // digits, giving "135140" instead of "275".
        Constants.TOTAL_PRICE = coupon_sub_total + Integer.parseInt(Constants.DELIVERY_CARGES) + "";
        binding.totalPrice.setText(Constants.TOTAL_PRICE);
        binding.subTotal.setText(coupon_sub_total + "");
        binding.deliveryCharges.setText(Constants.DELIVERY_CARGES);
    }

    /**
     * Used by placeOrder and applyCouponCode to block both buttons while a request runs, which
     * keeps a second order or coupon request from starting on a double tap.
     */
    void showProgress(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.proceedNext.setClickable(false);
            binding.applyCode.setClickable(false);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.proceedNext.setClickable(true);
            binding.applyCode.setClickable(true);
        }
    }

    /**
     * A dialog that cannot be cancelled, so only its done button closes it.
     */
    public void showOrderPlacedDialog(Context activity) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_succes, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        Button btn_done = (Button) view.findViewById(R.id.done);

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                navController.navigate(R.id.action_confirmPaymentFragment_to_nav_home);
                // The shared cart is emptied after navigating home, so the next checkout starts
                // from an empty list.
                Constants.CART_ITEMS2.clear();

                dialog.dismiss();

            }
        });
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

    }

    /**
     * Lets the user choose instant or scheduled delivery; the dialog cannot be cancelled, and the
     * cancel button leaves the delivery label unchanged.
     */
    public void showTypeDialog(Context activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_select_delivery_type);

        ImageView instant = (ImageView) dialog.findViewById(R.id.instant);
        ImageView scheduled = (ImageView) dialog.findViewById(R.id.scheduled);
        TextView instantTv = (TextView) dialog.findViewById(R.id.message_tv);
        TextView scheduled_tv = (TextView) dialog.findViewById(R.id.scheduled_tv);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        instantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickProceedButton looks for this word in the lowercased label to choose
                // instant delivery.
                binding.deliveryType.setText("instant");
                instant.setImageResource(R.drawable.ic_cirle_checked);
                scheduled.setImageResource(R.drawable.ic_cirle_unchecked);

                dialog.dismiss();

            }
        });
        scheduled_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type dialog closes at once; the delivery label changes only when the date
                // dialog's done button accepts a future date.
                showDateDialog(getContext());
                instant.setImageResource(R.drawable.ic_cirle_unchecked);
                scheduled.setImageResource(R.drawable.ic_cirle_checked);
                dialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Collects a date and a time, checks that together they lie in the future, and writes them to
     * the delivery label.
     */
    public void showDateDialog(Context activity) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_select_datetime, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;


        // Sizes the window to six sevenths of the screen width and four fifths of its height; a
        // 1080 by 1920 screen gives 925 by 1536, with integer division dropping the fraction.
        dialog.getWindow().setLayout((6 * width) / 7, (4 * height) / 5);


        TextView time_edittext = (TextView) view.findViewById(R.id.time_edittext);
        TextView date_edittext = (TextView) view.findViewById(R.id.date_edittext);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button done = (Button) view.findViewById(R.id.done);


        time_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at the current hour and minute in 12-hour mode (the false
                // argument).
                Calendar cal = Calendar.getInstance();
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                int second = cal.get(Calendar.SECOND);
                TimePickerDialog timePickerDialog;
                timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                        String am;
                        // Minutes and hours are not zero-padded, so 9:05 is stored as "9:5".
                        time = hourOfDay + ":" + minuteOfHour;


                        // Only the displayed label is converted: 0 becomes 12 am, 12 stays 12 pm,
                        // 14 becomes 2 pm. The saved time above keeps 14.
                        if (hourOfDay >= 12) {
                            if (hourOfDay > 12) hourOfDay = hourOfDay - 12;
                            am = "pm";
                        } else {
                            if (hourOfDay == 0) hourOfDay = 12;
                            am = "am";
                        }


                        time_edittext.setText(hourOfDay + ":" + minuteOfHour + " " + am);
                    }
                }, hour, minute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();

            }
        });
        date_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Calendar on each tap makes the picker open at today's date rather than at
                // the last choice.
                final Calendar myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Writes the label with spaces, for example "05 03 2031"; the done handler
                        // relies on this layout when it swaps spaces for dashes.
                        String myFormat = "dd MM yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                        date_edittext.setText(sdf.format(myCalendar.getTime()));
                    }

                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is checked first, so with both labels empty only the time label shows
                // an error.
                if (time_edittext.getText().toString().isEmpty()) {
                    time_edittext.setError("Enter time");
                } else if (date_edittext.getText().toString().isEmpty()) {
                    date_edittext.setError("Enter date");
                } else {
                    // Build a string matching DATE_FORMAT_PATTERN, e.g. dd-MM-yyyyTHH:mm:00Z
                    String dashedDate = date_edittext.getText().toString().replace(" ", "-");


                    // For "05 03 2031" and "14:30" this gives "05-03-2031T14:30:00Z", the form
                    // CheckIsExpiryDate parses.
                    String time_date = dashedDate.concat("T" + time + ":00Z");
                    if (CheckIsExpiryDate(time_date)) {
                        // Removing the T and Z leaves "05-03-2031 14:30:00" as the label that
                        // onClickProceedButton sends as the delivery date.
                        time_date = time_date.replace("T", " ");
                        time_date = time_date.replace("Z", "");
                        binding.deliveryType.setText(time_date);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(activity, "Please enter valid date", Toast.LENGTH_SHORT).show();
                    }


                }


            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    // Returns true when the date lies in the future, false when it is past or unparsable
    Boolean CheckIsExpiryDate(String date) {
        try {
            // The quoted 'Z' is matched as plain text, so the time is read in the device's default
            // time zone rather than as UTC.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);

            Date d = sdf.parse(date);
            Date current = new Date();

            // A time exactly equal to now is not before it, so it counts as valid.
            if (d.before(current)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws, so text that does not match the pattern is rejected.
        return false;
    }

    /**
     * Stores the new address id, shows its location text and asks the server for charges to that
     * address.
     */
    @Override
    public void onAddressCreated(CreateAddress createAddress) {
        created_address_id = createAddress.getData().getAddress().getId().toString();
        binding.deliveryAddress.setText(createAddress.getData().getAddress().getLocation());
        onCalculteChargesCall(created_address_id);
    }

    /**
     * Sends only the cart rows and the address id; the server works out the delivery charge and
     * total for them.
     */
    public void onCalculteChargesCall(String address_id) {
        NormalOrderRequest normalOrderRequest = new NormalOrderRequest();

        for (int i = 0; i < Constants.CART_ITEMS2.size(); i++) {
            String pid = Constants.CART_ITEMS2.get(i).getId();
            String vid = Constants.CART_ITEMS2.get(i).getVendor_id();
            String quan = Constants.CART_ITEMS2.get(i).getQuantity() + "";
            ProductOrder p = new ProductOrder(pid, vid, Double.parseDouble(quan));
            normalOrderRequest.getProducts().add(p);
        }
        normalOrderRequest.setUserAddressId(Integer.parseInt(address_id));
        calculateCharges(normalOrderRequest);
    }

    /**
     * Kept so onDetach can cancel a recalculation that is still running.
     */
    Call<CalculateCharges> callCalculate = null;

    /**
     * Cancelling here makes each callback's onFailure see isCanceled and leave the views alone
     * after the fragment is gone.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (callCalculate != null) {
            callCalculate.cancel();
        }
        if (callPlaceOrder != null) {
            callPlaceOrder.cancel();
        }
        if (callApplyCoupon != null) {
            callApplyCoupon.cancel();
        }
    }

    /**
     * Same serialize and enqueue pattern as placeOrder, but it sets the views directly and blocks
     * only the proceed button, so the coupon button stays usable meanwhile.
     */
    public void calculateCharges(NormalOrderRequest normalOrderRequest) {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.proceedNext.setClickable(false);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            String json = new Gson().toJson(normalOrderRequest);
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
            callCalculate = apiInterface.CalculateCharges(jsonObject);

        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            binding.proceedNext.setClickable(true);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
        if (callCalculate != null) {
            callCalculate.enqueue(new Callback<CalculateCharges>() {
                @Override
                public void onResponse(Call<CalculateCharges> call, Response<CalculateCharges> response) {
                    CalculateCharges calculateCharges = response.body();
                    if (calculateCharges != null && calculateCharges.getSuccess()) {
                        // Stored globally so that onClickProceedButton sends the recalculated
                        // charge and total; an applied coupon keeps its discounted subtotal.
                        Constants.DELIVERY_CARGES = calculateCharges.getDeliverCharges();
                        // With a coupon, the total is rebuilt from the discounted subtotal plus
                        // the new charge; without one, the server's order total is used and the
                        // subtotal label goes back to Constants.SUB_TOTAL.
                        if (is_coupon_code.equals("1")) {
                            showCouponTotal();
                        } else {
                            // String.valueOf stores the server's total as text, and
                            // onClickProceedButton later parses it as an int.
                            Constants.TOTAL_PRICE = String.valueOf(calculateCharges.getOrderTotalAmount());
                            binding.subTotal.setText(Constants.SUB_TOTAL);
                            binding.deliveryCharges.setText(Constants.DELIVERY_CARGES);
                            binding.totalPrice.setText(Constants.TOTAL_PRICE);
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceedNext.setClickable(true);
                    } else {
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceedNext.setClickable(true);
                    }


                }

                @Override
                public void onFailure(Call<CalculateCharges> call, Throwable t) {
                    if (!call.isCanceled()) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.proceedNext.setClickable(true);
                        call.cancel();
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }


                }
            });

        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.proceedNext.setClickable(true);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
        }

    }

}
