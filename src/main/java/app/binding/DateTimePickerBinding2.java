/*
 * Binds a date and time picker sheet: the day, hour and minute wheels, a title, a date label and a
 * confirm button are colored from the model's color model. A click on the confirm button submits
 * the model. Setting the model or a whole-model change sets bit 1, and a full invalidation sets
 * bit 2. executeBindings applies colors for either bit but attaches the click handler and window
 * insets only for bit 2. The SparseIntArray lets mapBindings place untagged views by their id.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.datetime.DateTimeModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class DateTimePickerBinding2 extends DateTimePickerBinding implements ClickListener.IndexCallback {

    public final FrameLayout rootView;

    public final ClickListener clickHandler;
    
    /**
     * Maps view ids to slots 4 to 7 of the mapped array, for views that have ids but no binding
     * expressions. Slots 1 to 3 hold tagged views and slot 0 the root.
     */
    public static final SparseIntArray indexByViewId;

    /**
     * Bit 1 means the model changed and bit 2 a full rebind. All bits are set until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.linearLayout, 4);
        indexByViewId.put(R.id.dayPicker, 5);
        indexByViewId.put(R.id.hourPicker, 6);
        indexByViewId.put(R.id.minutePicker, 7);
    }

    public DateTimePickerBinding2(View rootView, DataBindingComponent component) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 8, null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private DateTimePickerBinding2(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, 
                (TextView) bindings[1],
                (MaterialButton) bindings[3],
                (WheelDayPicker) bindings[5],
                (TextView) bindings[2],
                (WheelHourPicker) bindings[6],
                (WheelMinutePicker) bindings[7]);
        // The inner layout is fetched from slot 4 but kept in no field.
        LinearLayout container = (LinearLayout) bindings[4];

        this.title.setTag(null);
        this.confirmButton.setTag(null);
        this.dateLabel.setTag(null);
        FrameLayout rootContainer = (FrameLayout) bindings[0];
        this.rootView = rootContainer;
        this.rootView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Wraps this binding as the callback with source id 1. executeBindings attaches it to the
        // confirm button.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseColorViewModel model = this.model;

        ColorModel colorModel = null;

        if ((dirtyFlagsSnapshot & 3L) != 0L) {
            // With no model, colorModel stays null and every color below stays 0, a fully
            // transparent color.
            colorModel = model != null ? model.colorModel : null;
        }

        int backgroundColor = 0;
        int errorColor = 0;
        int titleColor = 0;
        int textColor = 0;
        int primaryColor = 0;

        if ((dirtyFlagsSnapshot & 3L) != 0L && colorModel != null) {
            backgroundColor = colorModel.getBackgroundColor();
            errorColor = colorModel.getErrorColor();
            titleColor = colorModel.getOnBackgroundColor();
            textColor = colorModel.getOnPrimaryColor();
            primaryColor = colorModel.getPrimaryColor();
        }

        if ((dirtyFlagsSnapshot & 3L) != 0L) {
            this.title.setTextColor(titleColor);
            ViewBindings.styleButton(this.confirmButton, primaryColor, textColor, backgroundColor);
        }

        if ((dirtyFlagsSnapshot & 3L) != 0L) {
            this.dateLabel.setTextColor(errorColor);
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }

        // Runs only on a full pass; a model change alone does not redo the listener or the insets.
        if ((dirtyFlagsSnapshot & 2L) != 0L) {
            this.confirmButton.setOnClickListener(this.clickHandler);
            InsetsHelper.applyWindowInsets(this.rootView, false, false, true, true, false);
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 2. Mask 3 still covers it, so colors are refreshed together with the click
        // listener.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed. Only whole-model notifications mark it dirty, and
        // other property ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((DateTimeModel) object, fieldId);
    }

    private boolean onChangeModel(DateTimeModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(DateTimeModel model) {
        // Registers the model in slot 0 so its notifications reach onFieldChange, replacing any
        // earlier registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {
        // Ignores sourceId. A click with no model set does nothing.
        DateTimeModel model = this.model;
        boolean hasModel = model != null;
        if (hasModel) {
            model.submit();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 172 is the id setModel also passes to notifyPropertyChanged.
        if (172 == variableId) {
            setModel((DateTimeModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
