/*
 * Binds a ChargedProductViewModel to a title and a suggestion list inside a linear layout. The
 * setter and the model's change callback set dirty bits, and executeBindings then recolors the
 * title and shows or hides the whole layout. The model is registered as an observable, so its
 * field 55 changes visibility without re-reading the color.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

/**
 * Binding for a layout with a title and a suggestion list; the layout is shown while the list is not hidden.
 */

public final class SuggestionListBinding extends TextRecyclerBinding {

    /**
     * Maps the suggestion list's view id to slot 2, so that mapBindings can place it by id among
     * the three mapped views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.suggestionList, 2);
    }

    /**
     * Bits: 0x1 list replaced or changed, 0x2 list field 55, 0x4 full refresh. The field starts
     * with every bit set until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public SuggestionListBinding(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 3, null, viewIdMap));
    }

    private SuggestionListBinding(View view, DataBindingComponent bindings, Object[] views) {
        // Slot 1 is the title and slot 2 the list; slot 0, the root layout, is stored below.
        super(view, (TextView) views[1], (RecyclerView) views[2], bindings);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setList(app.charged.ChargedProductViewModel list) {
        // Registers the model under local id 0 so that its notifications reach onChangeList.
        updateRegistration(0, list);
        this.list = list;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            this.dirtyFlags = 0L;
        }
        app.charged.ChargedProductViewModel list = this.list;
        int colorModelOnBackgroundColor = 0;
        boolean listVisible;

        // Visibility reacts to any bit. A null list counts as not hidden, so the layout shows; a
        // list with hidden true hides it.
        if ((dirtyFlags & 0x7L) != 0L) {
            // the layout is shown unless the list is hidden
            listVisible = !(list != null ? list.hidden : false);
            // The color is skipped for field 55 alone (0x2) and stays 0 when the list or its color
            // model is null.
            if ((dirtyFlags & 0x5L) != 0L) {
                ColorModel colorModel = null;
                if (list != null) {
                    // read list.colorModel
                    colorModel = list.colorModel;
                }
                if (colorModel != null) {
                    // read colorModel.onBackgroundColor
                    colorModelOnBackgroundColor = colorModel.getOnBackgroundColor();
                }
            }
        } else {
            // When no bit is set no view is touched, so this default value is never applied.
            listVisible = false;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.titleView.setTextColor(colorModelOnBackgroundColor);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Visibility applies to the root layout, so the title and the list are hidden
            // together.
            ViewBindings.setVisible(this.rootLayout, listVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks, so a full refresh updates the color and the
                // visibility.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeList((app.charged.ChargedProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.charged.ChargedProductViewModel list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // Field 55 marks 0x2, which re-reads only the hidden flag.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 172 is the one that setList announces; other ids return false.
        if (172 == variableId) {
            setList((app.charged.ChargedProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
