/*
 * Binds a pager and its page-counter title to a BaseBannerViewModel. It does one-time pager setup
 * (window insets, overscroll, page counter, page spacing) and colors the title from the view
 * model's color model. setPagerItems sets dirtyFlags bit 1, and invalidateAll sets bit 2.
 * executeBindings runs the setup only when bit 2 is set and the coloring for either bit. Property
 * changes on the view model rebind only when the whole object is reported changed.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import app.viewmodel2.BaseColorViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.ui.ViewPagerUtils;
import ui.banner.viewmodel.BaseBannerViewModel;

public final class ProductTagBinding3 extends PagerItemsBinding {

    /**
     * Bits: 1 means the view model was replaced or changed as a whole, and 2 a full bind. It
     * starts at -1 until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;
    /**
     * The root is kept here because the inset call in executeBindings applies to it.
     */
    public final ConstraintLayout root;

    public ProductTagBinding3(View view, DataBindingComponent bindingComponent) {
        // The array has three slots: the root at 0, the pager at 1 and the title at 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProductTagBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ViewPager2) bindings[1], (TextView) bindings[2]);

        this.root = (ConstraintLayout) bindings[0];
        root.setTag((Object) null);

        this.pager.setTag((Object) null);

        this.titleView.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setPagerItems(BaseBannerViewModel baseBannerViewModel) {
        // Observing as slot 0 routes whole-object changes to onFieldChange.
        this.updateRegistration(0, baseBannerViewModel);
        this.pagerItems = baseBannerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 172 is the binding id matched in setVariable.
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only colorModel is read, so the view model is used through its BaseColorViewModel type.
        BaseColorViewModel viewModel = this.pagerItems;
        // Mask 3 is view model bit 1 plus full-bind bit 2.
        long colorDirty = 3L & dirty;
        int backgroundColor;
        int onBackgroundColor;
        if (colorDirty != 0L) {
            ColorModel colorModel;
            if (viewModel != null) {
                colorModel = viewModel.colorModel;
            } else {
                colorModel = null;
            }
            // Without a view model or color model, both colors become 0, which is transparent in
            // ARGB.
            if (colorModel != null) {
                backgroundColor = colorModel.getBackgroundColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            } else {
                backgroundColor = 0;
                onBackgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
            onBackgroundColor = 0;
        }

        if ((dirty & 2L) != 0L) {
            // This setup does not depend on the view model, so it runs only on a full bind and is
            // not repeated when the view model is replaced.
            InsetsHelper.applyWindowInsets(this.root, false, false, true, true, false);
            ViewPagerUtils.disableOverscroll(this.pager);
            // Ties the title view to the pager so the counter text follows the current page.
            ViewBindings.bindPageCounter(this.pager, this.titleView);
            ViewPagerUtils.setPageSpacing(this.pager, 16.0f, 0.0f);
        }

        if (colorDirty != 0L) {
            // A View's setBackgroundTintList exists from API 21, but the text color is set on
            // every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            this.titleView.setTextColor(onBackgroundColor);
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
            // Bit 2 drives the one-time setup and also lies inside mask 3, so a full bind colors
            // the title as well.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        BaseBannerViewModel baseBannerViewModel = (BaseBannerViewModel) object;
        // Only field 0, the whole-object change, sets bit 1. Any other field id returns false and
        // leaves the colors unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setPagerItems((BaseBannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
