/*
 * Binds the additional_choice_dialog layout (a title, a count label, a RecyclerView and an action
 * button) to one ColorModel used for styling. A caller inflates or binds the layout, hands the
 * colors to setColorModel, and works with the list through listView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;

public abstract class ChoiceListBindingBase extends ViewDataBinding {
    /**
     * Holds the color set last passed to setColorModel, for the subclass that applies it.
     */
    public ColorModel colorModel;

    public final MaterialButton actionButton;

    public final TextView titleText;
    public final TextView countText;

    public final RecyclerView listView;
    
    public static final int ZERO_INDEX = 0;

    public ChoiceListBindingBase(final Object bindingComponent, final View root, final TextView title,
    final RecyclerView recyclerView, final MaterialButton button, final TextView count) {
        // Zero observable field slots means this binding cannot register for change events inside
        // any variable, so a changed ColorModel is applied only through another setColorModel
        // call.
        super(bindingComponent, root, 0);
        this.titleText = title;
        this.listView = recyclerView;
        this.actionButton = button;
        this.countText = count;
    }

    public abstract void setColorModel(ColorModel colorModel);

    public static ChoiceListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_choice_dialog, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static ChoiceListBindingBase inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.rubeacon.kofekult.R.layout.additional_choice_dialog, null, false, null);
    }

    public static ChoiceListBindingBase bind(View view) {
        return (ChoiceListBindingBase) ViewDataBinding.bind(null, view, com.rubeacon.kofekult.R.layout.additional_choice_dialog);
    }
}
