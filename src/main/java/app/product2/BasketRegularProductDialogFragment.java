/*
 * Regular product dialog whose presenter is the BasketCartPresenter returned by a fragment-scoped
 * ViewModelProvider; LOG is a ListRequest tagged with this class's name.
 */
package app.product2;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.SetupDispatcher;
import app.navigation2.ListRequest;

import presenter.BasketCartPresenter;

import cart.CartItem;

public class BasketRegularProductDialogFragment extends RegularProductDialogFragment {
    public static final ListRequest LOG = new ListRequest(
            "BasketRegularProductDialogFragment",
            new SetupDispatcher(13)
    );

    @Override
    public final CartItem createPresenter() {
        return new ViewModelProvider(this, viewModelFactory).get(BasketCartPresenter.class);
    }
}
