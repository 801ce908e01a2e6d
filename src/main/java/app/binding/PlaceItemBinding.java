/*
 * Binds a venue card. A Place supplies the title, phone, distance, open state, next opening time
 * and today's work time, and a VenuesViewModel supplies colors, a phone mask, event logging and
 * the click actions. The view model is observed as local id 0 and the place as id 1. onFieldChange
 * turns their changes into bits 1 to 64, invalidateAll sets 128, and executeBindings uses masks of
 * those bits to rebuild only the affected texts, visibilities and colors. Card and phone clicks
 * come back as indexes 1 and 2 in selectIndex.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapters;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;
import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;
import app.venues.VenuesViewModel;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class PlaceItemBinding extends PlaceBaseBinding implements ClickListener.IndexCallback {
    /**
     * Bits: 1 view model, 2 place, 8/16/32/64 place fields 40/41/111/53, 128 full refresh. 0x100
     * and 0x200 are derived only inside executeBindings from the open state.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final ClickListener cardClickListener;
    public final LinearLayout distanceContainer;
    public final LinearLayout hoursContainer;
    public final ClickListener phoneClickListener;

    public PlaceItemBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for eleven bound views from the root. Seven go to the superclass, cardView and the
        // two containers are kept here, and index 0 only has its tag cleared.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, null));
    }

    private PlaceItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.statusView.setTag(null);
        this.distanceView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.hoursContainer = (LinearLayout) bindings[5];
        this.hoursContainer.setTag(null);
        this.distanceContainer = (LinearLayout) bindings[7];
        this.distanceContainer.setTag(null);
        this.openingView.setTag(null);
        this.phoneView.setTag(null);
        this.iconView.setTag(null);
        this.workTimeView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 belongs to the card and index 2 to the phone view. executeBindings attaches both
        // listeners on the full-refresh pass.
        this.cardClickListener = new ClickListener(this, 1);
        this.phoneClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setPlace(Place place) {
        // Registered as local id 1, so whole-object and field changes on the place reach
        // onFieldChange.
        updateRegistration(1, place);
        this.place = place;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    @Override
    public final void setViewModel(VenuesViewModel checkoutStateKey) {
        // Registered as local id 0. Its whole-object change (bit 1) re-reads the colors and the
        // phone mask.
        updateRegistration(0, checkoutStateKey);
        this.viewModel = checkoutStateKey;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        if (index != 1) {
            // Phone click acts only when a view model exists and the place has a phone. It logs
            // the id, title and phone, then dials the number.
            if (index == 2) {
                VenuesViewModel viewModel = this.viewModel;
                Place place = this.place;
                if (viewModel != null) {
                    if (place != null && place.hasPhone()) {
                        String id = place.getId();
                        String title = place.getTitle();
                        String phone = place.getPhone();
                        viewModel.eventLogger.onVenuePhoneClicked(id, title, phone);
                        AutoApplication.dialPhone(place.getPhone());
                    }
                }
            }
        } else {
            // Card click, with a view model present: logs the place's id and title, then passes
            // the place to selectPlace.
            VenuesViewModel viewModel = this.viewModel;
            Place place = this.place;
            if (viewModel != null) {
                String id = place.getId();
                String title = place.getTitle();
                viewModel.eventLogger.onVenueCardClicked(id, title);
                viewModel.selectPlace(place);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseColorViewModel viewModel = this.viewModel;
        Place place = this.place;
        String phoneFormat = null;
        int primaryColor = 0;
        int backgroundColor = 0;
        int onBackgroundColor = 0;
        // 0x83: view model, place or full refresh. The phone mask is read here, and the colors
        // only when the view model changed or on a full refresh (0x81).
        if ((dirtyFlags & 0x83L) != 0L) {
            CurrencyPhoneFormatter formatter = viewModel != null ? viewModel.formatter : null;
            phoneFormat = formatter != null ? formatter.maskedPhone : null;
            if ((dirtyFlags & 0x81L) != 0L) {
                ColorModel colorModel = viewModel != null ? viewModel.colorModel : null;
                if (colorModel != null) {
                    primaryColor = colorModel.getPrimaryColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                }
            }
        }
        boolean hasDistance = false;
        String distanceText = null;
        String opensAtText = null;
        String title = null;
        boolean hasPhone = false;
        String phone = null;
        String currentDayWorkTime = null;
        int hoursVisibility = 0;
        // 0xfb: any place bit, the view model bit or a full refresh.
        if ((dirtyFlags & 0xfbL) != 0L) {
            if ((dirtyFlags & 0x92L) != 0L) {
                // Open state (field 41): an open place hides hoursContainer, while a closed or
                // missing place shows it.
                boolean currentlyOpen = place != null && place.isCurrentlyOpen();
                dirtyFlags |= currentlyOpen ? 0x200L : 0x100L;
                hoursVisibility = currentlyOpen ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                // Distance (field 53): a negative value hides distanceContainer. A missing place
                // counts as 0, so "0" with the meter unit is shown.
                int distance = place != null ? place.getDistance() : 0;
                hasDistance = distance >= 0;
                StringBuilder builder = new StringBuilder();
                String meter = AutoApplication.getResourceString(R.string.meter);
                String kilometer = AutoApplication.getResourceString(R.string.kilometer);
                // Below 1000 the value stays in meters, e.g. 850 becomes 850 followed by the meter
                // string.
                if (distance < 1000) {
                    builder.append(distance);
                    builder.append(' ');
                    builder.append(meter);
                } else if (distance < 10000) {
                    // one decimal place below 10 km
                    builder.append(distance / 1000);
                    builder.append('.');
                    // The decimal is truncated, not rounded: 2345 gives 2, then 345 / 100 = 3, so
                    // 2.3 km, and 2999 gives 2.9.
                    builder.append(distance % 1000 / 100);
                    builder.append(' ');
                    builder.append(kilometer);
                } else {
                    // From 10 000 on, only whole kilometers remain, e.g. 12800 gives 12.
                    builder.append(distance / 1000);
                    builder.append(' ');
                    builder.append(kilometer);
                }
                distanceText = builder.toString();
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                String nextOpeningTime = place != null ? place.getNextOpeningTime() : null;
                // The next opening time (field 111) is inserted into the opens_at resource pattern
                // with String.format.
                opensAtText = String.format(this.openingView.getResources().getString(R.string.opens_at), nextOpeningTime);
            }
            // The title and phone presence depend only on the place itself (bit 2) or a full
            // refresh.
            if ((dirtyFlags & 0x82L) != 0L && place != null) {
                title = place.getTitle();
                hasPhone = place.hasPhone();
            }
            // The phone is also recomputed on a view-model change, because the highlighted phone
            // text below takes the mask and the number together. Skipping it would pass one of
            // them as null.
            phone = (dirtyFlags & 0x83L) != 0L && place != null ? place.getPhone() : null;
            // Today's work time follows place field 40.
            if ((dirtyFlags & 0x8aL) != 0L && place != null) {
                currentDayWorkTime = place.getCurrentDayWorkTime();
            }
        }
        // The primary color tints the compound drawables and colors distanceView and workTimeView,
        // while on-background colors the other texts. On API 21 and later the card background is
        // tinted with the background color.
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindings.tintCompoundDrawables(this.statusView, primaryColor);
            this.statusView.setTextColor(onBackgroundColor);
            this.distanceView.setTextColor(primaryColor);
            ViewBindings.tintCompoundDrawables(this.openingView, primaryColor);
            this.openingView.setTextColor(onBackgroundColor);
            ViewBindings.tintCompoundDrawables(this.phoneView, primaryColor);
            this.phoneView.setTextColor(onBackgroundColor);
            ViewBindings.tintCompoundDrawables(this.iconView, primaryColor);
            this.iconView.setTextColor(onBackgroundColor);
            this.workTimeView.setTextColor(primaryColor);
            this.titleView.setTextColor(onBackgroundColor);
            if (getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextBindingAdapters.setText(this.distanceView, distanceText);
            ViewBindings.setVisible(this.distanceContainer, hasDistance);
        }
        // The click listeners do not depend on data, so they are attached only on the full-refresh
        // pass.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.cardView.setOnClickListener(this.cardClickListener);
            this.phoneView.setOnClickListener(this.phoneClickListener);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            this.hoursContainer.setVisibility(hoursVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            TextBindingAdapters.setText(this.openingView, opensAtText);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            ViewBindings.setVisible(this.phoneView, hasPhone);
            TextBindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            TextFocusUtils.setHighlightedText(this.phoneView, phoneFormat, phone);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {
            TextBindingAdapters.setText(this.workTimeView, currentDayWorkTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object changedObject;
        if (localFieldId == 0) {
            changedObject = (VenuesViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else {
            if (localFieldId != 1) {
                return false;
            }
            changedObject = (Place) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            if (fieldId == 40) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            if (fieldId == 41) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            if (fieldId == 111) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            if (fieldId != 53) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Every mask in executeBindings includes 128, so this single bit recomputes all values and
        // attaches the click listeners.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 168 and 170 match the ids notified by setPlace and setViewModel. Any other id returns
        // false.
        if (168 == variableId) {
            setPlace((Place) variable);
        } else if (170 == variableId) {
            setViewModel((VenuesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
