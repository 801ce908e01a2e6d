/*
 * Menu counterpart of the basket dialog: its presenter is the fragment-scoped MenuCartPresenter,
 * and LOG is tagged with this class's name.
 */
package app.product2;

import androidx.lifecycle.ViewModelProvider;

import app.bridge.EventHandler;
import app.navigation2.ListRequest;

import presenter.MenuCartPresenter;

import cart.CartItem;

//常规产品对话框片段
public class MenuRegularProductDialogFragment extends RegularProductDialogFragment {
    public static final ListRequest LOG =
            new ListRequest("MenuRegularProductDialogFragment", new EventHandler(25));
    @Override
    public final CartItem createPresenter() {
        return new ViewModelProvider(this, viewModelFactory).get(MenuCartPresenter.class);
    }
}
