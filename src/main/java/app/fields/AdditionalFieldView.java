/*
 * Base for the views of additional form fields. Each holds its Field, its colours and a value
 * binding of type T. The inflated layout is kept in a separate view field, which subclasses set
 * and callers add to the screen.
 */
package app.fields;

import android.content.Context;
import android.view.View;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;

import ui.field.ValueBinding;

public abstract class AdditionalFieldView<T> extends View {
    public final Field field;
    public final ColorModel colorModel;
    public final ValueBinding<T> value;
    public View view;

    public AdditionalFieldView(Context context, Field field, ValueBinding<T> value, ColorModel colorModel) {
        super(context);
        this.field = field;
        this.colorModel = colorModel;
        this.value = value;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
