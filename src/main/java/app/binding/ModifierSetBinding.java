/*
 * Binds one modifier set card. Its texts show a hint about the required choice, the set's title,
 * and a footer counter of selected against maximum that is visible only for counter sets. Colors
 * come from the header's ColorModel, and the title turns to an error state when a required set has
 * fewer selections than its minimum. Three setters and observed changes to the set, the selected
 * count and the header set dirty bits and request a rebind. executeBindings takes a snapshot of
 * the bits, derives extra bits for the required, min-is-one and single-choice cases, and updates
 * only the views whose inputs changed.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.basket2.ModifierSetState;
import cart.CartItem;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedModifierSet;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;
import app.ui.DateFormats;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

import java.text.SimpleDateFormat;

public final class ModifierSetBinding extends ChargedModifierSetBinding2 {
    /**
     * Maps views that have an id but no binding expression to slots in the mapBindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // dirty bits: 1 = modifier set, 2 = selected count, 4 = header, 8 = list model, 16 = initial bind
    public long dirtyFlags = -1L;
    /**
     * Kept in this class, so the API-dependent tint code below can reach it.
     */
    public final MaterialCardView card;

    static {
        // The view with id modifierCardContent goes into slot 6, which the constructor passes to
        // the superclass as its ConstraintLayout.
        VIEWS_WITH_IDS.put(R.id.modifierCardContent, 6);
    }

    public ModifierSetBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Seven slots: the tagged views at indexes 0 to 5 plus the id-mapped view at 6.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, VIEWS_WITH_IDS));
    }

    private ModifierSetBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (ConstraintLayout) bindings[6], (FadeRecyclerView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[4]);
        titleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        card = (MaterialCardView) bindings[1];
        card.setTag(null);
        recyclerView.setTag(null);
        emptyText.setTag(null);
        footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16, which lies in the 0x1b, 0x11 and 0x14 masks, so the first pass computes
        // every section.
        invalidateAll();
    }

    @Override
    public final void setModifierSet(ChargedModifierSet modifierSet) {
        // Registering the set as local field 0 makes its property changes arrive in onFieldChange
        // as bit 1.
        updateRegistration(0, modifierSet);
        this.modifierSet = modifierSet;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void setListModel(ModifierSetState listModel) {
        // The list model itself is not registered; only its selectedCount is, as local field 1,
        // inside executeBindings.
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setHeader(CartItem header) {
        // Registered as local field 2, so header changes set bit 4.
        updateRegistration(2, header);
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChargedModifierSet modifierSet = this.modifierSet;
        ModifierSetState listModel = this.listModel;
        BaseColorViewModel header = this.header;
        // Mask 0x1b covers set, selected count, list model and initial bind, the inputs of the
        // counter text and error state.
        long counterDirty = flags & 0x1bL;
        int min = 0;
        String defaultText = null;
        int max;
        boolean required;
        int selectedCount;
        String counterText;
        boolean counter;
        int minIsOne;
        String title;
        // The labeled block lets the title branch break out with its values, while every other
        // path falls through to the defaults after it.
        counterBlock: {
            if (counterDirty != 0L) {
                if (modifierSet != null) {
                    max = modifierSet.getMax();
                    required = modifierSet.isRequired();
                } else {
                    max = 0;
                    required = false;
                }
                if (counterDirty != 0L) {
                    if (required) {
                        // Derived bits: 0x40 marks a required set, 0x20 one that is not required.
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
                ObservableInt selected;
                if (listModel != null) {
                    selected = listModel.selectedCount;
                } else {
                    selected = null;
                }
                // Registering again on every counter pass moves observation to the current list
                // model's ObservableInt, or drops it when that is null.
                updateRegistration(1, selected);
                if (selected != null) {
                    selectedCount = selected.get();
                } else {
                    selectedCount = 0;
                }
                // For example, 2 selected with a max of 3 passes 2 and 3 into the counter format
                // string.
                counterText = String.format(this.footerText.getResources().getString(R.string.counter),
                        Integer.valueOf(selectedCount), Integer.valueOf(max));
                // Mask 0x11 covers a set change or the initial bind, the only inputs of the title,
                // the counter visibility and the minimum.
                long titleDirty = flags & 0x11L;
                if (titleDirty != 0L) {
                    if (modifierSet != null) {
                        counter = modifierSet.isCounter();
                        min = modifierSet.getMin();
                        title = modifierSet.getTitle();
                    } else {
                        counter = false;
                        title = null;
                    }
                    if (min == 1) {
                        minIsOne = 1;
                    } else {
                        minIsOne = 0;
                    }
                    if (titleDirty != 0L) {
                        if (minIsOne != 0) {
                            // Derived bits: 0x100 when min is exactly 1, 0x80 otherwise.
                            flags |= 0x100L;
                        } else {
                            flags |= 0x80L;
                        }
                    }
                    break counterBlock;
                }
            } else {
                counterText = null;
                selectedCount = 0;
                max = 0;
                required = false;
            }
            // Reached when only the count or the list model changed, or nothing in the counter
            // mask did; these defaults are used only by title updates, which then do not run.
            title = null;
            counter = false;
            min = 0;
            minIsOne = 0;
        }
        int surfaceColor;
        int onSurfaceColor;
        int backgroundColor;
        int errorColor;
        int onBackgroundColor;
        colorBlock: {
            // Mask 0x14 is a header change or the initial bind; a missing header or ColorModel
            // leaves all five colors at 0.
            if ((flags & 0x14L) != 0L) {
                ColorModel colorModel;
                if (header != null) {
                    colorModel = header.colorModel;
                } else {
                    colorModel = null;
                }
                if (colorModel != null) {
                    surfaceColor = colorModel.getSurfaceColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    errorColor = colorModel.getErrorColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    onSurfaceColor = colorModel.getOnSurfaceColor();
                    break colorBlock;
                }
            }
            onSurfaceColor = 0;
            surfaceColor = 0;
            backgroundColor = 0;
            errorColor = 0;
            onBackgroundColor = 0;
        }
        // exactly one item must be chosen: min == 1 and max == 1
        int singleRequired;
        // max is 0 unless the counter section ran, so a set counts as single-choice only when that
        // section read a max of 1.
        if ((0x100L & flags) != 0L && max == 1) {
            singleRequired = 1;
        } else {
            singleRequired = 0;
        }
        boolean belowMin;
        if ((0x40L & flags) != 0L) {
            if (modifierSet != null) {
                // Reads min again because the fall-through above resets it to 0 when the set
                // itself did not change. For example, required with min 2 and 1 selected gives
                // belowMin true.
                min = modifierSet.getMin();
            }
            if (selectedCount < min) {
                belowMin = true;
            } else {
                belowMin = false;
            }
        } else {
            belowMin = false;
        }
        // The error state is cleared for sets that are not required, and also when no counter
        // input changed, in which case it is not applied anyway.
        if ((flags & 0x1bL) == 0L || !required) {
            belowMin = false;
        }
        long titleDirty = flags & 0x11L;
        if (titleDirty != 0L) {
            if (minIsOne == 0) {
                singleRequired = 0;
            }
            if (titleDirty != 0L) {
                if (singleRequired != 0) {
                    // Derived bits: 0x400 picks the single required hint, 0x200 the minimum count
                    // hint.
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
        } else {
            singleRequired = 0;
        }
        // For example, min 3 formats the modifier_min_count string with 3; without bit 0x200 this
        // stays null.
        String minCountText = (0x200L & flags) != 0L
                ? String.format(titleText.getResources().getString(R.string.modifier_min_count), Integer.valueOf(min)) : null;
        long hintDirty = flags & 0x11L;
        // When the title inputs did not change the hint falls back to null, and the title views
        // are not updated anyway.
        String hintText = hintDirty != 0L
                ? singleRequired != 0 ? titleText.getResources().getString(R.string.required_modifier) : minCountText
                : defaultText;
        // setErrorState receives belowMin, so the title shows an error only while a required set
        // is under its minimum.
        if ((0x1bL & flags) != 0L) {
            ViewBindings.setErrorState(titleText, belowMin);
            TextBindingAdapters.setText(this.footerText, counterText);
        }
        if (hintDirty != 0L) {
            TextBindingAdapters.setText(titleText, hintText);
            // The set's title goes into emptyText, while titleText holds the hint.
            TextBindingAdapters.setText(emptyText, title);
            View footer = this.footerText;
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            // 0 is View.VISIBLE and 8 is View.GONE, so the counter footer appears only for counter
            // sets.
            footer.setVisibility(counter ? 0 : 8);
        }
        if ((flags & 0x14L) != 0L) {
            titleText.setTextColor(errorColor);
            recyclerView.setBackground(new ColorDrawable(backgroundColor));
            emptyText.setTextColor(onBackgroundColor);
            this.footerText.setTextColor(onSurfaceColor);
            // setBackgroundTintList exists on View only from API 21, so older builds keep their
            // default tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                card.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.footerText.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the set, 1 the selected count and 2 the header; any other index returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                CartItem header = (CartItem) object;
                // Only field id 0, the whole-object change, marks the header dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableInt selected = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ChargedModifierSet modifierSet = (ChargedModifierSet) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 106, 113 and 172 are the variable ids of the set, the list model and the header.
        if (106 == variableId) {
            setModifierSet((ChargedModifierSet) variable);
        } else if (113 == variableId) {
            setListModel((ModifierSetState) variable);
        } else if (172 == variableId) {
            setHeader((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
