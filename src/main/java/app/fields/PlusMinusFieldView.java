/*
 * Additional field for a whole-number amount. The constructor inflates the amount layout and binds
 * the field, the quantity value and the colours. It gives the layout's stepper a
 * StepperInterceptor built from the tracker, the field and the same value binding.
 */
package app.fields;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import app.analytics.address.FieldEventTracker;
import app.binding.AdditionalFieldBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import ui.field.ValueBinding;

public final class PlusMinusFieldView extends AdditionalFieldView<Integer> {

    public PlusMinusFieldView(Context context,
                              Field field,
                              ValueBinding fieldValue,
                              ColorModel colorModel,
                              FieldEventTracker presenter) {
        super(context, field, fieldValue, colorModel);
        this.setView(View.inflate(context, R.layout.additional_field_with_amount, null));
        AdditionalFieldBinding AdditionalFieldBinding = (AdditionalFieldBinding) DataBindingUtil.bind(this.getView());
        AdditionalFieldBinding.setField(field);
        AdditionalFieldBinding.setQuantity(fieldValue);
        AdditionalFieldBinding.setColorModel(colorModel);
        // The interceptor shares the value binding that the layout shows as its quantity.
        StepperInterceptor interceptor = new StepperInterceptor(presenter, field, fieldValue);
        AdditionalFieldBinding.stepper.setInterceptor(interceptor);
    }
}
