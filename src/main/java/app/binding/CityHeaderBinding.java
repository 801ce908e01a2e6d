/*
 * Binds a header row that shows the city from a BaseOrderViewModel and, when tapped, logs an
 * analytics event and dispatches navigation to the profile city and venue screen. setItem sets
 * dirtyFlags bit 1, a change of the view model's property 32 sets bit 2, and invalidateAll sets
 * bit 4. executeBindings recolors views only for bits 1 or 4, but rewrites the city text for any
 * of the three. Taps reach selectIndex through clickHandler, and selectIndex does nothing while no
 * item is set.
 */
package app.binding;

import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.City;
import com.rubeacon.kofekult.R;
import adapters.TextBindingAdapters;
import app.order.BaseOrderViewModel;
import app.config.impl.ConfigProvider;
import app.navigation2.ActionDispatcher;
import app.ui.ViewBindings;
import listeners.ClickListener;
import quademex.ProfileCityAndVenueFragment;

public final class CityHeaderBinding extends LabelItemBinding implements ClickListener.IndexCallback {
    public final ClickListener clickHandler;
    /**
     * Bits: 1 means the item was replaced or changed as a whole, 2 its property 32 changed, and 4
     * a full bind that also attaches the click listener.
     */
    public long dirtyFlags = -1;

    public CityHeaderBinding(View view, DataBindingComponent bindingComponent) {
        // The array has three slots: the root layout and two text views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CityHeaderBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.rootLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.valueView.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);

        // Source id 1 is passed back to selectIndex, which ignores it.
        this.clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setItem(BaseOrderViewModel baseOrderViewModel) {
        // Observing as slot 0 routes the view model's property changes to onFieldChange.
        this.updateRegistration(0, baseOrderViewModel);
        this.item = baseOrderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 172 is the binding id matched in setVariable.
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void selectIndex(int sourceId) {
        BaseOrderViewModel baseOrderViewModel = this.item;
        if ((baseOrderViewModel != null ? 1 : 0) != 0) {
            // tableRepository is cast to ConfigProvider to reach its config's logEvent. Any other
            // implementation throws ClassCastException here.
            ConfigProvider configProvider = (ConfigProvider) baseOrderViewModel.tableRepository;
            // The event carries one parameter, meta_tag, set to "screen_profile_main".
            ArrayMap arrayMap = new ArrayMap(1);
            arrayMap.put("meta_tag", "screen_profile_main");
            configProvider.config.logEvent("profile_city_clicked", arrayMap);
            ((ActionDispatcher) baseOrderViewModel.appContext.dispatcher).dispatch(ProfileCityAndVenueFragment.TAG);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseOrderViewModel baseOrderViewModel = this.item;
        // Mask 7 covers bits 1, 2 and 4. The city text depends on all of them, while the colors
        // depend only on mask 5.
        long cityDirty = 7L & dirty;
        int primaryColor = 0;
        int onBackgroundColor = 0;
        String cityName = null;
        if (cityDirty != 0L) {
            // Colors come only from the color model, so a property-32-only pass (bit 2) skips them
            // and leaves both at 0, which is unused then.
            if ((dirty & 5L) != 0L) {
                ColorModel colorModel;
                if (baseOrderViewModel != null) {
                    colorModel = baseOrderViewModel.colorModel;
                } else {
                    colorModel = null;
                }
                if (colorModel != null) {
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                    primaryColor = colorModel.getPrimaryColor();
                }
            }
            City city;
            if (baseOrderViewModel != null) {
                city = baseOrderViewModel.city;
            } else {
                city = null;
            }
            // A null view model or city leaves cityName null, which clears labelView's text.
            if (city != null) {
                cityName = city.getCity();
            }
        }
        if ((dirty & 4L) != 0L) {
            // clickHandler never changes, so the listener is attached only on a full bind.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((dirty & 5L) != 0L) {
            // labelView's compound drawables and text take the primary color, and valueView takes
            // the on-background color.
            ViewBindings.tintCompoundDrawables(this.labelView, primaryColor);
            this.labelView.setTextColor(primaryColor);
            this.valueView.setTextColor(onBackgroundColor);
        }
        if (cityDirty != 0L) {
            // The city name goes into labelView. valueView gets only a color in this class.
            TextBindingAdapters.setText(this.labelView, cityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 4, which lies inside masks 5 and 7, so both colors and text
            // rebind.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        BaseOrderViewModel baseOrderViewModel = (BaseOrderViewModel) object;
        // Field 0, the whole object, sets bit 1, and field 32 sets bit 2. Any other field returns
        // false without scheduling a rebind.
        if (fieldId != 0) {
            if (fieldId != 32) {
                return handled;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setItem((BaseOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
