/*
 * Points-gifts product dialog whose presenter is a BasketPointsGiftsViewModel. It is fetched
 * through viewModelFactory and scoped to this fragment, and logger is the request that opens it.
 */
package app.points;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.InstallerModeHandler;
import cart.CartItem;
import app.giftviewmodels.BasketPointsGiftsViewModel;
import app.navigation2.ListRequest;

public class BasketPointsGiftsProductDialogFragment extends PointsGiftsProductDialogFragment {

    public static final ListRequest logger = new ListRequest("BasketPointsGiftsProductDialogFragment", new InstallerModeHandler(22));

    @Override
    public final CartItem createPresenter() {
        return new ViewModelProvider(this, viewModelFactory).get(BasketPointsGiftsViewModel.class);
    }
}
