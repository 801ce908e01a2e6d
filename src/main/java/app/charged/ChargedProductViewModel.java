package app.charged;

import app.analytics3.BasketSuggestionAnalytics;
import app.checkout.ChargedBasketPresenter;
import app.checkout.CheckoutEmptyPresenter;
import app.common.CurrencyPhoneFormatter;
import app.ui.list.SuggestionAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import control.TrackingController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The basket's suggestions ("add to your order"): the suggested products as cards; a card opens
 * the suggestion's product sheet, its add button puts one of it into the basket. The section is
 * hidden while there is nothing to suggest.
 */
public final class ChargedProductViewModel extends BaseColorViewModel {
    public final TrackingController command;
    public final ChargedBasketPresenter suggestions;
    public final CheckoutEmptyPresenter basket;
    public final BasketSuggestionAnalytics analytics;
    public final CurrencyPhoneFormatter priceFormatter;
    public final SuggestionAdapter adapter;
    public boolean hidden = true;
    public Disposable subscription;

    public ChargedProductViewModel(TrackingController command, ColorModel colorModel, CurrencyPhoneFormatter priceFormatter, ChargedBasketPresenter suggestions, CheckoutEmptyPresenter basket, BasketSuggestionAnalytics analytics) {
        super(command, colorModel, priceFormatter);
        this.command = command;
        this.suggestions = suggestions;
        this.basket = basket;
        this.analytics = analytics;
        this.priceFormatter = priceFormatter;
        this.adapter = new SuggestionAdapter(this);
    }

    public void initialize() {
        disposeQuietly(subscription);
        subscription = suggestions.chargedProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProducts, error -> suggestions.executor.reportError("ChargedProductViewModel", (Throwable) error));
    }

    public void showProducts(List<ChargedProduct> products) {
        List<ChargedProduct> shown = products != null ? products : new ArrayList<>();
        adapter.submitList(shown);
        hidden = shown.isEmpty();
        notifyPropertyChanged(0);
    }

    /** A suggestion's card was tapped: its product sheet opens. */
    public void onProductClick(ChargedProduct product) {
        analytics.onProductCardClicked(product.getProductId(), product.getTitle());
        command.execute(product);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposeQuietly(subscription);
    }
}
