/*
 * Shows one field's string options as a colored single-choice radio list. The constructor keeps
 * the color model and a MultiCallback as the choice listener and sets the options; each holder
 * gets both, so it can color its row and so AdditionalFieldClickListener can reach the
 * ChoiceFieldView behind the listener. A bind first works out the selection through bindSelection,
 * then binds the value, colors and selection flag and attaches that click listener. Each string is
 * both its own identity and its own content.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import app.binding.ColorRadioBinding;
import app.callback.MultiCallback;
import app.viewmodel2.BaseColorViewModel;

public final class RadioChoiceAdapter extends BaseChoiceAdapter
{

    public final ColorModel colorModel;

    public final ChoiceListener listener;

    public RadioChoiceAdapter(ColorModel colorModel, List list, MultiCallback listener)
    {
        // Passes a null host and Function.identity() where AddressChoiceAdapter passes its view
        // model and PropertyMapper(9).
        super(null, Function.identity());
        this.colorModel = colorModel;
        this.listener = listener;
        // The options are set once here; equal strings in the list count as the same item to the
        // diff callback.
        setItems(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
    {
        View view = android.support.v4.media.a_2.i(group, R.layout.additional_radio_choice_item, group, false);
        return new RadioChoiceViewHolder(view, this, colorModel, this.listener);
    }

    @Override
    public final BaseListAdapter.DiffCallback<String> createDiffCallback()
    {
        return new StringDiffCallback();
    }

    public interface ChoiceListener {}

    public static final class StringDiffCallback extends BaseListAdapter.DiffCallback
    {

        @Override
        public final boolean isContentSame(Object oldItem, Object newItem)
        {
            // Objects.equals accepts null, so two null options match and null never matches a
            // non-null one; e.g. "Small" against "Small" is the same item with the same content.
            return Objects.equals((String) oldItem, (String) newItem);
        }

        @Override
        public final boolean isSameItem(Object oldItem, Object newItem)
        {
            return Objects.equals((String) oldItem, (String) newItem);
        }
    }

    public static final class RadioChoiceViewHolder extends BaseChoiceAdapter.BaseChoiceViewHolder
    {

        public final ColorModel colorModel;

        /**
         * Declared as ChoiceListener, but AdditionalFieldClickListener casts it to MultiCallback,
         * so the instance passed in must be one.
         */
        public final ChoiceListener listener;

        public RadioChoiceViewHolder(View view, RadioChoiceAdapter adapter, ColorModel colorModel, ChoiceListener listener)
        {
            super(view, adapter);
            this.colorModel = colorModel;
            this.listener = listener;
        }

        @Override
        public final void onBind(Object host, Object item)
        {
            BaseColorViewModel viewModel = (BaseColorViewModel) host;
            String value = (String) item;
            // bindSelection runs before hasSelection is read for setSelection below, so the flag
            // is set for this value before it reaches the binding.
            bindSelection(value);
            ((ColorRadioBinding) binding).setValue(value);
            ((ColorRadioBinding) binding).setColorModel(colorModel);
            ((ColorRadioBinding) binding).setSelection(hasSelection);
            ((ColorRadioBinding) binding).container.setOnClickListener(new AdditionalFieldClickListener(this, value));
        }
    }
}
