/*
 * Bundles three callbacks for MenuViewModel in one object. accept marks the menu as loading when a
 * subscription starts. The one-argument apply prepares a Menu through MenuViewModel.prepareMenu.
 * The two-argument apply narrows an optional product list by an optional selection.
 */
package app.checkout;

import android.util.Log;

import com.talnedor.auto.model.object.menu.Menu;
import app.di2.FieldExtractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class MenuRequest implements Consumer, Function, BiFunction {
    public final MenuViewModel menuViewModel;

    public MenuRequest(MenuViewModel menuViewModelRef) {
        this.menuViewModel = menuViewModelRef;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        MenuViewModel viewModel = this.menuViewModel;
        Log.d("MenuRepository", "updateMenu: " + true);
        // LiveData's postValue may be called from a background thread; observers get the value
        // later on the main thread.
        viewModel.loading.postValue(true);
    }

    @Override
    public final Object apply(Object obj) {
        return MenuViewModel.prepareMenu(this.menuViewModel, (Menu) obj);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        Optional selection = (Optional) obj2;
        // A missing list becomes a new empty list. If the selection yields a string, a new
        // filtered list comes back: with five products of which two pass ProductFilter(value, 1),
        // the result holds two items. Otherwise the given list itself is returned uncopied.
        List items = (List) optional.orElse(new ArrayList());
        String value = (String) selection.map(new FieldExtractor(4)).orElse(null);
        if (value != null) {
            return items.stream().filter(new ProductFilter(value, 1)).collect(Collectors.toList());
        }
        return items;
    }
}
