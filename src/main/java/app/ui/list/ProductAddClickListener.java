/*
 * Handles the add button on a product card. It vibrates, logs the click with the product's current
 * quantity, ID and title, then sets the quantity to 1 and adds the product's intermediate
 * properties to the basket.
 */
package app.ui.list;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import app.common.AppUtils;
import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import app.charged.ChargedProductViewModel;
import app.bridge.ClientDispatcher;

public final class ProductAddClickListener implements View.OnClickListener {
    public final ChargedProductViewModel presenter;
    public final ChargedProduct product;

    public ProductAddClickListener(ChargedProductViewModel presenter, ChargedProduct product) {
        this.presenter = presenter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        AppUtils.vibrate((Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE));
        String productId = product.getProductId();
        String title = product.getTitle();
        // The quantity is read before it is reset below, so analytics gets the value the card held
        // at the moment of the tap.
        int productQuantity = product.getIntermediateProductProperties().getProductQuantity();
        presenter.analytics.onProductCardAddClicked(productQuantity, productId, title);
        // Sets quantity 1 on the product's own properties object, the same object passed to the
        // basket, so each add sends quantity 1 whatever the card held before.
        product.getIntermediateProductProperties().setProductQuantity(1);
        IntermediateProductProperties properties = product.getIntermediateProductProperties();
        ClientDispatcher listener = new ClientDispatcher(27);
        presenter.basket.addIntermediate(properties, listener);
    }
}
