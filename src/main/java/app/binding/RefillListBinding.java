/*
 * Binds a check-in bill view model to a screen with a recycler list and an empty-state text. The
 * list gets the future refills from the model's refill options, and the empty text takes the
 * primary colour. The model is observed in slot 0: a whole-object change rebinds list and colour,
 * while its field 3 rebinds only the list. executeBindings snapshots and clears the dirty bits,
 * and on a full rebind (bit 4) it also adds a spacing decoration to the list.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.CheckInBillViewModel;
import app.common.AppUtils;
import app.ui.SpacingItemDecoration;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import java.util.List;

public final class RefillListBinding extends ListScreenBinding {
    // bit 0: view model, bit 1: view model refills, bit 2: full rebind
    public long dirtyFlags;

    public RefillListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RefillListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2], bindingComponent);
        // -1 keeps every bit set until invalidateAll narrows the flags to bit 4.
        this.dirtyFlags = -1;
        this.list.setTag(null);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 4 is in every mask executeBindings tests (7, 4, 5).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            // Field 3 sets only bit 1, so refills are reloaded without re-reading colours.
            case 3:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(CheckInBillViewModel viewModel2) {
        // Moves the observable listener to the new model so its changes reach onFieldChange.
        updateRegistration(0, viewModel2);
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        List listAsList = null;
        ColorModel color = null;
        int colorPrimary = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckInBillViewModel checkInModel = (CheckInBillViewModel) this.viewModel;
        if ((dirtyFlags2 & 7) != 0) {
            // With no model bound the list is given null items.
            if (checkInModel != null) {
                listAsList = checkInModel.refillOptions.getFutureRefills();
            } else {
                listAsList = null;
            }
            // Example: a field-3 change gives flags 2, so the list is rebound but this colour
            // block and the emptyText colour step (both mask 5) are skipped.
            if ((dirtyFlags2 & 5) != 0) {
                if (checkInModel != null) {
                    color = checkInModel.colorModel;
                }
                if (color != null) {
                    colorPrimary = color.getPrimaryColor();
                }
            }
        }
        if ((dirtyFlags2 & 7) != 0) {
            ViewBindings.setAdapterItems(this.list, listAsList);
        }
        // Bit 4 is set only by invalidateAll, so the decoration is added in the first pass after
        // construction and in any pass after a later invalidateAll.
        if ((dirtyFlags2 & 4) != 0) {
            RecyclerView recyclerView = this.list;
            // The spacing is 16 dp converted by AppUtils.dpToPx. Index -1 appends the decoration
            // after any existing ones.
            int spacing = AppUtils.dpToPx(16.0F);
            recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView, spacing), -1);
        }
        if ((dirtyFlags2 & 5) != 0) {
            this.emptyText.setTextColor(colorPrimary);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this id is accepted; others return false.
        if (27 == variableId) {
            setViewModel((CheckInBillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
