/*
 * Shows a fixed menu of home services and lets the user add requests for them to
 * SurpriseUsFragment.surpriseUslist, a static list shared across screens. Tapping a row opens a
 * dialog; submitting non-empty requirements appends an item titled "<service> Services" and
 * updates the count. Proceed navigates to the SurpriseUs screen with type "Services", while back
 * clears the list and returns to the home destination. onCreateView builds the list and views
 * before onViewCreated looks up the NavController and registers the back handler.
 */
package com.app.gharbehtyF.ui.Services;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gharbehtyF.CustomProductsListRecyclerView.Item;
import com.app.gharbehtyF.Models.ServicesResponse.ServiceData;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentServicesBinding;
import com.app.gharbehtyF.ui.surpriseus.SurpriseUsFragment;

import java.util.ArrayList;
import java.util.List;

public class ServicesFragment extends Fragment implements ServicesAdapter.ServiceAdapterListener {
    FragmentServicesBinding binding;
    Typeface typeface;
    private List<ServiceData> itemList;
    private ServicesAdapter adapter;
    /**
     * Found from the view in onViewCreated; the back handler reads it, so it must be set before
     * back can be pressed.
     */
    NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController= Navigation.findNavController(view);
        OnBackNavigation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentServicesBinding.inflate(inflater, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

        // The count reflects the shared static list, so items added earlier in the same process
        // are already counted when the screen opens.
        binding.productCount.setText("" + SurpriseUsFragment.surpriseUslist.size());
        SetData();
        // SetData must run first because the adapter keeps a reference to itemList.
        adapter = new ServicesAdapter(getContext(), itemList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
        binding.recyclerView.setAdapter(adapter);


        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClikcSurpriseUsScreen(binding.proceed);
            }
        });
        return binding.getRoot();
    }
    void OnBackNavigation() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back discards all collected requests before popping to nav_home; false keeps
                // nav_home itself on the stack.
                SurpriseUsFragment.surpriseUslist.clear();
                navController.popBackStack(R.id.nav_home, false);

            }
        };
        // Tied to this fragment's view lifecycle, so the callback is active only while the view is
        // started and is removed when the view is destroyed; each new view adds its own.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
    /**
     * Finds the NavController from the given view and passes type "Services" as a bundle argument
     * to the SurpriseUs screen.
     */
    public void onClikcSurpriseUsScreen(View view){

        Bundle bundle = new Bundle();
        bundle.putString("type","Services");
        Navigation.findNavController(view).navigate(R.id.action_servicesFragment_to_surpriseUsFragment,bundle);
    }

    /**
     * Builds the six fixed services, each pairing a drawable resource with a display name; the
     * name is what the filter matches and what the dialog title uses.
     */
    void SetData() {
        itemList = new ArrayList<>();
        itemList.add(new ServiceData(R.drawable.services_carwash, "Car Wash"));
        itemList.add(new ServiceData(R.drawable.services_grooming, "Grooming"));
        itemList.add(new ServiceData(R.drawable.services_electrition, "Electrician"));
        itemList.add(new ServiceData(R.drawable.services_plumber, "Plumber"));
        itemList.add(new ServiceData(R.drawable.services_gardening, "Gardening"));
        itemList.add(new ServiceData(R.drawable.services_gifts, "Gifts"));

    }

    @Override
    public void onServiceSelected(View v, String type) {
        dialogue_box_add(type);
    }

    /**
     * Builds a non-cancelable dialog, so only Cancel or a successful Submit closes it; the
     * transparent window background lets the layout's own background show.
     */
    void dialogue_box_add(String val) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialogue_box_services_order, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        final TextView title_srv = mView.findViewById(R.id.title);
        final EditText requirements_edt = mView.findViewById(R.id.services_requirements);
        TextView cancel = mView.findViewById(R.id.cancel);
        TextView submit = mView.findViewById(R.id.submit);
        // The title is read back on submit as the item's name, so "Plumber" becomes an item titled
        // "Plumber Services".
        title_srv.setText(val + " Services");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = title_srv.getText().toString();
                String requirements = requirements_edt.getText().toString();
                // Only an empty string is rejected; requirements made of spaces pass and are
                // stored as typed.
                if (requirements != null && requirements.isEmpty()) {
                    Toast.makeText(getContext(), "Enter Requirements.", Toast.LENGTH_SHORT).show();
                } else {
                    Item data = new Item(title, requirements);
                    SurpriseUsFragment.surpriseUslist.add(data);

                    // Refreshes the on-screen count from the shared list right after the append,
                    // before the dialog is closed.
                    binding.productCount.setText("" + SurpriseUsFragment.surpriseUslist.size());
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setView(mView);
        dialog.show();
    }
}
