/*
 * Holds the state of an open product sheet and keeps its modifier status current. loadContent
 * copies the command's product into editable properties and builds a ModifierSetState for each
 * modifier set. It then subscribes to a combined status stream that re-evaluates whenever any
 * modifier item's binding changes. setQuantity is the single place where quantity, inCart and
 * priceText change together, with bound fields notified afterwards. Subclasses provide the
 * command, basket and tracker and may override the availability and button rules. Every
 * subscription goes into disposables, which onCleared releases.
 */
package cart;

import analytics.menu.ProductDialogEvents;

import app.basket2.ModifierSetState;
import app.checkout.BasketViewModel;
import app.checkout.ItemMapper;
import app.common.CurrencyPhoneFormatter;
import app.screen2.BaseCommand;
import app.status.NamedStatus;
import app.viewmodel2.BaseColorViewModel;

import checkout.ActionCallback;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.basket.IntermediateModifierItemProperties;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import ui.field.ValueBinding;

/**
 * The product sheet's view model: the product that the sheet's command holds, its quantity and
 * modifiers (kept in an IntermediateProductProperties), the status of the modifier sets and the
 * price and weight they give. Subclasses pick the sheet (command), the basket and the tracker.
 */
public abstract class CartItem extends BaseColorViewModel {
    /** The stepper's upper bound, as the basket's stepper has it. */
    public static final int MAX_QUANTITY = 999;

    public final BaseCommand command;
    public final BasketViewModel basket;
    public final ProductDialogEvents events;
    public final CurrencyPhoneFormatter currencyFormatter;

    public ChargedProduct product;
    /** The menu product behind it: description, weight, volume and nutrition values. */
    public Product nutrition;
    public IntermediateProductProperties properties;
    /** The state of each modifier set, by set id. */
    public final HashMap<String, ModifierSetState> modifierSetStates = new HashMap<>();
    /** True when the sheet edits an item already in the basket: its quantity may go down to 0. */
    public boolean editing;
    /** The first modifier set that is not complete (success false), or success. */
    public NamedStatus status;
    public String priceText;
    /** Weight (or volume, for beverages) of the product with its added modifiers. */
    public double amount;
    /** True while the quantity is 0: the sheet then offers to delete the item from the basket. */
    public boolean inCart;
    /** The pager's page: 0 is the product, n is modifier set n - 1. */
    public int currentPage;
    /**
     * Starts at MAX_QUANTITY but is a mutable per-instance field. Code outside this class may
     * lower it for a given sheet.
     */
    public int maxQuantity = MAX_QUANTITY;

    /**
     * Holds the status subscription made in loadContent. onCleared disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CartItem(BaseCommand command, ColorModel colorModel, CurrencyPhoneFormatter currencyFormatter, BasketViewModel basket, ProductDialogEvents events) {
        super(command, colorModel, currencyFormatter);
        this.command = command;
        this.currencyFormatter = currencyFormatter;
        this.basket = basket;
        this.events = events;
    }

    /**
     * Takes the product the command was started with. An item from the basket (command.active)
     * is edited with its quantity and modifiers; a menu product starts at quantity 1 with its
     * default modifiers. Either way every modifier of every set gets an entry (createForEditing),
     * so that each row of the sheet has a binding.
     */
    @Override
    public void loadContent() {
        product = command.product;
        editing = command.active;
        nutrition = product.getInfo();
        // Rebuilds the editable properties from the product on every call, so anything a previous
        // load changed on the sheet is lost.
        properties = IntermediateProductProperties.createForEditing(product);
        // A basket item keeps its stored quantity, which may be 0, while a menu product is forced
        // to 1.
        if (!editing) {
            properties.setProductQuantity(1);
        }
        // A fresh menu product therefore starts with inCart false. Only an edited item whose
        // stored quantity is 0 starts true.
        inCart = getQuantity() == 0;
        ItemMapper stateMapper = new ItemMapper(2, this);
        List<Observable<NamedStatus>> sources = new ArrayList<>();
        for (ChargedModifierSet set : product.getModifierSets()) {
            // The mapper returns a plain object, which is cast here. Each set gets its own state,
            // built with this view model as context.
            ModifierSetState state = (ModifierSetState) stateMapper.apply(set);
            // Keyed by set id. If two sets share an id, the later state replaces the earlier one
            // in the map, but both sets' streams still feed the combined status.
            modifierSetStates.put(set.getID(), state);
            sources.add(observeSet(state));
        }
        Observable<NamedStatus> statuses;
        // combineLatest over an empty list would finish without emitting anything, so a product
        // with no modifier sets gets one fixed success status named by the product id.
        if (sources.isEmpty()) {
            statuses = Observable.just(new NamedStatus(product.getProductId(), true));
        } else {
            // combineLatest emits only after every set's stream has produced at least one status.
            // After that, any single set's change emits the whole array again.
            statuses = Observable.combineLatest(sources, CartItem::firstIncomplete);
        }
        // Sets the status, the price text (161) and the weight (162) on every change.
        disposables.add(statuses.subscribe(new ActionCallback(1, this)));
    }

    /**
     * The status of one modifier set, evaluated again whenever one of its items changes.
     */
    public static Observable<NamedStatus> observeSet(ModifierSetState state) {
        // The item list is read once here and reused for every later evaluation of this set.
        List<IntermediateModifierItemProperties> items = state.setProperties.getModifierItemPropertiesList();
        List<Observable<?>> changes = new ArrayList<>();
        for (ValueBinding binding : state.items.values()) {
            changes.add(binding.observers);
        }
        // A set without item bindings has nothing to listen to, so it is evaluated once, lazily,
        // when the stream is subscribed.
        if (changes.isEmpty()) {
            return Observable.fromCallable(() -> evaluate(state, items));
        }
        // An item change from any binding is first applied to the set state, and then the whole
        // set is evaluated again.
        return Observable.merge(changes).map(field -> {
            state.onItemChanged((IntermediateModifierItemProperties) field);
            return evaluate(state, items);
        });
    }

    public static NamedStatus evaluate(ModifierSetState state, List<IntermediateModifierItemProperties> items) {
        NamedStatus result = state.evaluate(items);
        // Evaluation has a side effect: the set's satisfied flag is written on every evaluation,
        // so the flag always matches the last status emitted.
        state.satisfied.set(result.success);
        return result;
    }

    /**
     * Picks the status to show. For statuses [A ok, B failed, C failed] it returns B. When all
     * succeed, it returns the first set's status, which still reports success. The array is never
     * empty, because the empty case never reaches combineLatest.
     */
    public static NamedStatus firstIncomplete(Object[] statuses) {
        for (Object status : statuses) {
            if (!((NamedStatus) status).success) {
                return (NamedStatus) status;
            }
        }
        return (NamedStatus) statuses[0];
    }

    public final int getQuantity() {
        return properties.getProductQuantity();
    }

    public final void setQuantity(int quantity) {
        // No bound is applied here. Keeping the value within 0..maxQuantity is left to the caller.
        properties.setProductQuantity(quantity);
        inCart = quantity == 0;
        // The price text is recomputed from the properties' total after the quantity changes, so
        // it already reflects the new count.
        priceText = formatPrice(properties.getTotalProductPrice());
        notifyPropertyChanged(132);
        notifyPropertyChanged(42);
        notifyPropertyChanged(161);
        // The points sheets allow adding only while the points suffice for the quantity.
        notifyPropertyChanged(129);
        notifyPropertyChanged(130);
    }

    public String formatPrice(double price) {
        return currencyFormatter.formatPrice(price);
    }

    /** A product on the stop list (or without its menu entry) cannot be added. */
    public boolean isAvailable() {
        // Returns false when loadContent has not yet set a product.
        return product != null && product.isEnabled();
    }

    /** When false, the sheet shows getButtonTextRes() in place of the add button. */
    public boolean canAddToBasket() {
        return true;
    }

    public int getButtonTextRes() {
        return R.string.add_to_basket;
    }

    public boolean isActionEnabled() {
        // Both rules must hold. A subclass that only overrides canAddToBasket still cannot enable
        // the action for a disabled product.
        return isAvailable() && canAddToBasket();
    }

    /** Fat, fibre or carbohydrates are given. */
    public final boolean hasDetails() {
        return nutrition != null && nutrition.hasComposition();
    }

    /** Closes the sheet (its command hides it). */
    @Override
    public void dismiss() {
        command.start();
    }

    /** The item was added or updated in the basket: the sheet closes. */
    public final void refresh() {
        dismiss();
    }

    /** The item was deleted from the basket: the sheet closes. */
    public final void onComplete() {
        dismiss();
    }

    @Override
    public void onCleared() {
        // Disposed before the base class clears, so no late status can update this view model once
        // clearing has begun.
        disposables.dispose();
        super.onCleared();
    }
}
