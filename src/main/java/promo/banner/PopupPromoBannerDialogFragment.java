/*
 * Full-height promo banner sheet that pages through several banners with a ViewPager2.
 * bindViewModel binds the PromoBannerViewModel, registers a page callback, creates the adapter and
 * observes the banner list with the view lifecycle owner. The callback logs an analytics event
 * only for page changes that follow a user drag. onDestroyView detaches the adapter and callback
 * before the base clears the binding.
 */
package promo.banner;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerItemsBinding;
import app.bridge.ActionHandler;
import app.bridge.ModeHandler;
import app.navigation2.ListRequest;
import app.news.popup.NewsPopupTracker;
import app.ui.list.PromoBannerAdapter2;

import com.talnedor.auto.model.object.PromoBanner;
import com.rubeacon.kofekult.R;

import java.util.Objects;

import ui.banner.viewmodel.BaseBannerViewModel;
import ui.banner.viewmodel.PromoBannerViewModel;

public class PopupPromoBannerDialogFragment extends PromoBannerDialogFragment {
    public static final ListRequest POPUP_TAG = new ListRequest("PopupPromoBannerDialogFragment", new ModeHandler(20));
    /**
     * Created in bindViewModel; the page callback reads its items, so it must exist before a page
     * is selected.
     */
    public PromoBannerAdapter2 adapter;
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        // True from the start of a drag until the pager goes idle again.
        public boolean userScrolling = false;

        @Override
        public final void onPageScrollStateChanged(int state) {
            // ViewPager2 states: 0 is idle and 1 is dragging; settling (2) leaves the flag as it
            // is, so a swipe that settles still counts as user-driven.
            if (state == 0) {
                userScrolling = false;
            } else if (state == 1) {
                userScrolling = true;
            }
        }

        @Override
        public final void onPageSelected(int position) {
            PopupPromoBannerDialogFragment peek = PopupPromoBannerDialogFragment.this;
            // The adapter's items are indexed by the selected position, so they must stay in step
            // with the pager's pages.
            PromoBanner promoBanner = (PromoBanner) peek.adapter.items.get(position);
            PromoBannerViewModel promoBannerViewModel = (PromoBannerViewModel) peek.viewModel;
            int itemCount = peek.adapter.getItemCount();
            boolean scrolledByUser = userScrolling;
            Objects.requireNonNull(promoBannerViewModel);
            if (scrolledByUser) {
                String bannerId = promoBanner.getId();
                NewsPopupTracker newsPopupTracker = promoBannerViewModel.settings;
                newsPopupTracker.getClass();
                ArrayMap arrayMap = new ArrayMap(3);
                arrayMap.put("meta_tag", "dialog_news_popup");
                arrayMap.put("news_banner_id", bannerId);
                // 1-based position over the total: the third of five banners logs "3/5".
                arrayMap.put("news_banner_pager_position", (position + 1) + "/" + itemCount);
                newsPopupTracker.tracker.logEvent("news_popup_dialog_pager_scrolled_horizontally", arrayMap);
            }
        }
    };

    public PopupPromoBannerDialogFragment() {
        // Set at construction so it is in place before any base lifecycle method runs.
        fullHeight = true;
    }

    @Override
    public final void onDestroyView() {
        ((PagerItemsBinding) binding5).pager.setAdapter(null);
        ViewPager2 pager = ((PagerItemsBinding) binding5).pager;
        pager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroyView();
    }

    /**
     * Unlike the single-banner sheets, the container is used as given, with no FrameLayout cast.
     */
    @Override
    public final ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Reads the binding class and the default mapper before inflating.
        return (PagerItemsBinding) DataBindingUtil.inflate(inflater, R.layout.promobanner_popup_dialog, container, true);
    }

    @Override
    public final void bindViewModel(BaseBannerViewModel unchecked) {
        // The binding takes the viewModel field and the adapter takes the argument; the base
        // passes the field, so both are the same object.
        PromoBannerViewModel promoBannerViewModel = (PromoBannerViewModel) unchecked;
        ((PagerItemsBinding) binding5).setPagerItems((PromoBannerViewModel) viewModel);
        ((PagerItemsBinding) binding5).pager.registerOnPageChangeCallback(pageChangeListener);
        adapter = new PromoBannerAdapter2(promoBannerViewModel);
        // The observer is tied to the view lifecycle owner, so it follows the view rather than the
        // fragment.
        promoBannerViewModel.banners.observe(getViewLifecycleOwner(), new ActionHandler(11, this));
        ((PagerItemsBinding) binding5).pager.setAdapter(adapter);
    }

    @Override
    public final BaseBannerViewModel createViewModel() {
        return (PromoBannerViewModel) new ViewModelProvider(this, viewModelFactory).get(PromoBannerViewModel.class);
    }
}
