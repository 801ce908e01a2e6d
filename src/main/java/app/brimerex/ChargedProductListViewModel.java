/*
 * Backs a list of charged products. loadContent runs the items from pointsSource.getGiftItems()
 * through a retry, side-effect callbacks and two mappers, and ends in the product store. Card
 * clicks become tracker events and, for some, cart commands. loadContent owns loadSubscription,
 * and onCleared disposes it. Each tracking handler casts analytics to BrimeRexProductTracker.
 * Price strings come from casting the product's prices to int.
 */
package app.brimerex;

import android.util.ArrayMap;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import analytics.brimerex.BrimeRexProductListener;
import analytics.brimerex.BrimeRexProductTracker;
import app.bridge.ModeHandler;
import app.bridge.ValueMapper;
import app.checkout.FlagFilter;
import app.checkout.PointsModule;
import app.checkout.ErrorReporter2;
import app.checkout.ProductsCallback;
import app.checkout.RequestHelper;
import app.checkout.ValueConsumer;
import app.common.CurrencyPhoneFormatter;
import app.crashlytics.MultiCallback;
import scope.HostScope;
import app.menu.ChargedProductCallback;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import app.screen2.BaseCommand;
import app.viewmodel2.BaseColorViewModel;

public abstract class ChargedProductListViewModel extends BaseColorViewModel implements ChargedProductCallback {

    public final BaseCommand cartRepository;
    public final PointsModule appDependencies;
    /**
     * Declared as BrimeRexListener but cast to BrimeRexProductTracker on every use, so any
     * other implementation throws ClassCastException.
     */
    public final BrimeRexProductListener analytics;
    public final boolean enabled;
    /**
     * Latest load. It stays null until the first loadContent, is replaced on each later call and
     * is disposed in onCleared.
     */
    public Disposable loadSubscription;

    public ChargedProductListViewModel(HostScope session, BaseCommand cartRepository, ColorModel resources, CurrencyPhoneFormatter formatter, PointsModule appDependencies, boolean enabled, BrimeRexProductListener brimeRexListener) {
        super(session, resources, formatter);
        this.cartRepository = cartRepository;
        this.appDependencies = appDependencies;
        analytics = brimeRexListener;
        this.enabled = enabled;
    }

    @Override
    public final void dismiss() {
        BrimeRexProductTracker tracker = (BrimeRexProductTracker) analytics;
        // Sized for the single meta_tag entry that names this screen in the back event.
        ArrayMap map = new ArrayMap<>(1);
        map.put("meta_tag", "screen_brimerex_list");
        tracker.reporter.reportEvent("menu_brimerex_list_back_clicked", map);
        // The back event is reported before the parent dismisses the screen.
        super.dismiss();
    }

    @Override
    public final void onCleared() {
        // A local copy keeps the null check and the dispose on the same reference.
        Disposable current = loadSubscription;
        if (current != null) {
            current.dispose();
        }
    }

    // Builds the points product stream and replaces any previous subscription with the new one.
    @Override
    public final void loadContent() {
        PointsModule dependencies = appDependencies;

        // retryWhen sits directly on the source, so errors from getGiftItems reach the retry
        // handler before any later step sees them.
        Single pointsUpdates =
                dependencies.pointsSource
                        .getGiftItems()
                        .retryWhen(new ValueMapper(13));

        // doOnSubscribe fires when the chain is subscribed, before the source emits.
        Single withBitmap =
                pointsUpdates.doOnSubscribe(
                        new ProductsCallback(dependencies, 1)
                );

        // doOnSuccess here sees the item only after any retries have succeeded.
        Single withPagingData =
                withBitmap.doOnSuccess(
                        new ProductsCallback(dependencies, 0)
                );

        Single withOverlay =
                withPagingData.map(
                        new ModeHandler(8)
                );

        Single withCacheFlag =
                withOverlay.map(
                        new MultiCallback(7, dependencies)
                );

        // The value passed to the productStore consumer is the one produced by both map steps.
        Single withDispatchAction =
                withCacheFlag.doOnSuccess(
                        new ValueConsumer(dependencies.productStore, 0)
                );

        // ignoreElement drops the value, so only completion or an error reaches the subscriber.
        io.reactivex.Completable pipeline =
                withDispatchAction.ignoreElement();

        // The chain above is lazy and does nothing until this call subscribes to it.
        Disposable subscription =
                RequestHelper.subscribeFlowable(pipeline,
                        new app.callback2.MultiCallback(9, dependencies),
                        new ErrorReporter2(dependencies.executor, 6)
                );

        // The previous load is disposed only after the new one is subscribed, so repeated calls
        // leave just the newest subscription stored.
        Disposable current = loadSubscription;
        if (current != null) {
            current.dispose();
        }
        loadSubscription = subscription;
    }

    @Override
    public final boolean isAvailable() {
        // Availability comes only from the constructor flag and never changes afterwards.
        return enabled;
    }

    @Override
    public final void onProductClick(ChargedProduct product) {
        ((BrimeRexProductTracker) analytics).onProductCardClicked(product.getProductId(), product.getTitle());
        cartRepository.execute(product);
    }

    @Override
    public final void setProductFavorite(ChargedProduct product, boolean isFavorite, int index) {
        ((BrimeRexProductTracker) analytics).onProductCardAddClicked(index, product.getProductId(), product.getTitle());
        // The add click is tracked on every call, but the product goes to cartRepository only when
        // isFavorite is true.
        if (isFavorite) {
            cartRepository.execute(product);
        }
    }

    /**
     * The minus click is only tracked and sends nothing to cartRepository.
     */
    @Override
    public final void setProductPosition(ChargedProduct product, int index) {
        ((BrimeRexProductTracker) analytics).onProductCardMinusClicked(index, product.getProductId(), product.getTitle());
    }

    @Override
    public final void updateProductState(ChargedProduct product, boolean isMatched, int index) {
        ((BrimeRexProductTracker) analytics).onProductCardPlusClicked(index, product.getProductId(), product.getTitle());
        // As with the add click, tracking always happens, while the cart command depends on
        // isMatched.
        if (isMatched) {
            cartRepository.execute(product);
        }
    }

    @Override
    public final String getProductSubtitle(ChargedProduct product) {
        // The subtitle uses the pre-promo price. If the price is a floating value, the cast drops
        // the fraction, so 199.9 gives "199".
        return String.valueOf((int) product.getProductPriceBeforePromo());
    }

    @Override
    public final String getProductTitle(ChargedProduct product) {
        // The title uses the price including added modifiers, truncated the same way as the
        // subtitle.
        int productPrice = (int) product.getIntermediateProductProperties().getProductWithAddedModifiersPrice();
        return String.valueOf(productPrice);
    }

    @Override
    public final List<ProductTag> getProductTags(ChargedProduct product) {
        // Only tags accepted by FlagFilter(3) are kept, and an empty tag collection gives an empty
        // list.
        Stream<ProductTag> tagsStream =
                product.getInfo()
                        .getTags()
                        .stream()
                        .filter(new FlagFilter(3));

        return tagsStream.collect(Collectors.toList());
    }
}
