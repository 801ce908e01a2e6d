/*
 * Builds the basket screen. It obtains a CheckoutViewModel and four product or promo view models
 * from the fragment's factory, then binds each section of the basket layout to them and attaches
 * listeners that log events or start actions. A Handler re-runs a delivery-time check every 30
 * seconds while the screen is visible. onCreateView, onResume and onHiddenChanged (when shown)
 * restart that loop, and onStop and onHiddenChanged (when hidden) cancel it. Guest users get
 * venueIgnored set each time the view is created or the screen is shown again.
 */
package app.basket.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import bridge.CallbackDispatcher;
import app.bridge.InstallerModeHandler;
import app.binding.OrderDetailsBinding;
import charged.product.BasketProductPresenter;
import charged.product.ChargedProductPresenter;
import charged.product.MenuProductPresenter;
import app.charged.ChargedProductViewModel;
import app.checkout2.CheckoutViewModel;
import n9.l0_2;
import data.cache.BaseRepository;
import app.fields.DialogClickHandler;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.talnedor.auto.model.object.order.Comment;
import com.rubeacon.kofekult.R;

import ui.BaseFragment;
import ui.Dismissible;
import ui.field.ValidatedBinding;
import ui.field.ValueBinding;
import ui.widget.Refreshable;

public class BasketFragment extends BaseFragment implements Refreshable, Dismissible {
    /**
     * Navigation screen entry for this fragment, keyed by the string BasketFragment.
     */
    public static final FragmentScreen LOG = new FragmentScreen("BasketFragment", new InstallerModeHandler(16));
    /**
     * 30000 ms, so the delivery-time check runs every 30 seconds.
     */
    private static final long PRODUCT_FEED_UPDATE_DELAY_MILLIS = 30000;
    /**
     * Valid only between onCreateView and onDestroyView; it is null after the view is destroyed,
     * so refresh() must not be called then.
     */
    public OrderDetailsBinding basketBinding;
    /**
     * A no-argument Handler is bound to the looper of the thread that builds the fragment; the
     * delivery-time loop runs there.
     */
    public final Handler handler = new Handler();
    public final DeliveryTimeUpdater deliveryTimeUpdater = new DeliveryTimeUpdater();
    public BasketProductPresenter paymentViewModel;
    public MenuProductPresenter commentViewModel;
    public ChargedProductViewModel promoViewModel;
    public CheckoutViewModel viewModel;
    public ChargedProductPresenter timeSlotViewModel;

    /**
     * Checks the delivery time once, then schedules itself again, so it repeats until the
     * handler's callbacks are removed.
     */
    private final class DeliveryTimeUpdater implements Runnable {
        private DeliveryTimeUpdater() {
        }

        @Override
        public void run() {
            CheckoutViewModel checkoutViewModel = BasketFragment.this.viewModel;
            if (checkoutViewModel.deliveryTime != null) {
                long timestampChosenOrMin = checkoutViewModel.deliveryTime.getTimestampChosenOrMin();
                // When the chosen-or-minimum timestamp already equals the selected one, nothing is
                // written and no reload happens; only a difference triggers setChosenTime followed
                // by loadDelivery.
                if (timestampChosenOrMin != checkoutViewModel.deliveryTime.getSelectedTimeUnprocessed()) {
                    checkoutViewModel.deliveryTime.setChosenTime(timestampChosenOrMin);
                    checkoutViewModel.deliveryTimeRepository.loadDelivery(checkoutViewModel.deliveryTime, new InstallerModeHandler(25));
                }
            }
            // The repost is unconditional, even when deliveryTime is null, so the loop stops only
            // through removeCallbacksAndMessages.
            BasketFragment.this.handler.postDelayed(this, BasketFragment.PRODUCT_FEED_UPDATE_DELAY_MILLIS);
        }
    }

    @Override
    public void dismiss() {
        this.viewModel.dismiss();
    }

    @Override
    public void refresh() {
        // Scrolls back to the top and expands the app bar with animation.
        this.basketBinding.scrollView.fullScroll(View.FOCUS_UP);
        this.basketBinding.appBar.setExpanded(true, true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view models are created and started here, before onCreateView, which reads their
        // adapters and binds them to the layout.
        this.viewModel = (CheckoutViewModel) new ViewModelProvider(this, this.viewModelFactory).get(CheckoutViewModel.class);
        this.viewModel.initialize();
        this.timeSlotViewModel = (ChargedProductPresenter) new ViewModelProvider(this, this.viewModelFactory).get(ChargedProductPresenter.class);
        this.timeSlotViewModel.observeProducts();
        this.paymentViewModel = (BasketProductPresenter) new ViewModelProvider(this, this.viewModelFactory).get(BasketProductPresenter.class);
        this.paymentViewModel.observeProducts();
        this.commentViewModel = (MenuProductPresenter) new ViewModelProvider(this, this.viewModelFactory).get(MenuProductPresenter.class);
        this.commentViewModel.observeProducts();
        this.promoViewModel = (ChargedProductViewModel) new ViewModelProvider(this, this.viewModelFactory).get(ChargedProductViewModel.class);
        this.promoViewModel.initialize();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.basketBinding = (OrderDetailsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.basket_fragment, viewGroup, false);
        this.basketBinding.setToolbarState(this.viewModel);
        this.basketBinding.bottomBar.getLayoutTransition().enableTransitionType(4);
        this.basketBinding.toolbar.setOnMenuItemClickListener(new l0_2(8, this));
        // The observer is tied to the view lifecycle, so it detaches when the view is destroyed
        // even though the fragment lives on.
        this.viewModel.checkItems.observe(getViewLifecycleOwner(), new CheckItemsObserver(this));
        this.basketBinding.promo.setViewModel(this.viewModel);
        this.basketBinding.header.setViewModel(this.viewModel);
        this.basketBinding.banner.setViewModel(this.viewModel);
        this.basketBinding.infoSection.setViewModel(this.viewModel);
        this.basketBinding.footer.setViewModel(this.viewModel);
        this.basketBinding.noteSection.setViewModel(this.viewModel);
        this.basketBinding.totalsSection.setViewModel(this.viewModel);
        this.basketBinding.statusSection.setViewModel(this.viewModel);
        this.basketBinding.summary.setViewModel(this.viewModel);
        this.basketBinding.loyaltySection.setViewModel(this.viewModel);
        this.basketBinding.loyaltySection.recyclerView.setAdapter(this.viewModel.loyaltyAdapter);
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // The same guest rule runs again in onHiddenChanged when the screen is shown, so it holds
        // after the fragment returns from being hidden.
        if (checkoutViewModel.isGuest) {
            checkoutViewModel.settingsRepository.venueIgnored = true;
            checkoutViewModel.notifyPropertyChanged(169);
        }
        // All pending posts are cleared before the new one is added, so only one updater is ever
        // queued on this handler.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.deliveryTimeUpdater, PRODUCT_FEED_UPDATE_DELAY_MILLIS);
        this.basketBinding.setFilterState(this.timeSlotViewModel);
        this.basketBinding.itemsList.setAdapter(this.timeSlotViewModel.adapter);
        // Disabling the item animator means list updates are applied without change animations;
        // the extras and suggestions lists below do the same.
        this.basketBinding.itemsList.setItemAnimator(null);
        this.basketBinding.setSortState(this.paymentViewModel);
        this.basketBinding.extrasList.setAdapter(this.paymentViewModel.adapter);
        this.basketBinding.extrasList.setItemAnimator(null);
        this.basketBinding.actionButton.setViewModel(this.viewModel);
        this.basketBinding.actionButton.button.setOnClickListener(new DialogClickHandler(this, 1));
        this.basketBinding.discountSection.setViewModel(this.viewModel);
        // Kind 0 makes the listener treat this fragment as BasketFragment and open the
        // fill-profile flow.
        this.basketBinding.discountSection.actionButton.setOnClickListener(new BasketClickListener(this, 0));
        this.basketBinding.priceSection.setViewModel(this.viewModel);
        this.basketBinding.priceSection.listView.setAdapter(this.viewModel.secondObserver);
        this.basketBinding.deliverySection.setViewModel(this.viewModel);
        this.basketBinding.deliverySection.list.setAdapter(this.viewModel.firstObserver);
        this.basketBinding.actionRow.setItem(this.viewModel);
        this.basketBinding.actionRow.actionButton.setOnClickListener(new PromocodeClickListener(this));
        this.basketBinding.setListState(this.commentViewModel);
        this.basketBinding.suggestionsList.setAdapter(this.commentViewModel.adapter);
        this.basketBinding.suggestionsList.setItemAnimator(null);
        this.basketBinding.setSearchState(this.promoViewModel);
        this.basketBinding.vouchersSection.setList(this.promoViewModel);
        this.basketBinding.vouchersSection.recyclerView.setAdapter(this.promoViewModel.adapter);
        // The checkbox's enabled binding is read once here and given to the listener, which writes
        // the checked state into it.
        ValueBinding<Boolean> valueBinding = this.viewModel.agreementsRepository.refresher.enabled;
        this.basketBinding.legalSection.setColors(this.viewModel.colorModel);
        this.basketBinding.legalSection.setSwitchItem(this.viewModel.agreementsRepository.refresher);
        this.basketBinding.legalSection.checkbox.setOnCheckedChangeListener(new BasketWalletCheckListener(this, valueBinding));
        ValidatedBinding<Integer> validatedBinding = this.viewModel.personsCountRepository.activationSubject;
        this.basketBinding.paymentSection.setColor(this.viewModel.colorModel);
        this.basketBinding.paymentSection.setField(validatedBinding);
        // The stepper only logs through this interceptor; the persons count itself lives in the
        // validated binding shared with the section.
        this.basketBinding.paymentSection.stepper.setInterceptor(new PersonsStepperListener(this.viewModel.locationProvider, validatedBinding));
        ValidatedBinding<String> validatedBinding2 = this.viewModel.paymentRepository.cashChangeInput;
        this.basketBinding.tabBar.setColor(this.viewModel.colorModel);
        this.basketBinding.tabBar.setField(validatedBinding2);
        // The cash-change input's focus events are logged through the view model's orderSender
        // holder, together with the field's text.
        this.basketBinding.tabBar.input.setOnFocusChangeListener(new BasketCashFocusListener(this.viewModel.orderSender, validatedBinding2));
        this.basketBinding.executePendingBindings();
        return this.basketBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        this.basketBinding = null;
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Re-publish the current comment so observers pick it up again
        BaseRepository<Comment> comments = this.viewModel.settingsRepository.commentSource;
        // Saves the current comment again, or null when none is stored, so anything watching the
        // comment source receives the value again.
        comments.save((Comment) comments.getOptional().orElse(null));
        if (!z) {
            CheckoutViewModel checkoutViewModel = this.viewModel;
            if (checkoutViewModel.isGuest) {
                checkoutViewModel.settingsRepository.venueIgnored = true;
                checkoutViewModel.notifyPropertyChanged(169);
            }
        }
        // Always cancels the loop; it is restarted only when the fragment becomes visible (z
        // false), so a hidden basket makes no delivery reloads.
        this.handler.removeCallbacksAndMessages(null);
        if (!z) {
            this.handler.postDelayed(this.deliveryTimeUpdater, PRODUCT_FEED_UPDATE_DELAY_MILLIS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loop on resume, again clearing first to avoid a second queued updater.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.deliveryTimeUpdater, PRODUCT_FEED_UPDATE_DELAY_MILLIS);
    }

    @Override
    public void onStop() {
        // Cancelled before super.onStop so no delivery check is left queued while the fragment is
        // stopped.
        this.handler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}
