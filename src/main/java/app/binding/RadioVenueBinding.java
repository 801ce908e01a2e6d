/*
 * Binds one MaterialRadioButton to a Venue, a VenueViewModel and an ObservableBoolean. The venue's
 * title becomes the button text, the view model's colour model gives the text colour and button
 * tint, and the boolean gives the checked state. The dirty bits are 0x1 venue, 0x2 listener, 0x4
 * selected and 0x8 full refresh, each set by its setter or by onFieldChange for its slot.
 * executeBindings takes and clears them under lock before updating only the matching parts.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import app.venue2.VenueViewModel;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.Venue;
import com.rubeacon.kofekult.R;

public final class RadioVenueBinding extends VenueRadioBinding {

    public long dirtyFlags = -1;

    public RadioVenueBinding(View view, DataBindingComponent bindingComponent) {
        // The layout maps a single view, the radio button at index 0, which goes straight to the
        // superclass.
        super(bindingComponent, view,
                (MaterialRadioButton) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSelected(ObservableBoolean selected) {
        // Slot 2 watches the boolean, so a change to its value sets 0x4 through onFieldChange.
        updateRegistration(2, selected);
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public final void setListener(VenueViewModel listener) {
        // Slot 1 watches the view model; only a whole-object change on it marks 0x2.
        updateRegistration(1, listener);
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _bindingDirtyFlags;
        boolean isChecked = false;
        String title = null;
        synchronized (this) {
            _bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Venue venue = this.venue;
        // The listener is read through its BaseColorViewModel type because only its colorModel is
        // used.
        BaseColorViewModel venueViewModel = this.listener;
        ObservableBoolean observableBoolean = this.selected;
        // 0x9 means a new venue or a full refresh; a null venue leaves the title null.
        if ((_bindingDirtyFlags & 0x9) != 0) {
            if (venue != null) {
                title = venue.getTitle();
            }
        }
        int textColor = 0;
        int colorModelLabelColor = 0;
        // 0xa means a new listener or a full refresh; both colours stay 0 when the listener or its
        // colour model is null.
        if ((_bindingDirtyFlags & 0xaL) != 0) {
            ColorModel colorModel = null;
            if (venueViewModel != null) {
                colorModel = venueViewModel.colorModel;
            }
            if (colorModel != null) {
                textColor = colorModel.getOnBackgroundColor();
                colorModelLabelColor = colorModel.getPrimaryColor();
            }
        }
        if ((_bindingDirtyFlags & 0xcL) != 0) {
            if (observableBoolean != null) {
                isChecked = observableBoolean.get();
            }
        }
        if ((_bindingDirtyFlags & 0xaL) != 0) {
            // setButtonTintList exists from API 21; older versions keep the default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(colorModelLabelColor));
            }
            this.radioButton.setTextColor(textColor);
        }
        if ((_bindingDirtyFlags & 0xcL) != 0) {
            CompoundButton compoundButton = this.radioButton;
            // Writing only when the state differs leaves the button untouched by a rebind that
            // does not change selection. Example: selected turns true, so 0x4 matches 0xc and
            // setChecked(true) runs if the button was unchecked, while title and colours are
            // skipped.
            if (compoundButton.isChecked() != isChecked) {
                compoundButton.setChecked(isChecked);
            }
        }
        if ((_bindingDirtyFlags & 0x9L) != 0) {
            TextBindingAdapters.setText(this.radioButton, title);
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
            // 0x8 appears in all three masks, so this refreshes text, colours and checked state.
            this.dirtyFlags = 0x8;
        }
        super.requestRebind();
    }

    @Override
    public final void setVenue(Venue venue) {
        // Slot 0 watches the venue, and a whole-object change on it marks 0x1.
        updateRegistration(0, venue);
        this.venue = venue;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean selected = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            }
            VenueViewModel listener = (VenueViewModel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
            return false;
        }
        Venue venue = (Venue) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (149 == variableId) {
            setSelected((ObservableBoolean) variable);
        } else if (172 == variableId) {
            setListener((VenueViewModel) variable);
        } else if (168 == variableId) {
            setVenue((Venue) variable);
        } else {
            return false;
        }
        return true;
    }
}
