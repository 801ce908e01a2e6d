/*
 * Template for promo code list screens. onCreate takes the model from the subclass's
 * createViewModel and starts loading. onCreateView binds the model to the layout, the recycler
 * adapter, the toolbar and the refresh colors. onViewCreated and onDestroyView send the opened and
 * closed events around the promocode_list_time_seconds key, using the TrackerHolder in the model's
 * analytics field. All of these overrides are final, so subclasses decide only which PromoCodeHost
 * is used.
 */
package app.profile.promocode;

import app.binding.HmsUtils;
import app.binding.AppBarBinding2;
import n9.l0_2;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q0;
import androidx.databinding.DataBindingUtil;


import com.rubeacon.kofekult.R;

import analytics2.TimeTracker;
import promocode.PromoCodeHost;
import mirazo.TrackerHolder;
import ui.BaseFragment;
import ui.Dismissible;
import app.navigation2.ActivityHooks;

/**
 * Base screen that displays a list of promo codes; subclasses supply the view model.
 */
public abstract class PromocodeListFragmentBase extends BaseFragment implements Dismissible, ActivityHooks {

    public PromoCodeHost viewModel9;
    public AppBarBinding2 binding9;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called on every onCreate, before any view exists, and onCreateView reads the
        // result.
        viewModel9 = createViewModel();
        viewModel9.loadContent();
    }

    /**
     * The returned model must keep a TrackerHolder in analytics, or the casts in onViewCreated and
     * onDestroyView throw ClassCastException.
     */
    public abstract PromoCodeHost createViewModel();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding9 = (AppBarBinding2) DataBindingUtil.inflate(inflater, R.layout.promocodes_list_fragment,
                container, false);
        binding9.setViewModel(viewModel9);
        binding9.recyclerView.setAdapter(viewModel9.adapter);
        setupToolbar(binding9.toolbar, viewModel9.colorModel.getOnBackgroundColor());
        // The refresh spinner takes the primary color and its background takes the background
        // color, both from the model's color model.
        binding9.refreshLayout.setColorSchemeColors(viewModel9.colorModel.getPrimaryColor());
        binding9.refreshLayout.setProgressBackgroundColorSchemeColor(viewModel9.colorModel.getBackgroundColor());
        // The listener is built with this fragment, so onDestroyView clears it together with the
        // adapter.
        binding9.refreshLayout.setOnRefreshListener(new l0_2(11, this));
        // This applies the pending bindings at once instead of on the next frame, so the returned
        // view already shows the model's state.
        binding9.executePendingBindings();
        return binding9.getRoot();
    }

    @Override
    public final void onDestroyView() {
        TrackerHolder data = (TrackerHolder) viewModel9.analytics;
        TimeTracker timer = data.storage;
        ArrayMap params = HmsUtils.createMapWithLog(timer, "promocode_list_time_seconds", 2, "meta_tag",
                "screen_promocode_list");
        q0.g(timer, "promocode_list_time_seconds", params, "promocode_list_time_seconds");
        // The closed event uses the same key and timer as the opened event in onViewCreated, but a
        // different helper builds its map.
        data.analytics.logEventWithParams("profile_promocode_list_screen_closed", params);
        // The reset follows the send, so the event is built before the key is cleared.
        timer.resetTimer("promocode_list_time_seconds");
        binding9.recyclerView.setAdapter(null);
        // Removing the listener drops the reference to this fragment that the refresh layout held.
        binding9.refreshLayout.setOnRefreshListener(null);
        super.onDestroyView();
        // Until the next onCreateView, any use of binding9 throws NullPointerException.
        binding9 = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackerHolder data = (TrackerHolder) viewModel9.analytics;
        ArrayMap params = android.support.v4.media.a_2.h(data.storage, "promocode_list_time_seconds", 1, "meta_tag",
                "screen_promocode_list");
        data.analytics.logEventWithParams("profile_promocode_list_screen_opened", params);
    }

    @Override
    public final void dismiss() {
        viewModel9.dismiss();
    }
}
