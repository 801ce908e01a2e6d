/*
 * Basket view model that, each time product properties are built, hides any product the points
 * wallet cannot pay for on top of the current basket total; with no wallet the balance counts as
 * 0.0.
 */
package app.basket2;

import com.talnedor.auto.model.object.basket.IntermediateProductProperties;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.model.object.wallet.PointsWalletBalance;

import java.util.HashMap;
import java.util.List;

public final class PointsBasketViewModel extends BasketViewModel
{
    public PointsWalletBalance pointsWallet;

    public PointsBasketViewModel(List<ChargedProduct> items)
    {
        super(items);
    }

    @Override
    public final List<IntermediateProductProperties> toProductProperties(Object [] itemArray)
    {
        List<IntermediateProductProperties> properties = super.toProductProperties(itemArray);
        applyWalletBalance(properties);
        return properties;
    }

    public final void applyWalletBalance(List<IntermediateProductProperties> properties)
    {
        if (properties != null)
        {
            double balance = pointsWallet == null ? 0.0 :
                    pointsWallet.getBalance();

            // Example: a balance of 500 and a basket sum of 300 keep a 150-point product visible
            // (450 ≤ 500) and hide a 250-point one (550).
            double priceSum = properties.stream().mapToDouble(IntermediateProductProperties::getTotalProductPrice).sum();

            ((HashMap) items).values().forEach(new PriceLimitChecker(priceSum, balance));
        }
    }

}
