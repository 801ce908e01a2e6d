/*
 * Additional field offering a list of string variants. The constructor inflates and binds the
 * choice layout and makes a RadioChoiceAdapter over the field's variants with the current value
 * preselected. It hands that adapter to a ChoiceDialog whose callback is this view. Tapping the
 * container goes through ClickDispatcher type 0, which logs the selection and shows the dialog.
 */
package app.fields;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import analytics.events.FieldValueListener;
import app.analytics.address.FieldEventTracker;
import app.binding.AdditionalFieldBinding2;
import app.callback.MultiCallback;
import app.ui.list.RadioChoiceAdapter;
import ui.field.ValueBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import java.util.List;

public final class ChoiceFieldView extends AdditionalFieldView<String> implements ChoiceDialog.ChoiceListener {

    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int DEFAULT_INDEX;
    /** DEFAULT_INDEX under the name the radio rows' click listener reads. */
    public static final int DEFAULT = 0;
    public ChoiceDialog dialog;
    public final FieldValueListener listener;
    public RadioChoiceAdapter variantPicker;

    public ChoiceFieldView(Context context,
                           Field field,
                           ValueBinding fieldValue,
                           ColorModel colorModel,
                           FieldEventTracker listener) {

        super(context, field, fieldValue, colorModel);
        this.setView(View.inflate(context, R.layout.additional_field_with_choice, null));
        this.listener = listener;
        // The binding is taken from the view that was just inflated, so setView must run first.
        AdditionalFieldBinding2 AdditionalFieldBinding = (AdditionalFieldBinding2) DataBindingUtil.bind(this.getView());
        AdditionalFieldBinding.setField(field);
        AdditionalFieldBinding.setLabel(fieldValue);
        AdditionalFieldBinding.setColors(colorModel);
        AdditionalFieldBinding.container.setOnClickListener(new ClickDispatcher(0, this));

        List<String> variants = field.getOptions().getVariants();
        this.variantPicker = new RadioChoiceAdapter(this.colorModel, variants, new MultiCallback(14, this));
        // The dialog shares this adapter, so it opens with the stored choice already selected.
        this.variantPicker.select(this.value.getValue());

        this.dialog = new ChoiceDialog();
        this.dialog.callback = this;
        this.dialog.colorModel = colorModel;
        this.dialog.title = field.getTitle();
        this.dialog.adapter = this.variantPicker;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
