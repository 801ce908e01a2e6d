package app.checkout;

import com.talnedor.auto.model.object.menu.Product;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Kinds 0 and 1: stores the menu's products for the basket, so the charged products are built
 * again from them.
 */
public final class ProductTagSelector implements Function {
    public final BasketViewModel viewModel;
    public final int kind;

    public ProductTagSelector(BasketViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object products) {
        return this.viewModel.productStore.remove((List<Product>) products);
    }
}
