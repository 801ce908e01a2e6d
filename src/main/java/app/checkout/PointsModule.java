/*
 * Extends the basket view model for paying with loyalty points. It checks whether the stored
 * wallet balance covers the points price of the charged basket items. loadWallet, which save also
 * calls, fetches balances through the API, maps them and writes the result into pointsWallet; it
 * does nothing while the model is inactive. validateOrder passes a balance built from the
 * validation's rest points to pointsWallet before returning the payment state. createResult reads
 * that same repository, so its answer follows the latest load or validation.
 */
package app.checkout;

import app.bridge.InstallerModeHandler;
import app.callback.CallbackDispatcher;
import app.callback.MultiCallback;
import app.network.ApiService;
import app.serial.ValueExtractor;
import app.splash.SplashTracker;
import analytics2.ErrorReporter;
import app.status.IndexedStatus;
import app.util.functional.FlagPredicate;
import app.util.functional.PriceFunction;
import app.util.functional.ProductFilter;
import com.google.gson.JsonElement;
import com.talnedor.auto.model.object.basket.BasketItem;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.StopListProducts;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.model.object.validation.Validation;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;
import com.rubeacon.kofekult.R;
import data.cache.BaseRepository;
import data.cache.ListRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PointsModule
        extends BasketViewModel {
    public final ApiService pointsSource;
    public final BaseRepository<PointsWalletBalance> pointsWallet;
    public final SplashTracker walletSource;

    public PointsModule(ApiService apiService, ListRepository<BasketItem, String> listRepository, BaseRepository<StopListProducts> baseRepository, BaseRepository<Venue> baseRepository2, BaseRepository<PointsWalletBalance> baseRepository3, SplashTracker observable, BaseRepository<List<Product>> baseRepository4, String string2, ErrorReporter errorReporter) {
        // Six dependencies go to BasketViewModel, the product repository among them. That
        // repository is also assigned to productStore right after.
        super(listRepository, baseRepository, baseRepository2, string2, baseRepository4, errorReporter);
        this.pointsSource = apiService;
        this.pointsWallet = baseRepository3;
        this.productStore = baseRepository4;
        this.walletSource = observable;
    }

    /**
     * Builds the chargeable product list from three optional inputs. The id comes from the first
     * input through ValueExtractor(6), or null when that input is absent. The stop list comes from
     * the second input, or from CollectionSupplier(0) when absent. The products come from the
     * third input, or an empty list when absent. The products are copied into a new list and
     * filtered by ProductFilter(2) and by the id. Each remaining product is then mapped to a
     * ChargedProduct using that id and stop list.
     */
    public static List filterStopListProducts(Optional optional, Optional optional2, Optional optional3) {
        String id = (String)optional.map(new ValueExtractor(6)).orElse(null);
        StopListProducts stopListProducts = (StopListProducts)optional2.orElseGet(new CollectionSupplier(0));
        ArrayList<Product> arrayList = new ArrayList<Product>(((Collection)optional3.orElse(new ArrayList())));
        return (List)arrayList.stream().filter(new ProductFilter(2)).filter(new ProductItemBindingBase(id, 1)).map(new ChargedProductMapper(id, stopListProducts)).collect(Collectors.toList());
    }

    @Override
    public final Single<HashMap<String, JsonElement>> validateOrder(Validation validation) {
        PointsWalletBalance pointsWalletBalance = new PointsWalletBalance(validation.getRestPoints());
        // The repository call happens before getPaymentState, so the returned Single is built
        // after pointsWallet has seen the new rest points.
        this.pointsWallet.remove(pointsWalletBalance);
        return this.getPaymentState();
    }

    /**
     * After an order the points balance has changed: loads it again.
     */
    public final void save() {
        loadWallet();
    }

    public final void loadWallet() {
        // While inactive, no request is made and pointsWallet keeps whatever it held.
        if (!this.active) {
            return;
        }
        Single request = this.pointsSource.getWalletBalances();
        // Order of the chain: a subscribe hook, then a success hook on the raw response, then the
        // mapping, then the write into pointsWallet. ignoreElement drops the value, so only
        // completion reaches MultiCallback and errors reach the ThrowableConsumer.
        Single withResult = request.doOnSubscribe(new WalletResultConsumer(this, 1));
        Single withError = withResult.doOnSuccess(new CallbackDispatcher(10, this));
        Single mapped = withError.map(new InstallerModeHandler(12));
        Single stored = mapped.doOnSuccess(new RepositoryUpdater(this.pointsWallet, 1));
        RequestHelper.subscribeFlowable(stored.ignoreElement(), new MultiCallback(8, this), new ThrowableConsumer(this.executor, 8));
    }

    @Override
    public final IndexedStatus createResult(List<ChargedProduct> list) {
        int count = BasketViewModel.totalQuantity(list);
        // A null or empty list needs 0.0 points. Otherwise only items passing FlagPredicate(4) add
        // their PriceFunction(1) value. For example, qualifying items at 50 and 30 need 80 points.
        double pointsNeeded = list == null || list.isEmpty() ? 0.0 : list.stream().filter(new FlagPredicate(4)).mapToDouble(new PriceFunction(1)).sum();
        BaseRepository<PointsWalletBalance> wallet = this.pointsWallet;
        // An absent balance counts as 0.0, so a basket needing 0.0 is still enough. With 80
        // needed, a balance of 100 gives true and 70 gives false.
        boolean enough = (wallet.getOptional().isPresent() ? ((PointsWalletBalance)wallet.getOptional().get()).getBalance() : 0.0) >= pointsNeeded;
        return new IndexedStatus(count, R.string.not_enough_points, enough);
    }

    @Override
    public final IndexedStatus successResult() {
        // Neutral result: count 0 and enough set to true, paired with the same not_enough_points
        // message.
        return new IndexedStatus(0, R.string.not_enough_points, true);
    }

    public final Disposable observePoints(Consumer resultCallback) {
        // Subscribes the callback to the wallet repository's state stream. Errors go to an
        // ErrorForwarder that logs them through the executor field's ErrorReporter.
        return RequestHelper.logErrors(this.pointsWallet.state, resultCallback, new ErrorForwarder(this.executor, 11));
    }

    @Override
    public final Completable setActive(boolean bl) {
        return super.setActive(bl);
    }
}
