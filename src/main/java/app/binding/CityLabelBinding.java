/*
 * Binds a city name, a presenter and an observable selected flag to one text view. The name
 * becomes the text, the presenter's colour model gives the background, and the selected state
 * picks the text and drawable colours. The presenter and the flag are observed in slots 0 and 1,
 * while the city is a plain value. executeBindings snapshots and clears the dirty bits, then adds
 * local bits 16 to 128 naming which colours the current selection needs, so only those getters are
 * called.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import adapters.TextBindingAdapters;
import presenters.HeaderPresenter;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.City;
import com.rubeacon.kofekult.R;

public final class CityLabelBinding extends CitySelectBinding {
    // bit 0: listener, bit 1: selected, bit 2: city, bit 3: full rebind
    public long dirtyFlags;

    public CityLabelBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // -1 keeps every bit set until invalidateAll narrows the flags to bit 8.
        this.dirtyFlags = -1;
        this.cityName.setTag(null);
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
            // Bit 8 is inside every mask executeBindings tests (12, 9, 11), so it alone forces a
            // full rebind.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Slot 0 is the presenter from setListener, and slot 1 is the selected flag from
        // setIsSelected. Each marks its own bit on a whole-object change (field 0).
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        retVal = true;
                    }
                }
                return retVal;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        retVal = true;
                    }
                }
                return retVal;
            default:
                return false;
        }
    }

    @Override
    public final void setCity(City city2) {
        // The city isn't observed, so a changed City object is only redrawn when it is passed here
        // again.
        this.city = city2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setListener(HeaderPresenter listener2) {
        updateRegistration(0, listener2);
        this.listener = listener2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setIsSelected(ObservableBoolean isCitySelected) {
        updateRegistration(1, isCitySelected);
        this.isSelected = isCitySelected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        City cityObject = this.city;
        HeaderPresenter cityPresenter = this.listener;
        ObservableBoolean isCitySelected = this.isSelected;
        ColorModel c2 = null;
        // The name is read only when the city (bit 2) or a full rebind is pending.
        String str = (dirtyFlags2 & 12) != 0 && cityObject != null ? cityObject.getCity() : null;
        int drawableTint = 0;
        int colorBackground;
        // The background colour follows the presenter (bit 0) or a full rebind; otherwise it stays
        // 0 and the background step is skipped.
        if ((dirtyFlags2 & 9) != 0) {
            if (cityPresenter != null) {
                c2 = cityPresenter.colorModel;
            }
            if (c2 != null) {
                colorBackground = c2.getBackgroundColor();
            } else {
                colorBackground = 0;
            }
        } else {
            colorBackground = 0;
        }
        boolean selected;
        // Mask 11 covers presenter, selection and full rebind, which are the inputs of the text
        // and drawable colours.
        if ((dirtyFlags2 & 11) != 0) {
            // A missing flag counts as not selected.
            if (isCitySelected != null) {
                selected = isCitySelected.get();
            } else {
                selected = false;
            }
            if ((dirtyFlags2 & 11) != 0) {
                // mark which colours the current selection state needs
                if (selected) {
                    // Selected: 32 requests the primary colour for the text, and 128 the
                    // on-background colour for the drawable tint.
                    dirtyFlags2 = dirtyFlags2 | 32 | 128;
                } else {
                    // Not selected: 16 requests the on-background colour for the text, and 64 the
                    // background colour for the drawable tint.
                    dirtyFlags2 = dirtyFlags2 | 16 | 64;
                }
            }
        } else {
            selected = false;
        }
        int colorPrimary;
        int colorOnBackground;
        // 240 is the union of the four local bits, so this block runs only when a colour was
        // requested above.
        if ((dirtyFlags2 & 240) != 0) {
            if (cityPresenter != null) {
                // Fetched again because c2 is still null when the presenter bit (mask 9) wasn't
                // set, as on a selection-only change.
                c2 = cityPresenter.colorModel;
            }
            if ((dirtyFlags2 & 64) != 0 && c2 != null) {
                colorBackground = c2.getBackgroundColor();
            }
            colorPrimary = (dirtyFlags2 & 32) != 0 && c2 != null ? c2.getPrimaryColor() : 0;
            // 144 is 16 or 128, the two cases that need the on-background colour.
            if ((dirtyFlags2 & 144) != 0 && c2 != null) {
                colorOnBackground = c2.getOnBackgroundColor();
            } else {
                colorOnBackground = 0;
            }
        } else {
            colorPrimary = 0;
            colorOnBackground = 0;
        }
        int textColor;
        if ((dirtyFlags2 & 11) != 0) {
            // Example: unselected gives an on-background text and a background-coloured drawable
            // tint; selected gives a primary text and an on-background drawable tint.
            textColor = selected ? colorPrimary : colorOnBackground;
            drawableTint = !selected ? colorBackground : colorOnBackground;
        } else {
            textColor = 0;
        }
        if ((dirtyFlags2 & 9) != 0) {
            // A new ColorDrawable is set each time the background is rebound.
            this.cityName.setBackground(new ColorDrawable(colorBackground));
        }
        if ((dirtyFlags2 & 12) != 0) {
            TextBindingAdapters.setText(this.cityName, str);
        }
        if ((dirtyFlags2 & 11) != 0) {
            // Tint and text colour are applied together because both depend on the same selection
            // state.
            ViewBindings.tintCompoundDrawables(this.cityName, drawableTint);
            this.cityName.setTextColor(textColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (32 == variableId) {
            setCity((City) variable);
        } else if (33 == variableId) {
            setListener((HeaderPresenter) variable);
        } else if (149 == variableId) {
            setIsSelected((ObservableBoolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
