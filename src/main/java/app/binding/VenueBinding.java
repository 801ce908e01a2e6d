/*
 * Binds the venue section of checkout: a warning title, the venue's name as the subtitle, colors
 * for the three texts, and a click that logs analytics and dispatches an open-venue action. The
 * checkout view model sits in slot 1, and its venue, looked up again on each pass, sits in slot 0.
 * Bits 0x1 to 0x4 come from those observables and 0x8 from invalidateAll. executeBindings also
 * adds bits 0x10 to 0x80 to its local copy only, recording which way each condition went.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import venue.VenueAction;
import app.checkout2.CheckoutViewModel;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.Venue;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class VenueBinding extends SectionItemBinding implements ClickListener.IndexCallback {

    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 0x8, so the first
     * pass runs the venue, color and listener steps.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickCallback;

    public VenueBinding(@NonNull final View root, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
        // Five views are mapped: index 0 is the root layout, 1 the container, and 2 to 4 the three
        // texts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private VenueBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root,
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                bindingComponent);

        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        container.setTag(null);
        countText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        clickCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable final CheckoutViewModel item) {
        // Slot 1 watches the view model; its whole-object change sets 0x2, which redoes both the
        // colors and the venue text.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVenue((Venue) object, fieldId);
            case 1:
                return onChangeItem((CheckoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVenue(Venue ItemVenue, int fieldId) {
        // A venue change sets 0x1, which redoes the warning and label but not the colors, since
        // 0x1 is outside mask 0xa.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(CheckoutViewModel Item_, int fieldId) {
        // Field 0 sets 0x2, field 169 sets 0x4 and field 168 sets 0x1. Neither 168 nor 169 reaches
        // the color mask 0xa. Example: field 169 leaves 0x4; 0x4 & 0xf is non-zero, so the warning
        // and label update, while 0x4 & 0xa is zero, so the colors stay.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void selectIndex(int sourceId) {
        CheckoutViewModel item = this.item;
        if (item != null) {
            item.analytics.venueOptionClicked();
            ((ActionDispatcher) item.navigator.dispatcher).dispatch(VenueAction.OPEN);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits raised during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutViewModel item = this.item;
        int itemColorModelErrorColor = 0;
        boolean itemEatInDisabled = false;
        Venue itemVenue = null;
        boolean itemVenueMissing = false;
        int itemColorModelPrimaryColor = 0;
        int itemColorModelOnBackgroundColor = 0;

        boolean dirtyFlagsAndBR_item$venue3 = ((dirtyFlags & 0xfL) != 0);
        if (dirtyFlagsAndBR_item$venue3) {
            if (item != null) {
                // itemEatInDisabled takes its value from the settings repository's venueIgnored
                // flag.
                itemEatInDisabled = item.settingsRepository.venueIgnored;
                itemVenue = item.venue;
            }
            // Registering slot 0 on each pass makes the watched venue follow item.venue; null is
            // registered when there is no venue.
            updateRegistration(0, itemVenue);
            // The local copy gets 0x80 when itemEatInDisabled is true and 0x40 otherwise; 0x40
            // later decides whether the venue title is read.
            if (itemEatInDisabled) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            itemVenueMissing = itemVenue == null;
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= itemVenueMissing ? 0x20L : 0x10L;
            }
            // Colors are read only for a view model change or a full invalidation; otherwise they
            // keep 0 and are not applied.
            if ((dirtyFlags & 0xaL) != 0) {
                ColorModel itemColorModel = null;
                if (item != null) {
                    itemColorModel = item.colorModel;
                }
                if (itemColorModel != null) {
                    itemColorModelErrorColor = itemColorModel.getErrorColor();
                    itemColorModelOnBackgroundColor = itemColorModel.getOnBackgroundColor();
                    itemColorModelPrimaryColor = itemColorModel.getPrimaryColor();
                }
            }
        }
        long visibilityFlags = dirtyFlags & 0xfL;
        // The warning is shown when no venue is chosen or eating in is disabled.
        boolean titleVisible = visibilityFlags != 0 && (itemVenueMissing || itemEatInDisabled);
        // Example: a venue is set and itemEatInDisabled is false, so 0x40 is set, the label is the
        // venue's title and the warning is hidden. If itemEatInDisabled is true, the label is ""
        // and the warning shows. With no venue and itemEatInDisabled false, the label is null and
        // the warning shows.
        String itemVenueTitle = (dirtyFlags & 0x40L) != 0 && itemVenue != null ? itemVenue.getTitle() : null;
        String venueLabel = visibilityFlags != 0 ? (itemEatInDisabled ? "" : itemVenueTitle) : null;
        // The error color goes to the warning; the primary color goes to the subtitle and the
        // drawable tints; the count text gets the on-background color.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setTextColor(itemColorModelErrorColor);
            ViewBindings.tintCompoundDrawables(this.subtitleText, itemColorModelPrimaryColor);
            this.subtitleText.setTextColor(itemColorModelPrimaryColor);
            ViewBindings.tintCompoundDrawables(this.countText, itemColorModelPrimaryColor);
            this.countText.setTextColor(itemColorModelOnBackgroundColor);
        }
        if (visibilityFlags != 0) {
            ViewBindings.setVisible(this.titleText, titleVisible);
            TextBindingAdapters.setText(this.subtitleText, venueLabel);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setItem((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
