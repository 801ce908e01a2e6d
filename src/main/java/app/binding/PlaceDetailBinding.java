/*
 * Binds a place and its item view model to a detail card showing name, address, phone text, hours
 * and rating views, a photo pager and a working hours list. The setters and `onFieldChange` record
 * changes as bits in `dirtyFlags`; `executeBindings` clears those bits and re-applies colours,
 * texts, the phone line's visibility and highlighting, and on a full rebind the click callbacks
 * and pager spacing. Clicks reach `selectIndex` through two callbacks: index 1 dials the place's
 * phone, and index 2 opens a map app at the place's coordinates. Both click actions first report
 * to the view model's tracker.
 */
package app.binding;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talnedor.auto.model.object.Place;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.main.AutoApplication;
import com.rubeacon.kofekult.R;

import app.common.CurrencyPhoneFormatter;
import listeners.ClickListener;
import venuemodel.ItemModel;
import adapters.TextBindingAdapters;
import app.ui.InsetsHelper;
import app.ui.TextFocusUtils;
import app.ui.ViewBindings;
import app.ui.ViewPagerUtils;
import app.viewmodel2.BaseColorViewModel;

public final class PlaceDetailBinding extends PlaceBinding implements ClickListener.IndexCallback {
    /**
     * Places the working hours list in slot 8 of the mapped views; it has no layout tag to be
     * found by.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.workingHoursRecyclerView, 8);
    }

    public final ClickListener mapCallback;
    public final FrameLayout hoursContainer;
    public long dirtyFlags = -1;
    public final ClickListener phoneCallback;
    public final TextView subtitleView;

    public PlaceDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Nine slots (0 to 8), with slot 8 filled from `viewsWithIds`.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private PlaceDetailBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[5], (TextView) objArr[1], (TextView) objArr[6], (TextView) objArr[4], (ViewPager2) objArr[2], (RecyclerView) objArr[8], (TextView) objArr[7]);
        this.nameView.setTag((Object) null);
        this.addressView.setTag((Object) null);
        this.phoneView.setTag((Object) null);
        this.hoursContainer = (FrameLayout) objArr[0];
        this.hoursContainer.setTag((Object) null);
        this.subtitleView = (TextView) objArr[3];
        this.subtitleView.setTag((Object) null);
        this.hoursView.setTag((Object) null);
        this.photoPager.setTag((Object) null);
        this.ratingView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Index 2 matches the map branch of `selectIndex`; during a full rebind this callback is
        // attached to `phoneView`.
        this.mapCallback = new ClickListener(this, 2);
        // Index 1 matches the dialling branch of `selectIndex`; during a full rebind this callback
        // is attached to `hoursView`.
        this.phoneCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setPlace(Place place) {
        // Slot 1 watches the place, so its changes arrive in `onFieldChange` with `i == 1`.
        updateRegistration(1, place);
        this.place = place;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    @Override
    public final void setViewModel(ItemModel itemModel) {
        updateRegistration(0, itemModel);
        this.viewModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        // Any index other than 1 or 2 does nothing.
        if (index != 1) {
            if (index == 2) {
                ItemModel itemModel = this.viewModel;
                Place place2 = this.place;
                // Needs both the view model, for the tracker, and the place, for its coordinates;
                // if either is null the click is ignored.
                if (itemModel != null && place2 != null) {
                    itemModel.getClass();
                    itemModel.tracker.onBuildRouteClicked(place2.getId(), place2.getTitle(), place2.getAddress());
                    Coordinates coordinates = place2.getCoordinates();
                    // Builds a geo URI searching at the coordinates: latitude 55.75 and longitude
                    // 37.61 give "geo:0,0?q=55.75,37.61()".
                    Uri parse = Uri.parse("geo:0,0?q=" + (coordinates.getLat() + "," + coordinates.getLon()) + "()");
                    AutoApplication app = AutoApplication.instance;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(parse);
                    // Checks that some activity can handle the VIEW intent, so starting it does
                    // not fail when no map app is installed. Otherwise a short toast is shown,
                    // duration 0 being `Toast.LENGTH_SHORT`.
                    if (intent.resolveActivity(AutoApplication.getMainActivity().getPackageManager()) != null) {
                        AutoApplication.getMainActivity().startActivity(intent);
                    } else {
                        Toast.makeText(AutoApplication.instance, R.string.map_app_not_found, 0).show();
                    }
                }
            }
        } else {
            ItemModel itemModel2 = this.viewModel;
            Place place3 = this.place;
            if ((itemModel2 != null ? true : false)) {
                itemModel2.getClass();
                // Dialling needs a place that reports a phone; without one the click is silent and
                // nothing is tracked.
                if (place3 != null && place3.hasPhone()) {
                    itemModel2.tracker.onPhoneButtonClicked(place3.getId(), place3.getTitle(), place3.getPhone());
                    AutoApplication.dialPhone(place3.getPhone());
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so changes flagged during
            // this pass wait for the next one.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseColorViewModel baseColorViewModel = this.viewModel;
        Place place2 = this.place;
        String str = null;
        boolean z = false;
        int i5;
        int i4;
        int i3;
        String str3;
        String str2;
        int i2;
        String str4;
        // dirty bits: 1 view model, 2 place, 4 full rebind, 8/16 phone present/absent
        if ((j2 & 7) != 0) {
            CurrencyPhoneFormatter currencyPhoneFormatter;
            if (baseColorViewModel != null) {
                currencyPhoneFormatter = baseColorViewModel.formatter;
            } else {
                currencyPhoneFormatter = null;
            }
            if (place2 != null) {
                str4 = place2.getPhone();
            } else {
                str4 = null;
            }
            if (currencyPhoneFormatter != null) {
                str3 = currencyPhoneFormatter.maskedPhone;
            } else {
                str3 = null;
            }
            long j3 = j2 & 6;
            if (j3 != 0) {
                // A null phone gives `i5 = 1` and sets local bit 16; a non-null phone sets bit 8.
                // These bits exist only in this pass's copy and never reach the `dirtyFlags`
                // field.
                if (str4 == null) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (j3 != 0) {
                    if (i5 != 0) {
                        j2 |= 16;
                    } else {
                        j2 |= 8;
                    }
                }
            } else {
                i5 = 0;
            }
            // Colours come from the view model alone, so a place change (bit 2 only) leaves them
            // untouched and they are not reapplied below.
            if ((j2 & 5) != 0) {
                ColorModel colorModel;
                if (baseColorViewModel != null) {
                    colorModel = baseColorViewModel.colorModel;
                } else {
                    colorModel = null;
                }
                if (colorModel != null) {
                    i2 = colorModel.getPrimaryColor();
                    i4 = colorModel.getBackgroundColor();
                    i3 = colorModel.getOnBackgroundColor();
                } else {
                    i3 = 0;
                    i2 = 0;
                    i4 = 0;
                }
            } else {
                i3 = 0;
                i2 = 0;
                i4 = 0;
            }
            String address;
            if ((j2 & 6) != 0 && place2 != null) {
                str = place2.getTitle();
                address = place2.getAddress();
            } else {
                address = null;
            }
            // After this swap `str2` holds the title and `str` holds the address.
            str2 = str;
            str = address;
        } else {
            str4 = null;
            str2 = null;
            str3 = null;
            i3 = 0;
            i2 = 0;
            i5 = 0;
            i4 = 0;
        }
        // The empty check is made only when bit 8 was set above, which means the phone is
        // non-null.
        boolean z4 = (8 & j2) != 0 && str4 != null ? str4.isEmpty() : false;
        long j4 = 6 & j2;
        // The hours view is visible only if the phone is neither null nor empty. For example, a
        // phone of "" sets bit 8, makes `z4` true and so hides the view, and a null phone (`i5 =
        // 1`) hides it too.
        boolean z5 = j4 != 0 ? !(i5 != 0 ? true : z4) : z;
        if ((5 & j2) != 0) {
            ViewBindings.tintCompoundDrawables(this.nameView, i2);
            this.nameView.setTextColor(i3);
            this.addressView.setTextColor(i3);
            ViewBindings.tintCompoundDrawables(this.phoneView, i2);
            this.phoneView.setTextColor(i3);
            this.subtitleView.setTextColor(i2);
            ViewBindings.tintCompoundDrawables(this.hoursView, i2);
            this.hoursView.setTextColor(i3);
            this.ratingView.setTextColor(i2);
            // The background tint is set only on SDK 21 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.hoursContainer.setBackgroundTintList(ColorStateList.valueOf(i4));
            }
        }
        if (j4 != 0) {
            TextView textView = this.nameView;
            int[][] iArr = ViewBindings.enabledStates;
            // A null value is shown as an empty string rather than passed to `setText`.
            textView.setText(str == null ? "" : str);
            TextBindingAdapters.setText(this.addressView, str2);
            ViewBindings.setVisible(this.hoursView, z5);
        }
        // Click callbacks, insets and page spacing are set up once, on the full rebind that the
        // constructor triggers.
        if ((j2 & 4) != 0) {
            this.phoneView.setOnClickListener(this.mapCallback);
            InsetsHelper.applyWindowInsets(this.hoursContainer, false, false, true, true, false);
            this.hoursView.setOnClickListener(this.phoneCallback);
            ViewPagerUtils.setPageSpacing(this.photoPager, 16.0f, 16.0f);
        }
        if ((j2 & 7) != 0) {
            // Runs for a change to either source, because the highlight needs both the formatter's
            // mask from the view model and the phone from the place.
            TextFocusUtils.setHighlightedText(this.hoursView, str3, str4);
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
            // Bit 4 alone is enough, since masks 7, 6 and 5 used in `executeBindings` all contain
            // it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ItemModel itemModel = (ItemModel) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i != 1) {
            return false;
        } else {
            Place place2 = (Place) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (168 == variableId) {
            setPlace((Place) variable);
        } else if (170 == variableId) {
            setViewModel((ItemModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
