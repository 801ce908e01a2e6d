/*
 * Builds one field view per Field and can be used wherever a Consumer of Field is expected. For
 * each field it looks up the value binding by field id and picks the view class from the field
 * type. It then adds the view's layout to the AdditionalFieldsView and records the view under the
 * field id. Fields without a value binding are skipped.
 */
package app.fields;

import android.content.Context;

import app.analytics.address.FieldEventTracker;
import app.basket2.CombinedBasketSource;
import ui.field.ValueBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.AdditionalFieldType;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.talnedor.auto.view.additionalfields.AdditionalFieldsView;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import java.util.function.Consumer;

public final class FieldViewFactory implements Consumer<Field> {

    public final AdditionalFieldsView fieldsView;
    public final ColorModel colorModel;
    public final CombinedBasketSource values;
    public final FieldEventTracker listener;
    public final boolean readOnly;

    public FieldViewFactory(AdditionalFieldsView fieldsView,
                            ColorModel colorModel, CombinedBasketSource values,
                            FieldEventTracker listener) {

        this.fieldsView = fieldsView;
        this.colorModel = colorModel;
        this.values = values;
        // readOnly is always true here and is passed only to the edit text views.
        this.readOnly = true;
        this.listener = listener;
    }

    public void accept(Field field) {
        ValueBinding fieldValue = this.values.find(field.getId());
        if (fieldValue != null) {
            // The agreement field, matched ignoring case, gets a localized title. It is left out
            // entirely once the "USER_AGREED_WITH_USER_AGREEMENT_AND_RULES" preference is true, so
            // an accepted agreement is not shown again.
            if (field.getId().equalsIgnoreCase("asoglasenspolizovateliskimsoglaheniem")) {
                field.setTitle(this.fieldsView.getContext().getString(R.string.i_agree_with_user_agreement_and_rules));
                if (AutoApplication.instance.preferences.getBoolean("USER_AGREED_WITH_USER_AGREEMENT_AND_RULES", false)) {
                    return;
                }
            }
            Context context = this.fieldsView.getContext();
            // A field with no type is treated as edit text, the same as any type the switch does
            // not list.
            AdditionalFieldType fieldType = field.getType() != null ? field.getType() : AdditionalFieldType.TYPE_EDIT_TEXT;
            AdditionalFieldView fieldView;
            switch (fieldType) {
                case TYPE_EDIT_TEXT:
                    fieldView = new EditTextFieldView(context, field, fieldValue, this.colorModel, this.readOnly, this.listener);
                    break;
                case TYPE_CHOICE:
                    fieldView = new ChoiceFieldView(context, field, fieldValue, this.colorModel, this.listener);
                    break;
                case TYPE_CHECK_BOX:
                    fieldView = new SwitchFieldView(context, field, fieldValue, this.colorModel, this.listener);
                    break;
                case TYPE_PLUS_MINUS:
                    fieldView = new PlusMinusFieldView(context, field, fieldValue, this.colorModel, this.listener);
                    break;
                case TYPE_DATE_PICKER:
                    fieldView = new DatePickerFieldView(context, field, fieldValue, this.colorModel, this.listener);
                    break;
                default:
                    fieldView = new EditTextFieldView(context, field, fieldValue, this.colorModel, this.readOnly, this.listener);
                    break;
            }
            // The layout view, not the AdditionalFieldView wrapper, is added to the container; the
            // wrapper is kept in fieldViews under the field id for later lookup.
            this.fieldsView.addView(fieldView.getView());
            this.fieldsView.fieldViews.put(field.getId(), fieldView);
        }
    }
}
