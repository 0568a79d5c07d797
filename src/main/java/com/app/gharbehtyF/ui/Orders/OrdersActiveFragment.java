package com.app.gharbehtyF.ui.Orders;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.gharbehtyF.ActiveOrderAdapter.ActiveOrderAdapter;
import com.app.gharbehtyF.Models.OrderDetails.ActiveOrder;
import com.app.gharbehtyF.ProductsListRecyclep.MyDividerItemDecoration;
import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.FragmentOrdersActiveBinding;
import com.app.gharbehtyF.ui.OrderDetails.OrderDetailsFragment;

import java.util.List;

/**
 * Active tab. It lists the active orders from the response that OrdersFragment stores statically.
 */
public class OrdersActiveFragment extends Fragment implements ActiveOrderAdapter.ActiveProductsAdapterListener {


  FragmentOrdersActiveBinding binding;
  Typeface typeface;
  private ActiveOrderAdapter adapter;
  private List<ActiveOrder> itemList;

  public OrdersActiveFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentOrdersActiveBinding.inflate(inflater, container, false);


    typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");

    // OrdersFragment creates this tab once its orders arrive. A tab the system restores without
    // them (the app was stopped, or the last fetch brought none) leaves, and OrdersFragment
    // creates it anew when the orders arrive.
    if (OrdersFragment.ordersResponse == null) {
      getParentFragmentManager().beginTransaction().remove(this).commit();
      return binding.getRoot();
    }
    adapter = new ActiveOrderAdapter(getContext(), OrdersFragment.ordersResponse.getData().getActiveOrders(), this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
    binding.recyclerView.setLayoutManager(mLayoutManager);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 36));
    binding.recyclerView.setAdapter(adapter);

    return binding.getRoot();
  }

  @Override
  public void onActiveSelected(ActiveOrder order, View view) {
    // The chosen order goes to the details screen through a static field, not a Bundle. The
    // details screen reads it in onCreateView.
    OrderDetailsFragment.activeOrder = order;
    // the details screen shows the first non-null order, so clear the others
    OrderDetailsFragment.sheduleOrder = null;
    OrderDetailsFragment.completedOrder = null;
    // view must sit inside a NavHost, or findNavController throws IllegalStateException.
    Navigation.findNavController(view).navigate(R.id.action_ordersFragment_to_orderDetailsFragment);
  }
}
