/*
 * Turns a date field's state into view updates. Setters and observable callbacks only record which
 * inputs changed, as bits in dirtyFlags, and then schedule a rebind. Later, executeBindings reads
 * those bits once, clears them and refreshes only the views they affect. The ColorModel colors the
 * text views, the Field gives the description, and the ValueBinding<Date> gives the formatted
 * date, an error flag for valueView and an enabled flag for the whole root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.DateFormats;
import app.ui.ViewBindings;
import ui.field.ValueBinding;

public final class FieldItemBindingImpl extends FieldItemBinding {
    /**
     * Maps the fieldLayout id to slot 4 so mapBindings can find that view by id.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final LinearLayout fieldLayout;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(R.id.fieldLayout, 4);
    }

    public FieldItemBindingImpl(View viewRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array from the view tree; slot 0 is read back as the root
        // LinearLayout.
        this(viewRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, null, VIEW_IDS));
    }

    private FieldItemBindingImpl(View viewRoot, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The indices must match the layout: 4 is the container, 2 the label, 3 the value and 1
        // the description.
        super(viewRoot, (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], bindingComponent);
        this.dirtyFlags = -1;
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.descriptionView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.fieldLayout = linearLayout;
        linearLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets data binding return this
        // same instance for that view.
        viewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setColorModel(ColorModel colorModel) {
        this.colorModel = colorModel;
        synchronized (this) {
            // Bit 8 appears only in mask 72, so a new model recolors the views but leaves the
            // texts and visibility alone.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setField(Field field) {
        this.field = field;
        synchronized (this) {
            // Bit 16 appears only in mask 80, so a new Field refreshes only the description text.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setDate(ValueBinding<Date> date) {
        // Registering slot 1 moves the change listener to the new ValueBinding, or drops it for
        // null. Bit 2 is in masks 98, 67 and 70, so it refreshes the date text, the error
        // visibility and the root visibility together.
        updateRegistration(1, date);
        this.dateValue = date;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int primaryColor;
        int onBackgroundColor;
        int colorError;
        Date dateDateValue;
        boolean dateEnabledIsEnabled;
        boolean dateDirtyIsDirty;
        // Reading and resetting under the lock means a change that arrives during this pass sets
        // fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = this.colorModel;
        ValueBinding<Date> date = this.dateValue;
        Field field = this.field;
        // With mask 72 set and a null model, color 0 is applied everywhere; without the mask the
        // zeros are computed but never applied.
        if ((dirtyFlags2 & 72) == 0 || colorModel == null) {
            primaryColor = 0;
            onBackgroundColor = 0;
            colorError = 0;
        } else {
            primaryColor = colorModel.getPrimaryColor();
            int onBackgroundColor2 = colorModel.getOnBackgroundColor();
            colorError = colorModel.getErrorColor();
            onBackgroundColor = onBackgroundColor2;
        }
        String str2 = null;
        if ((dirtyFlags2 & 103) != 0) {
            if ((dirtyFlags2 & 98) == 0 || date == null) {
                dateDateValue = null;
            } else {
                dateDateValue = date.getValue();
            }
            if ((dirtyFlags2 & 67) != 0) {
                ObservableBoolean dateDirty = date != null ? date.errorVisible : null;
                // Re-registering slot 0 here follows errorVisible onto a replaced ValueBinding;
                // with a null date the error view is hidden.
                updateRegistration(0, dateDirty);
                dateDirtyIsDirty = dateDirty != null ? dateDirty.get() : false;
            } else {
                dateDirtyIsDirty = false;
            }
            if ((dirtyFlags2 & 70) != 0) {
                ObservableBoolean dateEnabled = date != null ? date.enabled : null;
                updateRegistration(2, dateEnabled);
                if (dateEnabled != null) {
                    dateEnabledIsEnabled = dateEnabled.get();
                } else {
                    dateEnabledIsEnabled = false;
                }
            } else {
                dateEnabledIsEnabled = false;
            }
        } else {
            dateEnabledIsEnabled = false;
            dateDirtyIsDirty = false;
            dateDateValue = null;
        }
        if ((dirtyFlags2 & 80) != 0 && field != null) {
            str2 = field.getTitle();
        }
        if ((dirtyFlags2 & 72) != 0) {
            ViewBindings.tintCompoundDrawables(this.labelView, primaryColor);
            this.labelView.setTextColor(primaryColor);
            this.valueView.setTextColor(colorError);
            ViewBindings.tintCompoundDrawables(this.descriptionView, primaryColor);
            this.descriptionView.setTextColor(onBackgroundColor);
        }
        if ((dirtyFlags2 & 98) != 0) {
            String dateText;
            // A missing date, whether the ValueBinding is null or holds no value, shows an empty
            // string.
            if (dateDateValue == null) {
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                dateText = "";
            } else {
                dateText = DateFormats.dateFormat.format(dateDateValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, dateText);
        }
        // For example, setDate alone leaves the flags at 2: ANDed with 98, 67 or 70 it is nonzero,
        // but with 72 or 80 it is zero. So the date views update while the colors and the
        // description stay as they were.
        if ((dirtyFlags2 & 67) != 0) {
            ViewBindings.setVisible(this.valueView, dateDirtyIsDirty);
        }
        if ((dirtyFlags2 & 80) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, str2);
        }
        if ((dirtyFlags2 & 70) != 0) {
            // fieldLayout is the root from slot 0, so a false or missing enabled flag hides the
            // whole item.
            ViewBindings.setVisible(this.fieldLayout, dateEnabledIsEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing loses nothing, because 64 is in every mask that
            // executeBindings tests.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for errorVisible, 1 for the
        // ValueBinding, 2 for enabled.
        switch (localFieldId) {
            case 0:
                return onChangeDateDirty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDateValue((ValueBinding) object, fieldId);
            case 2:
                return onChangeDateEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDateDirty(ObservableBoolean dirty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDateValue(ValueBinding<Date> date, int fieldId) {
        // Id 0 is a whole-object change and sets bit 2. Property id 166 sets bit 32, which is only
        // in masks 98 and 103, so it redraws just the date text; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 166) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    private boolean onChangeDateEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (35 == variableId) {
            setColorModel((ColorModel) variable);
        } else if (59 == variableId) {
            setField((Field) variable);
        } else if (61 == variableId) {
            setDate((ValueBinding<Date>) variable);
        } else {
            return false;
        }
        return true;
    }
}
