/*
 * Declares the binding for the balance_item layout. It holds the layout's LinearLayout and its
 * currency and amount text views, plus Balance and BaseOrderViewModel variables that a concrete
 * subclass applies through the abstract setters. The static helpers create instances by inflating
 * or binding that layout through ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.wallet.Balance;

import app.order.BaseOrderViewModel;

public abstract class BalanceBinding extends ViewDataBinding {
    public Balance balance;
    public BaseOrderViewModel presenter;

    public final LinearLayout balanceText;
    public final TextView currencyText;
    public final TextView amountText;

    public BalanceBinding(View view, LinearLayout balanceText, TextView currencyText, TextView amountText, Object component) {
        // The third argument is the count of observable local fields the binding can track, here
        // one.
        super(component, view, 1);
        this.balanceText = balanceText;
        this.currencyText = currencyText;
        this.amountText = amountText;
    }

    public abstract void setBalance(Balance balance);

    public abstract void setPresenter(BaseOrderViewModel presenter);

    public static BalanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout and parent handling are left to inflateInternal; with attachToRoot true the
        // row is added to root as well as returned.
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.balance_item, root, attachToRoot, null);
    }

    public static BalanceBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.balance_item, null, false, null);
    }

    public static BalanceBinding bind(View view) {
        // Wraps a view already inflated from balance_item instead of inflating a new one.
        return (BalanceBinding) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.balance_item);
    }
}
