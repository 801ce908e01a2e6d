/*
 * Handles a tap on one radio option of an additional field. It reports the tapped value, together
 * with the field's number, id and title, to the listener of the ChoiceFieldView that owns the
 * list, then marks that value as selected in the row's holder.
 */
package app.ui.list;

import android.view.View;

import com.talnedor.auto.model.object.module.additionalfields.Field;

import analytics.events.FieldValueListener;
import app.fields.ChoiceFieldView;
import app.callback.MultiCallback;

public final class AdditionalFieldClickListener implements View.OnClickListener
{

    public final RadioChoiceAdapter.RadioChoiceViewHolder holder;

    public final String value;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        RadioChoiceAdapter.RadioChoiceViewHolder holder = this.holder;
        // The holder's listener must be a MultiCallback whose target is the ChoiceFieldView; any
        // other listener type makes these casts throw ClassCastException.
        ChoiceFieldView choiceFieldView = (ChoiceFieldView) ((MultiCallback) holder.listener).target;
        int defaultValue = ChoiceFieldView.DEFAULT;
        Field field = choiceFieldView.field;
        int number = field.getNumber();
        String id = field.getId();
        String title = field.getTitle();
        FieldValueListener listener = choiceFieldView.listener;
        String value = this.value;
        // The listener is told first, and only then does the holder select the value.
        listener.onValueCleared(number, id, title, value);
        holder.selectItem(value);
    }

    public AdditionalFieldClickListener(RadioChoiceAdapter.RadioChoiceViewHolder holder, String value)
    {
        this.holder = holder;
        this.value = value;
    }
}
