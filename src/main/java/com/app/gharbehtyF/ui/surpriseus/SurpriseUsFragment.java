/*
 * Lets the user build a free-form order as a list of name/quantity items (or service
 * requirements), choose a delivery address and an instant or scheduled delivery time, and send the
 * order to the backend. onCreateView wires the buttons. The add and edit dialogs change the shared
 * static surpriseUslist and refresh the adapter, and the delivery-type and date dialogs write the
 * choice into the deliveryType label. On confirm, onClikcSurpriseUsScreen reads that label, the
 * list, the instructions and an address id into a CustomOrderRequest, and placeOrder sends it with
 * Retrofit. The Call is kept in a field so onDetach can cancel it, and a successful reply clears
 * the list and offers navigation home.
 */
package com.app.gharbehtyF.ui.surpriseus;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gharbehtyF.CustomProductsListRecyclerView.CustomOrderAdapter;
import com.app.gharbehtyF.CustomProductsListRecyclerView.Item;
import com.app.gharbehtyF.Database.AddressDB;
import com.app.gharbehtyF.Database.DatabaseHandler;
import com.app.gharbehtyF.Database.User;
import com.app.gharbehtyF.Maps.AddLocation;
import com.app.gharbehtyF.Models.CreateAddress.CreateAddress;
import com.app.gharbehtyF.Models.CustomOrderRequest.CustomOrderRequest;
import com.app.gharbehtyF.Models.CustomOrderRequest.ProductOrder;
import com.app.gharbehtyF.Models.Order.NormalOrder;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentSurpriseUsBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's item callbacks (delete, select, edit) and the address-creation
 * callback, so the product list and AddLocation report back into this fragment.
 */
public class SurpriseUsFragment extends Fragment implements CustomOrderAdapter.CustomOrderAdapterListener,
        AddLocation.CreateAddressListener {
    /**
     * View binding inflated in onCreateView; getOrderType and every click handler read it, so they
     * only work after inflation.
     */
    FragmentSurpriseUsBinding binding;
    /**
     * Database handle plus the user and address records read from it with id 1; user supplies the
     * id passed to AddLocation, and address supplies the default address id for the order.
     */
    DatabaseHandler db;
    User user;
    AddressDB address;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request code passed to startActivityForResult; onActivityResult only acts on results that
     * carry it.
     */
    private final int CAMERA_REQUEST = 11;
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    private final int MY_CAMERA_PERMISSION_CODE = 12;
    /**
     * Static, so the items survive this fragment being recreated and are shared by every instance;
     * the list is emptied only when an order succeeds, in showOrderPlacedDialog.
     */
    public static List<Item> surpriseUslist = new ArrayList<>();
    private CustomOrderAdapter adapter;
    Uri image_uri;
    APIInterface apiInterface;
    /**
     * time holds the picked time in 24-hour "H:m" form without padding (13 and 5 give "13:5") and
     * is read by the date dialog's done button; type is the order mode set by getOrderType.
     */
    String time, type;
    /**
     * Id of an address reported through onAddressCreated; when non-null it overrides the stored
     * address's id in the order request.
     */
    String created_address_id;
    AddLocation addLocation;

    private String mParam1;
    private String mParam2;

    public SurpriseUsFragment() {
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
        // Inflate first, because getOrderType below writes into binding views.
        binding = FragmentSurpriseUsBinding.inflate(inflater, container, false);
        getOrderType();
        db = new DatabaseHandler(getContext());
        user = db.getUser(1);
        address = db.getAddress(1);
        // The initial address label joins country, state, city and location with single spaces.
        binding.deliveryAddress.setText(address.getCountry() +" "+address.getState()+" "+address.getCity()+" "+address.getLocation());
        // A local AddLocation instance is created and this fragment is registered on it as the
        // address-created listener.
        addLocation = new AddLocation();
        addLocation.setOnHeadlineSelectedListener(this);

        // The adapter gets the static list itself, so add, edit and delete change that list and
        // then call notifyDataSetChanged to redraw.
        adapter = new CustomOrderAdapter(getContext(), surpriseUslist, this);
        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogue_box_add();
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

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // add a divider after each item
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 36));
        binding.recyclerView.setAdapter(adapter);

        binding.addAPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission, this asks for it and leaves
                // onRequestPermissionsResult to start the camera once it is granted; otherwise it
                // opens the camera directly.
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA
                    }, MY_CAMERA_PERMISSION_CODE);

                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        });

        binding.confirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClikcSurpriseUsScreen(binding.confirmOrder);
            }
        });

        return binding.getRoot();
    }

    /**
     * Chooses the order mode from the fragment arguments: no bundle means "SurpriseUs", a bundle
     * without "type" gives "noType", and "Services" in any letter case hides the add button and
     * relabels the address and time titles; other values leave the layout as inflated.
     */
    void getOrderType() {
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            type = "SurpriseUs";
        } else {
            type = bundle.getString("type", "noType");
            if (type.equalsIgnoreCase("Services")) {
                binding.floatingActionButton.setVisibility(View.GONE);
                binding.addressTitle.setText("Services Required at");
                binding.timeTitle.setText("Prefered Service Time");

            }
        }
    }

    public void onClickDeliveryAddressButton(View v) {
        Intent intent = new Intent(getContext(), AddLocation.class);
        intent.putExtra("user_id", user.getUserId());
        intent.putExtra("type", "create");
        startActivity(intent);
    }

    public void onClickDeliveryTypeButton(View v) {
        showTypeDialog(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled; the first grant result decides, and an empty
        // result array (as when the prompt is interrupted) counts as denial.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "camera permission granted", Toast.LENGTH_LONG).show();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                Toast.makeText(getContext(), "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
        }
    }

    @Override
    public void onItemDelet(Item item, View view) {
        // List.remove(Object) drops the first element equal to item according to Item.equals, then
        // the whole list is redrawn.
        surpriseUslist.remove(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(Item item, View view) {

    }

    @Override
    public void onItemEdit(Item item, int position, View view) {
        // Services orders are edited in the requirements dialog, which keeps the name fixed; other
        // modes edit both name and quantity.
        if (type.equalsIgnoreCase("Services")) {
            dialogue_box_edit_serivces(item, position);
        } else {
            dialogue_box_edit(item, position);
        }
    }

    /**
     * Shows a non-cancellable dialog for one new item; only Submit or Cancel close it, and Submit
     * keeps it open until both fields are non-empty.
     */
    void dialogue_box_add() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_box_add_custom_order, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        final EditText name_edt = (EditText) mView.findViewById(R.id.product_name);
        final EditText quantity_edt = (EditText) mView.findViewById(R.id.product_quantity);
        TextView cancel_tv = (TextView) mView.findViewById(R.id.cancel);
        TextView submit_tv = (TextView) mView.findViewById(R.id.submit);
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = name_edt.getText().toString();
                String quantity = quantity_edt.getText().toString();
                // The null branch yields false, so only an empty string is rejected; text made
                // only of spaces passes.
                if (name != null ? name.isEmpty() : false) {
                    Toast.makeText(getContext(), "Enter name of the product.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (quantity != null ? quantity.isEmpty() : false) {
                    Toast.makeText(getContext(), "Enter Quantity.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Quantity is passed as the raw text, so input like "2 kg" is kept unchanged.
                Item item = new Item(name, quantity);
                surpriseUslist.add(item);
                adapter.notifyDataSetChanged();
                alertDialog.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(mView);
        alertDialog.show();
    }

    /**
     * Same layout as adding, pre-filled from item, but Submit writes back into the list element at
     * pos rather than into item, so pos must still index that element when Submit is tapped.
     */
    void dialogue_box_edit(Item item, int pos) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_box_add_custom_order, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        final EditText name_edt = (EditText) mView.findViewById(R.id.product_name);
        final EditText quantity_edt = (EditText) mView.findViewById(R.id.product_quantity);
        name_edt.setText(item.getName());
        quantity_edt.setText(item.getQuantity());
        TextView cancel_tv = (TextView) mView.findViewById(R.id.cancel);
        TextView submit_tv = (TextView) mView.findViewById(R.id.submit);
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = name_edt.getText().toString();
                String quantity = quantity_edt.getText().toString();
                if (name != null ? name.isEmpty() : false) {
                    Toast.makeText(getContext(), "Enter name of the product.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (quantity != null ? quantity.isEmpty() : false) {
                    Toast.makeText(getContext(), "Enter Quantity.", Toast.LENGTH_SHORT).show();
                    return;
                }
                surpriseUslist.get(pos).setName(name);
                surpriseUslist.get(pos).setQuantity(quantity);
                adapter.notifyDataSetChanged();
                alertDialog.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(mView);
        alertDialog.show();
    }

    /**
     * Services variant: the name is shown as a read-only title and written back unchanged, the
     * requirements text is stored in the item's quantity field, and only empty requirements are
     * rejected.
     */
    void dialogue_box_edit_serivces(Item item, int pos) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_box_services_order, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        final TextView title_tv = (TextView) mView.findViewById(R.id.title);
        final EditText quantity_edt = (EditText) mView.findViewById(R.id.services_requirements);
        title_tv.setText(item.getName());
        quantity_edt.setText(item.getQuantity());
        TextView cancel_tv = (TextView) mView.findViewById(R.id.cancel);
        TextView submit_tv = (TextView) mView.findViewById(R.id.submit);
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = title_tv.getText().toString();
                String quantity = quantity_edt.getText().toString();
                if (quantity != null ? quantity.isEmpty() : false) {
                    Toast.makeText(getContext(), "Enter Requirements.", Toast.LENGTH_SHORT).show();
                    return;
                }
                surpriseUslist.get(pos).setName(name);
                surpriseUslist.get(pos).setQuantity(quantity);
                adapter.notifyDataSetChanged();
                alertDialog.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(mView);
        alertDialog.show();
    }

    /**
     * Builds the request from the current screen state; the delivery choice is read back from the
     * deliveryType label text, lowercased, and the instructions are lowercased too.
     */
    public void onClikcSurpriseUsScreen(View v) {
        String deliveryType = binding.deliveryType.getText().toString().toLowerCase();
        CustomOrderRequest customOrderRequest = new CustomOrderRequest();
        customOrderRequest.setType("custom");
        customOrderRequest.setInstruction(binding.instructions.getText().toString().toLowerCase());
        for (int i = 0; i < surpriseUslist.size(); i++) {
            // Appending "" turns a null name or quantity into the text "null" instead of failing.
            String productName = surpriseUslist.get(i).getName() + "";
            String quantity = surpriseUslist.get(i).getQuantity() + "";
            ProductOrder productOrder = new ProductOrder(productName, quantity);
            customOrderRequest.getProducts().add(productOrder);
        }

        // A newly created address takes priority over the stored one; parseInt throws
        // NumberFormatException if the id is not a decimal integer string.
        if (created_address_id != null)
            customOrderRequest.setUserAddressId(Integer.parseInt(created_address_id));
        else
            customOrderRequest.setUserAddressId(Integer.parseInt(address.getId()));
        // The label holds either "instant" or the date written by showDateDialog; for example,
        // "dd-mm-yyyy 13:5:00" contains no "instant", so it is sent as the delivery date with
        // delivery type "custom". Any label text without "instant" takes this branch.
        if (!deliveryType.contains("instant")) {
            customOrderRequest.setDeliveryDate(deliveryType);
            customOrderRequest.setDeliveryType("custom");
        } else {
            customOrderRequest.setDeliveryType(deliveryType);
        }
        // The request is built before the emptiness check, so an empty list only produces a toast;
        // showProgress(true) locks the confirm button until placeOrder turns it off in each of its
        // outcomes.
        if (surpriseUslist.size() > 0) {
            showProgress(true);
            placeOrder(customOrderRequest);
        } else {
            Toast.makeText(getContext(), "Please add some products.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Switches the spinner and the confirm button's clickability together, so the order cannot be
     * submitted again while a request runs.
     */
    void showProgress(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.confirmOrder.setClickable(false);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.confirmOrder.setClickable(true);
        }
    }

    /**
     * Non-cancellable chooser: tapping the instant text writes "instant" into the delivery-type
     * label at once, while the scheduled text opens the date-time dialog, which writes the label
     * only after a valid date and time are confirmed.
     */
    public void showTypeDialog(Context activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_select_delivery_type);
        final ImageView instant = dialog.findViewById(R.id.instant);
        final ImageView scheduled = dialog.findViewById(R.id.scheduled);

        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel);
        TextView instantTv = (TextView) dialog.findViewById(R.id.message_tv);
        TextView scheduledTv = (TextView) dialog.findViewById(R.id.scheduled_tv);
        instantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.deliveryType.setText("instant");
                instant.setImageResource(R.drawable.ic_cirle_checked);
                scheduled.setImageResource(R.drawable.ic_cirle_unchecked);
                dialog.dismiss();
            }
        });

        scheduledTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date dialog is a separate Dialog, so dismissing this chooser right after
                // opening it leaves the date dialog showing.
                showDateDialog(getContext());
                instant.setImageResource(R.drawable.ic_cirle_unchecked);
                scheduled.setImageResource(R.drawable.ic_cirle_checked);
                dialog.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Must match the string built by showDateDialog's done handler: a "dd-MM-yyyy" date, a literal
     * T, an "H:m:00" time and a literal Z.
     */
    String DATE_FORMAT_PATTERN = "dd-MM-yyyy'T'HH:mm:ss'Z'";

    /**
     * Collects a date and a time separately, each through a platform picker, then checks the
     * combined value with CheckIsExpiryDate before writing it into the delivery-type label.
     */
    public void showDateDialog(Context activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_select_datetime);
        final TextView time_edittext = (TextView) dialog.findViewById(R.id.time_edittext);
        final TextView date_edittext = (TextView) dialog.findViewById(R.id.date_edittext);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel);
        Button done_btn = (Button) dialog.findViewById(R.id.done);
        time_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Current Time
                final Calendar c = Calendar.getInstance();
                // The picker opens at the current hour and minute in 12-hour mode (the last
                // constructor argument is false).
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                int mSeconds = c.get(Calendar.SECOND);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // The 24-hour value goes to the shared field time, while the label
                                // shows a 12-hour form: hour 0 shows as 12 am, 12 stays 12 pm, and
                                // 13 becomes 1 pm. Minutes are not zero-padded, so 13:05 is stored
                                // as "13:5" and shown as "1:5 pm".
                                time = hourOfDay + ":" + minute;
                                String am = "";
                                if (hourOfDay >= 12) {
                                    am = "pm";
                                    if (hourOfDay > 12) hourOfDay = hourOfDay - 12;
                                } else {
                                    am = "am";
                                    if (hourOfDay == 0) hourOfDay = 12;
                                }

                                time_edittext.setText(hourOfDay + ":" + minute + " " + am);
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();

            }
        });

        date_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Current Date
                final Calendar myCalendar = Calendar.getInstance();


                // Launch Date Picker Dialog
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                            int dayOfMonth) {
                        // Only year, month and day are set; the output format "dd MM yyyy" uses
                        // spaces, which the done handler later turns into dashes.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd MM yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                        date_edittext.setText(sdf.format(myCalendar.getTime()));
                    }

                };
                new DatePickerDialog(activity, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });


        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both labels must be non-empty; the time label is filled only by onTimeSet, which
                // also sets time, so time is non-null once this check passes.
                if (time_edittext.getText().toString().isEmpty()) {
                    time_edittext.setError("Enter time");
                    return;
                }
                if (date_edittext.getText().toString().isEmpty()) {
                    date_edittext.setError("Enter date");
                    return;
                }
                // Example: the label "dd MM yyyy" becomes "dd-MM-yyyy", and time "13:5" then gives
                // "dd-MM-yyyyT13:5:00Z", which fits DATE_FORMAT_PATTERN. If the check passes, the
                // label shows this value with the T turned into a space and the Z dropped.
                String dashedDate = date_edittext.getText().toString().replace(" ", "-");
                String deliveryDate = dashedDate.concat("T").concat(time + ":00Z");
                if (CheckIsExpiryDate(deliveryDate)) {
                    binding.deliveryType.setText(deliveryDate.replace("T", " ").replace("Z", ""));
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Please enter valid date", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // true when the date is not in the past, false when it is or cannot be parsed
    Boolean CheckIsExpiryDate(String deliveryDate) {
        try {
            // The quoted 'Z' is a literal, so the text is read in the device's default time zone,
            // not UTC; text that does not fit makes parse throw, and the catch returns false. A
            // time equal to now is not "before" it, so it passes.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
            Date expirationDate = sdf.parse(deliveryDate);
            Date currentDate = new Date();
            if (expirationDate.before(currentDate)) {
                return false;
            } else {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * Last order call, kept so onDetach can cancel a request still in flight; it stays set after
     * the call completes.
     */
    Call<NormalOrder> call = null;

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling makes Retrofit call onFailure, whose isCanceled check then skips touching the
        // views of a detached fragment.
        if (call != null) {
            call.cancel();
        }
    }
    public void placeOrder(CustomOrderRequest customOrderRequest) {
        // The request is serialised with Gson and re-parsed into a JsonObject because
        // PlaceNormalOrder takes a JsonObject; an exception here hides the progress and shows the
        // generic error.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        try {
            String data = new Gson().toJson(customOrderRequest);
            JsonObject json = (JsonObject) new JsonParser().parse(data);
            call = apiInterface.PlaceNormalOrder(json);
        } catch (Exception e) {
            showProgress(false);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        if (call != null) {
            call.enqueue(new Callback<NormalOrder>() {
                @Override
                public void onResponse(Call<NormalOrder> call, Response<NormalOrder> response) {
                    NormalOrder normalOrder = response.body();
                    // A null body (as for a non-success HTTP status) and success false both give
                    // the generic error; progress is hidden in every case.
                    if (normalOrder!=null && normalOrder.getSuccess()) {
                        showOrderPlacedDialog(getContext());
                    } else {
                        Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                    showProgress(false);

                }

                @Override
                public void onFailure(Call<NormalOrder> call, Throwable t) {
                    // Cancelled calls, such as one cancelled by onDetach, are ignored without any
                    // UI change.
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
     * Clears the shared list as soon as the order succeeds, before the user taps Done; Done
     * navigates home and then dismisses the dialog.
     */
    public void showOrderPlacedDialog(Context activity) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_succes, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        Button btn_done = (Button) mView.findViewById(R.id.done);
        surpriseUslist.clear();
        adapter.notifyDataSetChanged();
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup goes through the host activity's nav_host_fragment; the action id is
                // the same one SurpriseUsFragmentDirections.actionSurpriseUsFragmentToNavHome
                // wraps.
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.action_surpriseUsFragment_to_nav_home);
                dialog.dismiss();
            }
        });
        dialog.setView(mView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    public void onAddressCreated(CreateAddress createAddress) {
        // Keeps the new address's id as text for the later parseInt in onClikcSurpriseUsScreen,
        // and replaces the composite address label set at startup with that address's location.
        created_address_id = createAddress.getData().getAddress().getId().toString();
        binding.deliveryAddress.setText(createAddress.getData().getAddress().getLocation());
    }
}
