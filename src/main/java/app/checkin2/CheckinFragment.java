/*
 * A base check-in screen that gets its view model from the subclass hook in onCreate and binds it
 * into the inflated layout. In onViewCreated it wires click handlers, a promo-banner pager with
 * page-selection analytics, and a brightness listener on the tabs image. The view model's banner
 * list feeds the adapter that both the pager and the analytics listener read. The pager advancer
 * is paused and resumed by hidden-state changes and by banner-host dialog callbacks, so it must
 * exist, which happens in onViewCreated, before those callbacks run. Listeners added in
 * onViewCreated are removed in onDestroyView before the binding is dropped.
 */
package app.checkin2;

import app.binding.CollapsingScrollBinding;
import app.click.DispatchingClickListener;
import app.fields.ActionClickHandler;
import app.screen2.BannerHost;
import app.ui.list.PromoBannerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;


import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.VideoState;
import com.rubeacon.kofekult.R;

import app.checkin.ImageItem;

import ui.BaseFragment;
import ui.ClickHandler;
import ui.Dismissible;
import ui.widget.PagerAutoAdvancer;
import ui.widget.Refreshable;


public abstract class CheckinFragment extends BaseFragment implements Refreshable, Dismissible {
    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared at the end of
     * onDestroyView.
     */
    public CollapsingScrollBinding binding33;
    public ImageItem viewModel;
    public PromoBannerAdapter adapter;
    /**
     * Created in onViewCreated; it is null before the first view is created.
     */
    public PagerAutoAdvancer impressionTracker;
    /**
     * Kept as a field so the same instance can later be removed from the image view's observer.
     */
    public BrightnessOnLayoutListener globalLayoutListener;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void refresh() {
        // scroll to the top (View.FOCUS_UP) and expand the app bar
        binding33.scrollView.fullScroll(View.FOCUS_UP);
        binding33.appBar.setExpanded(true, true);
    }

    public abstract ImageItem createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        // Loading starts once per fragment instance, not per view, so recreating the view does not
        // reload.
        viewModel.load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding33 = (CollapsingScrollBinding) DataBindingUtil.inflate(inflater, R.layout.checkin_fragment,
                container, false);
        return binding33.getRoot();
    }

    @Override
    public void onDestroyView() {
        // in case onGlobalLayout listener wasn't removed yet
        if (globalLayoutListener != null) {
            binding33.tabs.image.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        // Cleared unconditionally because the brightness listener may have set FLAG_SECURE and
        // removing that listener does not undo it.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Detaching the adapter lets the pager drop its item views along with the destroyed view
        // hierarchy.
        binding33.footerView.pager.setAdapter(null);

        BannerHost dialogTracker = viewModel.bannerState;
        // Removal relies on dialogListener being the same object that onViewCreated added.
        dialogTracker.homeListeners.remove(dialogListener);
        dialogTracker.promoListeners.remove(dialogListener);

        super.onDestroyView();
        // Nulled after super so nothing touches the old views once the view is destroyed.
        binding33 = null;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewModel.videoState.setValue(VideoState.PAUSED);
            impressionTracker.resume("CHECKIN_HIDDEN_CHANGED");
        } else {
            viewModel.videoState.setValue(VideoState.RESUMED);
            impressionTracker.pause("CHECKIN_HIDDEN_CHANGED");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding33.setViewModel(viewModel);

        // bind page render views
        binding33.toolbar.setViewModel(viewModel);
        binding33.toolbar.button.setOnClickListener(new ClickHandler(this, 1));

        binding33.bannerView.setViewModel(viewModel);
        binding33.bannerView.actionButton.setOnClickListener(new ActionClickHandler(2, this));

        binding33.tabs.setViewModel(viewModel);
        binding33.tabs.button.setOnClickListener(new DispatchingClickListener(3, this));

        binding33.headerView.setViewModel(viewModel);

        // The same listener goes on both lists, so a home or promo dialog starting or stopping
        // drives video state and the pager advancer alike.
        BannerHost dialogTracker = viewModel.bannerState;
        dialogTracker.homeListeners.add(dialogListener);
        dialogTracker.promoListeners.add(dialogListener);

        adapter = new PromoBannerAdapter(viewModel);
        // This seeds the adapter with the current list; the observer then keeps it updated for the
        // view's lifetime only.
        adapter.submitList(viewModel.banners.getValue());
        viewModel.banners.observe(getViewLifecycleOwner(), adapter::submitList);
        binding33.footerView.setColorModel(viewModel.colorModel);
        binding33.footerView.pager.setAdapter(adapter);
        // BannerScrollListener reads adapter.items, so the adapter must be assigned before the
        // advancer can report a page.
        impressionTracker = new PagerAutoAdvancer(binding33.footerView.pager, new BannerScrollListener(this));
        impressionTracker.pause(null);

        final ShapeableImageView imageView = binding33.tabs.image;
        // Any listener left from an earlier view is detached here before a new one replaces the
        // field.
        if (globalLayoutListener != null) {
            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        // A fresh flag for each view starts in the state where FLAG_SECURE is not set by this
        // listener.
        final boolean[] brightnessApplied = new boolean[] { false };
        globalLayoutListener = new BrightnessOnLayoutListener(this, imageView, brightnessApplied);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);


        // Forces the bindings set above to apply now rather than on the next frame.
        binding33.executePendingBindings();
    }

    @Override
    public void dismiss() {
        viewModel.dismiss();
    }

    /**
     * Built once per fragment, so the identical object is added in onViewCreated and removed in
     * onDestroyView.
     */
    public final BannerHost.Listener dialogListener = new BannerHost.Listener() {

        @Override
        public void onStart() {
            viewModel.videoState.setValue(VideoState.RESUMED);
            impressionTracker.pause("CHECKIN_PROMO_BANNER_DIALOG_EVENT_LISTENER");
        }

        @Override
        public void onStop() {
            viewModel.videoState.setValue(VideoState.PAUSED);
            impressionTracker.resume("CHECKIN_PROMO_BANNER_DIALOG_EVENT_LISTENER");
        }
    };
}
