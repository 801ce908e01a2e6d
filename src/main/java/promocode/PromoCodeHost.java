/*
 * Shows a client's promo codes and keeps them current. loadContent first shows the codes already
 * stored, then subscribes to the store's stream and finally asks the server to reload. refresh
 * only starts that load; the codes reach the adapter through showPromoCodes, called from the store
 * subscription. selectionState marks the reload in progress, and its clear is the callback given
 * to loadPromoHistory.
 */
package promocode;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.promo.PromoCode;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.List;

import analytics2.ErrorReporter;
import app.checkout.ErrorConsumer;
import app.checkout.PaymentOptionsMapper;
import app.checkout.RequestHelper;
import app.common.CurrencyPhoneFormatter;
import app.navigation2.ActionDispatcher;
import app.state.SelectionState;
import app.ui.list.PromoCodeAdapter;
import app.viewmodel2.BaseColorViewModel;
import io.reactivex.disposables.Disposable;
import mirazo.ScreenTracker;
import scope.HostScope;

/**
 * The client's promo codes: the stored history is shown and followed, and each load asks the
 * server for it again. A new code is entered in the promo code dialog.
 */
public abstract class PromoCodeHost extends BaseColorViewModel {
    public final HostScope router;
    public final PaymentOptionsMapper promoRepository;
    public final ScreenTracker analytics;
    public final PromoCodeAdapter adapter;
    /**
     * Loading flag of the reload: set in refresh and cleared through the callback passed to
     * loadPromoHistory.
     */
    public final SelectionState selectionState = new SelectionState();
    /**
     * True when the last list shown was null or empty; announced with property id 55.
     */
    public boolean empty;
    /**
     * True when the company takes no promo codes, so adding one is not offered.
     */
    public boolean hidden;
    public Disposable promoCodesSubscription;
    public Disposable loadSubscription;

    public PromoCodeHost(HostScope router, ColorModel colorModel, CurrencyPhoneFormatter formatter,
                         PaymentOptionsMapper promoRepository, ScreenTracker analytics) {
        super(router, colorModel, formatter);
        this.router = router;
        this.promoRepository = promoRepository;
        this.analytics = analytics;
        this.adapter = new PromoCodeAdapter(this);
    }

    @Override
    public final void loadContent() {
        // hidden stays false while settings or company info are not loaded, so adding a code is
        // offered unless the company info says promo codes are inactive.
        hidden = AutoApplication.settings != null && AutoApplication.settings.getCompanyInfo() != null
                && !AutoApplication.settings.getCompanyInfo().isPromoCodeActive();
        // The stored items are shown at once, before subscribing, so the screen is filled without
        // waiting for an emission.
        showPromoCodes(promoRepository.promoCodes.getItems());
        disposeQuietly(promoCodesSubscription);
        ErrorReporter errorReporter = promoRepository.errorReporter;
        promoCodesSubscription = RequestHelper.subscribe(promoRepository.promoCodes.observe(),
                codes -> showPromoCodes((List<PromoCode>) codes), new ErrorConsumer(errorReporter, 0));
        // The reload starts only after the subscription is in place, so the fresh history arrives
        // through it.
        refresh();
    }

    /**
     * Loads the history from the server; the list follows the stored codes.
     */
    public final void refresh() {
        // A second refresh disposes the load still running, so only the latest load's callback can
        // clear the flag.
        selectionState.startLoading();
        disposeQuietly(loadSubscription);
        loadSubscription = promoRepository.loadPromoHistory(selectionState::clear);
    }

    public final void showPromoCodes(List<PromoCode> codes) {
        // null and an empty list both count as empty; the adapter still receives the list as
        // given, null included.
        empty = codes == null || codes.isEmpty();
        notifyPropertyChanged(55);
        adapter.setItems(codes);
    }

    /**
     * Opens the promo code dialog by its TAG through the router; the router's dispatcher must be
     * an ActionDispatcher or the cast throws.
     */
    public final void openAddPromocode() {
        ((ActionDispatcher) router.dispatcher).addUpdate(ProfilePromocodeDialog.TAG);
    }

    @Override
    public void onCleared() {
        // The base class is cleared first, then both subscriptions are disposed.
        super.onCleared();
        disposeQuietly(promoCodesSubscription);
        disposeQuietly(loadSubscription);
    }
}
