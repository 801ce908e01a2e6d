/*
 * Binds a row with a text label and an icon to a MenuViewModel. Colours come from the model's
 * colour model, the icon's visibility follows isRefreshing and its crossfade follows isLoading.
 * Taps on the label and the icon reach selectIndex with ids 1 and 2. The dirty bits are 0x1 item
 * replaced or changed as a whole, 0x2 item property 157, 0x4 item property 63 and 0x8 full
 * refresh; executeBindings takes and clears them under lock and updates only the views whose masks
 * overlap.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.panel.FilterTagsDialogFragment;
import app.menu.MenuViewModel;
import app.menusearch.MenuSearchFragment;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import logging.Logger;
import app.screen2.MenuPresenter;

public final class ColorLabelBinding extends SingleItemBinding implements ClickListener.Listener {

    public long dirtyFlags = -1;
    public final ImageFilterView iconView;
    public final ClickListener labelClickListener;
    public final ClickListener iconClickListener;
    public final TextView labelView;

    public ColorLabelBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Maps three views: index 0 is the container, 1 the label and 2 the icon.
        Object[] arr = mapBindings(bindingComponent, view, 3, null, null);
        ((LinearLayout) arr[0]).setTag(null);
        this.labelView = (TextView) arr[1];
        this.labelView.setTag(null);
        this.iconView = (ImageFilterView) arr[2];
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids given here are the index values selectIndex receives for each view.
        this.labelClickListener = new ClickListener(this, 1);
        this.iconClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setItem(MenuViewModel menuViewModel) {
        // Registers slot 0 on the item so its property changes reach onFieldChange.
        updateRegistration(0, menuViewModel);
        this.item = menuViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public final void selectIndex(int index) {
        MenuViewModel vm;
        if (index == 2) {
            vm = this.item;
            if ((vm != null ? 1 : 0) != 0) {
                MenuPresenter mp = vm.presenter;
                app.navigation2.ListRequest menuAction = FilterTagsDialogFragment.SCREEN;
                mp.repository.addUpdate(menuAction);
            }
        } else if (index == 1) {
            vm = this.item;
            if ((vm != null ? 1 : 0) != 0) {
                vm.analytics.trackClick();
                MenuPresenter mp = vm.presenter;
                // isBusy is raised before navigate(), so later label clicks do nothing while it
                // stays true. The search clears it when it exits back to the menu.
                if (!mp.isBusy) {
                    mp.isBusy = true;
                    Logger logger = MenuSearchFragment.logger;
                    mp.repository.navigate(logger);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long _bindingDirtyFlags;
        int color = 0;
        int labelColor = 0;
        synchronized (this) {
            _bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel menuViewModel = this.item;
        int onBackgroundLabelColor = 0;
        int visibility = 0;
        boolean isLoading = false;
        boolean isRefreshing;
        if ((_bindingDirtyFlags & 0xfL) != 0) {
            // 0xd (item, property 63 or full refresh) reads isLoading again, and 0xb (item,
            // property 157 or full refresh) reads isRefreshing again.
            if ((_bindingDirtyFlags & 0xdL) != 0) {
                isLoading = menuViewModel != null ? menuViewModel.isLoading : false;
                if ((_bindingDirtyFlags & 0xdL) != 0) {
                    _bindingDirtyFlags |= (isLoading ? 0x80 : 0x40);
                }
            }
            if ((_bindingDirtyFlags & 0xbL) != 0) {
                isRefreshing = menuViewModel != null ? menuViewModel.isRefreshing : false;
                if ((_bindingDirtyFlags & 0xbL) != 0) {
                    _bindingDirtyFlags |= (isRefreshing ? 0x20 : 0x10);
                }
                // Example: isRefreshing true gives 0 (View.VISIBLE) and false gives 8 (View.GONE),
                // so the icon takes no space while not refreshing.
                visibility = isRefreshing ? 0 : 8;
            }
            if ((_bindingDirtyFlags & 0x9L) != 0) {
                ColorModel colorModel = menuViewModel != null ? menuViewModel.colorModel : null;
                // A null item or a null colour model leaves all three colours at 0.
                if (colorModel != null) {
                    onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                    labelColor = colorModel.getBackgroundColor();
                    color = colorModel.getPrimaryColor();
                }
            }
        }
        if ((_bindingDirtyFlags & 0x9L) != 0) {
            ViewBindings.tintCompoundDrawables(this.labelView, color);
            this.labelView.setTextColor(onBackgroundLabelColor);
            // Tint lists on views need API 21; on older versions the default tints stay.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.labelView.setBackgroundTintList(ColorStateList.valueOf(labelColor));
                this.iconView.setImageTintList(ColorStateList.valueOf(color));
            }
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // triggers.
        if ((_bindingDirtyFlags & 0x8L) != 0) {
            this.labelView.setOnClickListener(this.labelClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
        }
        if ((_bindingDirtyFlags & 0xbL) != 0) {
            this.iconView.setVisibility(visibility);
        }
        if ((_bindingDirtyFlags & 0xdL) != 0) {
            // Crossfade 1 shows the ImageFilterView's alternate image while loading, and 0 shows
            // the original.
            this.iconView.setCrossfade(isLoading ? 1 : 0);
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
            // 0x8 is in every mask, so replacing the pending bits with it still refreshes every
            // view.
            this.dirtyFlags = 0x8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MenuViewModel item = (MenuViewModel) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId != 63) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (100 == variableId) {
            setItem((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
