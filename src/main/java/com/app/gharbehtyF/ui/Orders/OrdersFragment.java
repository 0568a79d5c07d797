/*
 * Fetches the user's orders with Retrofit when the view is created and shows a progress bar until
 * the call ends. A successful response is stored in the static ordersResponse, and only then is
 * the ViewPager built with the active, scheduled and past tabs, which read that field when they
 * create their views. The tabs are labelled after the pager exists. Any failure shows a toast
 * instead, and the pending call is cancelled in onDetach.
 */
package com.app.gharbehtyF.ui.Orders;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.gharbehtyF.Models.OrderDetails.OrderDetailsRequest;
import com.app.gharbehtyF.RestApiServices.APIClient;
import com.app.gharbehtyF.RestApiServices.APIInterface;
import com.app.gharbehtyF.databinding.FragmentOrdersBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersFragment extends Fragment {


  FragmentOrdersBinding binding;
  Typeface typeface;
  /**
   * Kept so onDetach can cancel it; it stays null if building the request threw.
   */
  Call<OrderDetailsRequest> call = null;
  APIInterface apiInterface;
  /**
   * Shared with the three tab fragments and overwritten by each response, including a null body.
   */
  public static OrderDetailsRequest ordersResponse;


  public OrdersFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentOrdersBinding.inflate(inflater, container, false);


    typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/LayarBahtera.ttf");


    // Runs again on every view creation, so returning to this screen fetches the orders anew.
    getOrdersListDetails();

    return binding.getRoot();
  }

  private void setupTabIcons() {
    // Tab indexes 0 to 2 follow the addFrag order; getTabAt returns null until the pager's adapter
    // has created the tabs, so this must run after setupViewPager.
    binding.tabs.getTabAt(0).setText("Active");
    binding.tabs.getTabAt(1).setText("Sheduled");
    binding.tabs.getTabAt(2).setText("Past");

  }

  private void setupViewPager(ViewPager viewPager) {
    ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
    adapter.addFrag(new OrdersActiveFragment(), "Active");
    adapter.addFrag(new OrdersSheduledFragment(), "Sheduled");
    adapter.addFrag(new OrdersPastFragment(), "Past");
    viewPager.setAdapter(adapter);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (call != null) {
      // Cancelling makes Retrofit report onFailure with isCanceled true, so the callback skips
      // touching the binding after the fragment leaves.
      call.cancel();
    }
  }

  public void getOrdersListDetails() {

    binding.progressBar.setVisibility(View.VISIBLE);
    apiInterface = APIClient.getClient().create(APIInterface.class);
    try {

      call = apiInterface.GetOrderListRequest();
    } catch (Exception ex) {
      binding.progressBar.setVisibility(View.GONE);
      ex.printStackTrace();
    }

    // Null only when creating the call threw; the catch already hid the progress bar, and this
    // branch adds the message.
    if (call != null)
      call.enqueue(new Callback<OrderDetailsRequest>() {
        @Override
        public void onResponse(Call<OrderDetailsRequest> call, Response<OrderDetailsRequest> response) {
          binding.progressBar.setVisibility(View.GONE);

          // A null body or a false success flag leaves the tabs unbuilt and shows a message.
          ordersResponse = response.body();

          if (ordersResponse != null && ordersResponse.getSuccess()) {
            // The TabLayout is linked before the adapter is set and picks up the adapter when it
            // arrives, creating one untitled tab per page.
            binding.tabs.setupWithViewPager(binding.viewpager);
            // ordersResponse is assigned above first, because the tab fragments read it as soon as
            // they create their views.
            setupViewPager(binding.viewpager);

            setupTabIcons();


          } else {
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void onFailure(Call<OrderDetailsRequest> call, Throwable t) {
          // A cancelled call skips the progress bar update and the message.
          if (!call.isCanceled()) {
            call.cancel();
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();

          }

        }
      });
    else {
      binding.progressBar.setVisibility(View.GONE);
      Toast.makeText(getContext(), "There is something wrong please try again", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Holds the pages in the order they were added; getItem returns those same instances by
   * position.
   */
  class ViewPagerAdapter extends FragmentPagerAdapter {


    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
      super(manager);
    }

    @Override
    public Fragment getItem(int position) {

      return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
      return mFragmentList.size();
    }

    public void addFrag(Fragment fragment, String title) {
      mFragmentList.add(fragment);
      mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {


      // Returning null leaves the tabs without titles, so setupTabIcons sets their text instead.
      return null;
    }
  }
}
