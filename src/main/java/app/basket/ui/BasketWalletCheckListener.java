/*
 * Keeps the basket's wallet checkbox and its bound Boolean in sync and logs each change. The
 * checked state is written into the field first. The value then read back from the field is sent
 * with the screen_basket_main tag through the view model's notifications client.
 */
package app.basket.ui;

import android.util.ArrayMap;
import android.widget.CompoundButton;

import app.basket3.ClientHolder;

import ui.field.ValueBinding;

public final class BasketWalletCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BasketFragment fragment;
    public final ValueBinding<Boolean> checkedField;

    public BasketWalletCheckListener(BasketFragment fragment, ValueBinding<Boolean> checkedField) {
        this.fragment = fragment;
        this.checkedField = checkedField;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        BasketFragment basketFragment = fragment;
        // The write comes before the read below, so the logged field_value is the state the field
        // holds after this click.
        checkedField.setValue(isChecked);
        ClientHolder clientHolder = basketFragment.viewModel.notificationsProvider;
        boolean value = checkedField.getValue();

        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("meta_tag", "screen_basket_main");
        params.put("field_value", value);
        clientHolder.client.logEventWithParams(
                "basket_wallet_field_checkbox_option_clicked",
                params
        );
    }
}
