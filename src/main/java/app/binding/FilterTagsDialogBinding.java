/*
 * Binds the tag filter panel: an apply button, a reset button and the containers around a tag
 * list, all driven by one TaggedPanel view model. setViewModel and the model's observed property
 * changes set dirty bits and request a rebind. executeBindings reads the model's color model and
 * its hasSelection flag to color the buttons and containers and to enable or disable reset. The
 * two click callbacks meet in selectIndex. Each action logs an analytics event, writes a tag list
 * into the model's settings and dismisses the panel.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.panel.FilterTagsDialogFragment;
import app.checkout.EntryCollector;
import app.panel.TaggedPanel;
import app.ui.ViewBindings;
import app.ui.InsetsHelper;
import basket.ui.ForegroundTracker;
import basket.ui.TextAppendingConsumer;
import listeners.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;

public final class FilterTagsDialogBinding extends RecyclerBinding implements ClickListener.IndexCallback {

    public final MaterialButton resetButton;
    public final LinearLayout rootLayout;
    public final ClickListener applyClickCallback;
    public final ClickListener resetClickCallback;

    /**
     * Bit 1 marks a new or wholly changed view model, bit 2 a change of its property index 63, and
     * bit 4 a full refresh. Bit 2 on its own refreshes only the reset button.
     */
    public long dirtyFlags = -1L;

    public FilterTagsDialogBinding(View itemView, DataBindingComponent bindingInfo) {
        this(itemView, bindingInfo, mapBindings(bindingInfo, itemView, 6, null, sViewsWithIds));
    }

    /**
     * mapBindings fills six slots. Slots 4, 2, 1 and 5 go to the superclass as the apply button,
     * container, frame and list. Slot 0 is the root and slot 3 the reset button, both kept here.
     */
    private FilterTagsDialogBinding(View itemView, DataBindingComponent bindingInfo, Object[] bindings) {
        super(bindingInfo, itemView, (MaterialButton) bindings[4], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (RecyclerView) bindings[5]);

        this.button.setTag(null);
        this.container.setTag(null);
        this.frame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton = (MaterialButton) bindings[3];
        this.resetButton.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 let both buttons share selectIndex and still be told apart there.
        this.resetClickCallback = new ClickListener(this, 1);
        this.applyClickCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Maps the filterTagsRV view id to slot 5 so that mapBindings can find the list by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterTagsRV, 5);
    }

    @Override
    public final void setViewModel(TaggedPanel viewModel) {
        // Registering the model as local field 0 sends its property notifications to
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    // Callback id 1 resets the selected tags, id 2 applies them.
    @Override
    public final void selectIndex(int index) {
        boolean handler1boolean1 = false;

        switch (index) {
            case 1: {
                TaggedPanel handler1 = this.viewModel;
                handler1boolean1 = (handler1) != null;
                if (handler1boolean1) {
                    // The model's handler must be a ForegroundTracker, otherwise this cast throws.
                    // The analytics event is sent before the selection is cleared.
                    ForegroundTracker local = (ForegroundTracker) handler1.handler;
                    ArrayMap params = new ArrayMap(1);
                    params.put("meta_tag", "filter_tags_dialog");
                    local.analytics.logEvent("main_menu_filter_tags_dialog_on_reset_clicked", params);
                    // Reset logs the event, stores an empty tag list as the selection, then
                    // closes the sheet. All three are skipped when there is no view model.
                    ArrayList<ProductTag> activeFilters = new ArrayList<>();
                    handler1.settings.selectedTags.set(activeFilters);
                    handler1.dismiss();
                }
                break;
            }
            case 2: {
                TaggedPanel handler2 = this.viewModel;
                handler1boolean1 = (handler2) != null;
                if (handler1boolean1) {
                    ArrayList<ProductTag> activeFilters = new ArrayList<>();
                    // Apply collects entries from the model's tags into activeFilters. It joins
                    // their titles into one string for the analytics event, then stores the list
                    // and closes the sheet.
                    handler2.productTagCache.forEach(new EntryCollector(1, activeFilters));
                    ForegroundTracker local = (ForegroundTracker) handler2.handler;
                    StringBuilder sb = new StringBuilder();
                    activeFilters.forEach(new TextAppendingConsumer(sb, 0));
                    ArrayMap params = new ArrayMap(2);
                    params.put("meta_tag", "filter_tags_dialog");
                    params.put("filter_tag_titles", sb.toString());
                    local.analytics.logEvent("main_menu_filter_tags_dialog_on_apply_clicked", params);
                    // The same list that was described in the event is stored, and the panel is
                    // dismissed only after the store.
                    handler2.settings.selectedTags.set(activeFilters);
                    handler2.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough, because mask 7 and mask 5 in executeBindings both include bit
            // 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObj, int index) {
        boolean didSet = true;
        if (localFieldId != 0) {
            return false;
        }


        TaggedPanel objViewModel = (TaggedPanel) fieldObj;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            didSet = true;
        } else if (index == 63) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            didSet = true;
        } else didSet = false;

        return didSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        // The flags are taken and cleared under the lock, so changes made during the view updates
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaggedPanel local1 = this.viewModel;

        long sevenFlags = dirtyFlagsLocal & 7L;
        ColorModel colorModel = null;
        int backgroundColor;
        boolean isDirty;
        int onPrimaryColor;
        int primaryColor;
        if (sevenFlags != 0L) {
            // Colors are read only for bit 1 or bit 4. With bit 2 alone they stay 0, and mask 5
            // below keeps them from being applied.
            if ((dirtyFlagsLocal & 5L) != 0L) {
                if (local1 != null) {
                    colorModel = local1.colorModel;
                }
                if (colorModel != null) {
                    backgroundColor = colorModel.getBackgroundColor();
                    onPrimaryColor = colorModel.getOnPrimaryColor();
                    primaryColor = colorModel.getPrimaryColor();
                } else {
                    backgroundColor = 0;
                    onPrimaryColor = 0;
                    primaryColor = 0;
                }
            } else {
                backgroundColor = 0;
                onPrimaryColor = 0;
                primaryColor = 0;
            }
            // The selection flag is read on any pass that matches mask 7. With no model it counts
            // as false, which disables the reset button.
            if (local1 != null) {
                isDirty = local1.hasSelection;
            } else {
                isDirty = false;
            }
            if (sevenFlags != 0L) {
                if (isDirty) {
                    dirtyFlagsLocal |= 0x10L;
                } else {
                    dirtyFlagsLocal |= 8L;
                }
            }
        } else {
            onPrimaryColor = 0;
            isDirty = false;
            backgroundColor = 0;
            primaryColor = 0;
        }

        int resetTextColor;
        // One of bits 8 or 0x10 was just set whenever mask 7 matched, so this branch runs on every
        // pass that restyles reset. For example, with flags 2 and hasSelection true, primaryColor
        // is still 0 from above. Bit 0x10 makes it read the model's primary color again, and the
        // check below then uses it as the reset text color. With no selection the reset text color
        // is the on-background label color instead.
        if ((dirtyFlagsLocal & 0x18L) != 0L) {
            if (local1 != null) {
                colorModel = local1.colorModel;
            }
            resetTextColor = (8L & dirtyFlagsLocal) != 0L && colorModel != null ? colorModel.getOnBackgroundLabelColor() : 0;
            primaryColor = (0x10L & dirtyFlagsLocal) != 0L && colorModel != null ? colorModel.getPrimaryColor() : primaryColor;
        } else {
            resetTextColor = 0;
        }
        long resetFlags = 7L & dirtyFlagsLocal;
        if (resetFlags != 0L) {
            if (isDirty) {
                resetTextColor = primaryColor;
            }
        } else {
            resetTextColor = 0;
        }

        // Only a full refresh attaches both click listeners and sets up window insets on the root.
        if ((4L & dirtyFlagsLocal) != 0L) {
            this.button.setOnClickListener(this.applyClickCallback);
            InsetsHelper.requestInsets(this.rootLayout);
            InsetsHelper.applyWindowInsets(this.rootLayout, false, false, true, true, false);
            this.resetButton.setOnClickListener(this.resetClickCallback);
        }
        if ((dirtyFlagsLocal & 5L) != 0L) {
            ViewBindings.styleButton(this.button, primaryColor, onPrimaryColor, backgroundColor);
            // Tint lists need API 21, so older devices keep the default backgrounds of the
            // container and the frame.
            if (getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.frame.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if (resetFlags != 0L) {
            // Reset is enabled only while hasSelection is true. Only its text color changes with
            // the selection; the other two color arguments are one fixed literal.
            this.resetButton.setEnabled(isDirty);
            ViewBindings.styleButton(this.resetButton, Color.parseColor("#00000000"), resetTextColor, Color.parseColor("#00000000"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 172 is accepted. Any other id returns false.
        if (172 == variableId) {
            setViewModel((TaggedPanel) variable);
        } else {
            return false;
        }
        return true;
    }
}
