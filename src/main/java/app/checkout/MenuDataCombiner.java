/*
 * One object serves three RxJava operators, each of which calls the overload of its own arity.
 * Four inputs go to MenuViewModel.filterProducts, one menu goes to MenuViewModel.prepareMenu with
 * the held view model, and two inputs go to a new MenuRequest. The casts fix the order in which
 * each operator has to pass its sources.
 */
package app.checkout;

import com.talnedor.auto.model.object.menu.Menu;

import java.util.List;
import java.util.Optional;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

/**
 * The menu's combiners: four states into the filtered product list, a loaded menu into its save
 * step, and stored products with the venue into the products the venue offers.
 */
public final class MenuDataCombiner implements Function4, Function, BiFunction {
    public final MenuViewModel viewModel;

    public MenuDataCombiner(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object venue, Object stopList, Object tags, Object products) {
        return MenuViewModel.filterProducts((Optional) venue, (Optional) stopList, (List) tags, (Optional) products);
    }

    @Override
    public final Object apply(Object menu) {
        return MenuViewModel.prepareMenu(this.viewModel, (Menu) menu);
    }

    @Override
    public final Object apply(Object products, Object venue) throws Exception {
        return new MenuRequest(this.viewModel).apply(products, venue);
    }
}
