/*
 * Points-gifts product dialog whose presenter is a MenuPointsGiftsViewModel, fetched through
 * viewModelFactory and scoped to this fragment. logger is the request that opens it.
 */
package app.points;

import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.Dispatcher;
import cart.CartItem;
import app.giftviewmodels.MenuPointsGiftsViewModel;
import app.navigation2.ListRequest;

public class MenuPointsGiftsProductDialogFragment extends PointsGiftsProductDialogFragment {

    public static final ListRequest logger = new ListRequest("MenuPointsGiftsProductDialogFragment", new Dispatcher(19));

    @Override
    public final CartItem createPresenter() {
        return new ViewModelProvider(this, viewModelFactory).get(MenuPointsGiftsViewModel.class);
    }
}
