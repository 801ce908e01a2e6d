/*
 * Binds one charged modifier set row: a title from the ChargedModifierSet, a selection text and
 * visibility driven by a ModifierSetState's observable satisfied and selectedId fields, and text
 * and tint colors from the CartItem's ColorModel. Setters and observed-field callbacks each OR a
 * bit into dirtyFlags and request a rebind. executeBindings then takes the flags, clears them
 * under the lock, and updates only the views whose inputs are covered by the bits it took. Bits 1,
 * 2, 4 and 8 track the set, satisfied, selectedId and modifier, 0x10 tracks the handler, and 0x20
 * marks a full invalidation. Higher bits are added inside executeBindings to record which branch
 * was chosen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import app.basket2.ModifierSetState;
import cart.CartItem;
import app.ui.ViewBindings;

public final class ChargedModifierSetBinding extends ChargedModifierBinding {

    /**
     * Maps view ids that carry no binding expression to slots in the mapBindings array; the
     * end-icon guideline goes to slot 5.
     */
    public static final SparseIntArray VIEW_IDS;
    public final AppCompatImageView endIcon;
    /**
     * Pending change bits; after construction, every read and write happens while holding this
     * object's monitor.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.modifierSetEndIconGuideline, 5);
    }

    public ChargedModifierSetBinding(View root, DataBindingComponent component) {
        // mapBindings fills a 6-slot array from root, placing tagged views by their binding index
        // and the ids in VIEW_IDS by their mapped slot.
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private ChargedModifierSetBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root,
            (TextView) bindings[3],
            (TextView) bindings[2],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the tags used to locate each view, now that the references are held in fields.
        this.nameText.setTag(null);
        this.endIcon = (AppCompatImageView) bindings[4];
        this.endIcon.setTag(null);
        this.priceText.setTag(null);
        this.root.setTag(null);
        this.descriptionText.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding return the same
        // instance for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask executeBindings tests against the flags it takes (0x21,
            // 0x3e, 0x32, 0x34 and 0x28), so the next pass refreshes all views.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since it contains no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setModifierSet(ChargedModifierSet mModifierSet) {
        // Moves observable slot 0 to the new set, so a whole-object change on it later sets bit 1
        // through onFieldChange.
        updateRegistration(0, mModifierSet);
        this.mModifierSet = mModifierSet;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners under id 106, the same id setVariable routes to this setter.
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setHandler(ModifierSetState handler) {
        // The handler object is not observed itself; its satisfied and selectedId fields are
        // registered into slots 1 and 2 while executeBindings runs.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public final void setModifier(CartItem mModifier) {
        // Slot 3 follows the cart item, so a whole-object change on it sets bit 8 and recolors the
        // row.
        updateRegistration(3, mModifier);
        this.mModifier = mModifier;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    // Marks the binding dirty when an observed field reports a change.
    @Override
    public final boolean onFieldChange(int rowId, Object value, int columnId) {
        // rowId is the observable slot and columnId the changed field. Slots 0 to 3 map to bits 1,
        // 2, 4 and 8, and only field id 0, a whole-object change, counts. Any other id returns
        // false and schedules nothing.
        switch (rowId) {
            case 0:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChargedModifierSet mModifierSet = this.mModifierSet;
        ModifierSetState handler = this.handler;
        CartItem mModifier = this.mModifier;

        String title = null;
        boolean satisfied = false;
        ObservableBoolean satisfiedObs = null;
        boolean notSatisfied = false;
        boolean emptySelection = false;
        ObservableField<?> selectedIdObs = null;
        String selectedId = null;

        // A null set leaves title null, and that null is still written to descriptionText under
        // the same mask.
        if ((flags & 0x21) != 0 && mModifierSet != null) {
            title = mModifierSet.getTitle();
        }

        // 0x3e covers every input except the set itself. The handler's fields are read and
        // re-registered here because only they are observed, not the handler.
        if ((flags & 0x3e) != 0) {
            if ((flags & 0x32) != 0) {
                satisfiedObs = handler != null ? handler.satisfied : null;
                updateRegistration(1, satisfiedObs);
                // A missing handler or flag counts as unsatisfied.
                satisfied = satisfiedObs != null ? satisfiedObs.get() : false;
                notSatisfied = !satisfied;
            }

            selectedIdObs = handler != null ? handler.selectedId : null;
            updateRegistration(2, selectedIdObs);
            selectedId = selectedIdObs != null ? (String) selectedIdObs.get() : null;
            // Only an empty string counts as no selection; a null id does not, and it reaches
            // priceText as null text.
            emptySelection = selectedId != null && selectedId.isEmpty();

            if ((flags & 0x34) != 0) {
                flags |= emptySelection ? 128 : 64;
            }

            if ((flags & 0x3e) != 0) {
                // 256 marks a non-empty selection, which later lets the satisfied flag decide the
                // tint; 512 marks an empty one.
                flags |= emptySelection ? 512 : 256;
            }
        }

        // 0x28 is the modifier bit plus full invalidation; without a CartItem or a ColorModel, all
        // three colors stay 0 and are still applied.
        long colorFlags = flags & 0x28;
        ColorModel color = null;
        int primary = 0;
        int error = 0;
        int onBackground = 0;

        if (colorFlags != 0) {
            if (mModifier != null) {
                color = mModifier.colorModel;
            }
            if (color != null) {
                primary = color.getPrimaryColor();
                error = color.getErrorColor();
                onBackground = color.getOnBackgroundColor();
            }
        }

        if ((flags & 0x34) != 0) {
            if (emptySelection) {
                // Example: selectedId "" makes priceText show the nothing_selected string, while
                // "x" is shown as it is.
                selectedId = this.priceText.getResources().getString(R.string.nothing_selected);
            }
        }

        boolean shouldUseErrorBranch;
        // Only a non-empty selection (bit 256) reads satisfied here; an empty one keeps the error
        // branch set to true.
        if ((flags & 0x100) != 0) {
            satisfiedObs = handler != null ? handler.satisfied : null;
            updateRegistration(1, satisfiedObs);
            satisfied = satisfiedObs != null ? satisfiedObs.get() : false;
            shouldUseErrorBranch = !satisfied;
        } else {
            shouldUseErrorBranch = true;
        }

        long availabilityFlags = flags & 0x3e;
        if (availabilityFlags != 0) {
            // Example: an empty selection gives true whatever satisfied is, while selection "x"
            // with satisfied true gives false and picks bit 1024.
            shouldUseErrorBranch = emptySelection || shouldUseErrorBranch;
            if (availabilityFlags != 0) {
                // 2048 requests the label color and 1024 the primary color; only the requested one
                // is read below, and the other stays 0.
                flags |= shouldUseErrorBranch ? 2048 : 1024;
            }
        } else {
            shouldUseErrorBranch = false;
        }

        int labelColor = 0;
        int tintColor = 0;
        if ((flags & 0xc00) != 0) {
            if (mModifier != null) {
                // color is read again because the earlier read ran only under mask 0x28, which may
                // not be set on this pass.
                color = mModifier.colorModel;
            }
            labelColor = (flags & 0x800) != 0 && color != null ? color.getOnBackgroundLabelColor() : 0;
            tintColor = (flags & 0x400) != 0 && color != null ? color.getPrimaryColor() : 0;
        }

        // Label color while nothing is selected or the set is unsatisfied, primary color otherwise.
        if ((flags & 0x3e) != 0) {
            tintColor = shouldUseErrorBranch ? labelColor : tintColor;
        }

        if ((flags & 0x32) != 0) {
            // The two texts receive opposite flags, so they switch in opposite directions whenever
            // satisfied changes.
            ViewBindings.setVisible(this.nameText, notSatisfied);
            ViewBindings.setVisible(this.priceText, satisfied);
        }

        if ((flags & 0x28) != 0) {
            // Colors are written only on a modifier change or a full rebind; nameText always takes
            // the error color.
            this.nameText.setTextColor(error);
            ViewBindings.setImageTint(this.endIcon, primary);
            this.descriptionText.setTextColor(onBackground);
        }

        if ((flags & 0x34) != 0) {
            TextBindingAdapters.setText(this.priceText, selectedId);
        }

        if ((flags & 0x3e) != 0) {
            this.priceText.setTextColor(tintColor);
        }

        if ((flags & 0x21) != 0) {
            TextBindingAdapters.setText(this.descriptionText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three ids this row handles; a known id given an object of the
        // wrong type throws ClassCastException.
        if (106 == variableId) {
            setModifierSet((ChargedModifierSet) variable);
        } else if (108 == variableId) {
            setHandler((ModifierSetState) variable);
        } else if (172 == variableId) {
            setModifier((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
