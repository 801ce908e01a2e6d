/*
 * Binds one ChargedCategory row (its picture, scale type and title) and tints it from the colors
 * of a CategoryHandler. Taps on the row are forwarded to that handler. setItem and setCategory
 * record a dirty bit and request a rebind; executeBindings then refreshes only the views those
 * bits cover. Only the handler is registered as an observable, so changes inside the item show up
 * only when setItem is called again.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import listeners.ClickListener;
import app.menu.CategoryHandler;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;

public final class ChargedCategoryItemBinding2 extends ChargedCategoryImageBinding implements ClickListener.IndexCallback {

    /**
     * Dirty bits: 0x1 category, 0x2 item, 0x4 full rebind. The value is -1 until the constructor's
     * invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Row root at binding index 0; it receives the surface-color tint and the click listener.
     */
    public final LinearLayout mboundView0;
    /**
     * Single listener created with index 1; selectIndex ignores the index it receives.
     */
    public final ClickListener clickListener;

    public ChargedCategoryItemBinding2(View root, DataBindingComponent bindingComponent) {
        // 3 bound views: index 0 the row, 1 the image, 2 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChargedCategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask tested in executeBindings, so it alone refreshes every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the category handler, is ever registered; other slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeCategory((CategoryHandler) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCategory(CategoryHandler Category, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ChargedCategory Item) {
        // The item is stored without updateRegistration, so its own change notifications never
        // reach onFieldChange.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 22 is the id that setVariable maps to setItem.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setCategory(CategoryHandler Category) {
        // Registering the handler in slot 0 makes its notifications with property id 0 set the
        // same 0x1 bit as this setter.
        updateRegistration(0, Category);
        this.category = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int viewModelColorModelOnSurfaceColor = 0;
        String itemPic = null;
        ChargedCategory Item = this.item;
        CategoryInfo ItemInfo = null;
        int viewModelColorModelSurfaceColor = 0;
        ColorModel ViewModelColorModel = null;
        // The handler is read through its BaseColorViewModel type, which supplies colorModel.
        BaseColorViewModel viewModel = this.category;
        ImageView.ScaleType ItemInfoPicScaleType = null;

        // 0x6: item changed or full rebind. A null item leaves title, picture and info null, and a
        // null info leaves the scale type null; all of these are still passed on to the views
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (Item != null) {
                    // read Item.title
                    itemTitle = Item.getTitle();
                    // read Item.pic
                    itemPic = Item.getPic();
                    // read Item.info
                    ItemInfo = Item.getInfo();
                }

                if (ItemInfo != null) {
                    // read Item.info.picScaleType
                    ItemInfoPicScaleType = ItemInfo.getPicScaleType();
                }
        }
        // 0x5: handler changed or full rebind. A missing handler or colorModel leaves both colors
        // at 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read viewModel.colorModel
                ViewModelColorModel = viewModel != null ? viewModel.colorModel : null;

                if (ViewModelColorModel != null) {
                    // read viewModel.colorModel.surfaceColor
                    viewModelColorModelSurfaceColor = ViewModelColorModel.getSurfaceColor();
                    // read viewModel.colorModel.onSurfaceColor
                    viewModelColorModelOnSurfaceColor = ViewModelColorModel.getOnSurfaceColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList exists only from API 21; below that the row keeps its current
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(viewModelColorModelSurfaceColor));
            }
            this.nameText.setTextColor(viewModelColorModelOnSurfaceColor);
        }
        // The click listener is attached on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadImage(this.imageView, itemPic);
            this.imageView.setScaleType(ItemInfoPicScaleType);
            TextBindingAdapters.setText(this.nameText, itemTitle);
        }
    }

    @Override
    public final void selectIndex(int position) {
        // localize variables for thread safety
        ChargedCategory item = this.item;
        CategoryHandler category = this.category;
        // category != null
        boolean callbackArg0 = category != null;
        // The item is passed as it stands, even when null; only a missing handler drops the tap.
        if (callbackArg0) {
            category.onCategoryClick(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 22 sets the item and 172 the handler; any other id returns false.
        if (22 == variableId) {
            setItem((ChargedCategory) variable);
        } else if (172 == variableId) {
            setCategory((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
