/*
 * Address list screen. onCreate gets the AddressListViewModel from the injected factory and starts
 * loading. onCreateView inflates the layout, binds the model and attaches its stateObserver to the
 * recycler view as the adapter. onViewCreated and onDestroyView then send the opened and closed
 * analytics events, both keyed by address_list_time_seconds. They reach the reporter and timer
 * through the PairHolder in the model's analytics field. The fragment lifecycle runs onCreate
 * before onCreateView, so viewModel3 is set before the view uses it.
 */
package app.profile.address;

import app.binding.HmsUtils;
import app.binding.RecyclerButtonBinding;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import com.rubeacon.kofekult.R;

import analytics2.TimeTracker;
import app.bridge.InstallerModeHandler;
import app.navigation2.ActivityHooks;
import app.profile.address2.AddressListViewModel;
import holder.PairHolder;
import ui.BaseFragment;
import ui.Dismissible;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Profile screen listing the user's addresses.
 */
public class ProfileAddressListFragment extends BaseFragment implements Dismissible, ActivityHooks {

    /**
     * Navigation screen entry for this fragment, keyed by its class name.
     */
    public static final FragmentScreen LOG = new FragmentScreen("ProfileAddressListFragment", new InstallerModeHandler(14));
    public AddressListViewModel viewModel3;
    public RecyclerButtonBinding binding8;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider hands back the same model after a configuration change, so loadContent
        // runs again on the existing instance each time the fragment is recreated.
        viewModel3 = new ViewModelProvider(this, viewModelFactory).get(AddressListViewModel.class);
        viewModel3.loadContent();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the root detached, because the fragment manager adds the returned
        // view to the container itself.
        binding8 = (RecyclerButtonBinding) DataBindingUtil.inflate(inflater, R.layout.address_list_fragment,
                container, false);
        binding8.setState(viewModel3);
        // The toolbar is tinted with the on-background color from the view model's color model.
        setupToolbar(binding8.toolbar, viewModel3.colorModel.getOnBackgroundColor());
        binding8.recyclerView.setAdapter(viewModel3.stateObserver);
        return binding8.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // analytics must be a PairHolder, which holds the reporter and the timer.
        PairHolder data = (PairHolder) viewModel3.analytics;
        TimeTracker timer = data.timer;
        // The closed event uses the same timer and key as the opened event built in onViewCreated.
        ArrayMap params = HmsUtils.createMapWithLog(timer, "address_list_time_seconds", 2, "meta_tag",
                "screen_address_list");
        q0.g(timer, "address_list_time_seconds", params, "address_list_time_seconds");
        data.reporter.logEventWithParams("profile_address_list_screen_closed", params);
        // The reset comes only after the event is sent, so the closed parameters are built before
        // the key is cleared.
        timer.resetTimer("address_list_time_seconds");
        // The adapter belongs to the view model, which outlives the view, so it is detached to
        // release the destroyed RecyclerView.
        binding8.recyclerView.setAdapter(null);
        super.onDestroyView();
        // Until the next onCreateView, any use of binding8 throws NullPointerException.
        binding8 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PairHolder data = (PairHolder) viewModel3.analytics;
        ArrayMap params = android.support.v4.media.a_2.h(data.timer, "address_list_time_seconds", 1, "meta_tag",
                "screen_address_list");
        data.reporter.logEventWithParams("profile_address_list_screen_opened", params);
    }

    @Override
    public final void dismiss() {
        // Dismissal is left to the view model.
        viewModel3.dismiss();
    }
}
