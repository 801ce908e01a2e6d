/*
 * Dialog whose presenter is a SettingsViewModel built by ViewModelProvider from the inherited
 * viewModelFactory and scoped to this fragment. The static TAG pairs the fragment name with a
 * MultiDispatcher.
 */
package app.basket4;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.MultiDispatcher;
import app.navigation2.ListRequest;
import cart.CartItem;
import viewmodel.SettingsViewModel;

public class BasketSuggestionProductDialogFragment extends BasketSuggestionBaseFragment {

    public static final ListRequest TAG = new ListRequest("BasketSuggestionProductDialogFragment", new MultiDispatcher(23));

    @Override
    public final CartItem createPresenter() {
        // ViewModelProvider keyed on this fragment hands back the stored instance on later calls
        // instead of building a new one.
        return new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
    }
}
