/*
 * Binds one category row, made of a root layout, an image and a title, to a ChargedCategory and a
 * CategoryHandler that also supplies the colors. Each setter stores its variable, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 1 stands for the listener, bit 2 for the category and
 * bit 4 for a full refresh, and the row's click listener is attached only on a full refresh. A row
 * click reaches selectIndex through categoryCallback and is handed to the handler together with
 * the current category.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;

import adapters.TextBindingAdapters;
import listeners.ClickListener;
import app.menu.CategoryHandler;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class CategoryItemBinding3 extends ChargedCategoryBinding2 implements ClickListener.IndexCallback {
    /**
     * Pending-change bits read by executeBindings: 1 for the listener, 2 for the category, 4 for a
     * full refresh. The constructor's invalidateAll replaces the starting -1 with 4 before any
     * bind runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once with index 1 and attached to the root on the first full bind, so its clicks
     * come back into selectIndex.
     */
    public final ClickListener categoryCallback;

    public CategoryItemBinding3(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's 3 bound views into an array, in the order the private
        // constructor casts them.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CategoryItemBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags the bound views carried from the layout.
        this.root.setTag(null);
        this.viewCategoryImage.setTag(null);
        this.viewCategoryTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.categoryCallback = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the colors, the content and
        // the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit 4, means a bind is still owed.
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
            // Assigns rather than ORs, because bit 4 alone makes every section of executeBindings
            // run: each of its masks (6, 5 and 4) contains 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setCategory(ChargedCategory chargedCategory) {
        this.category = chargedCategory;
        synchronized (this) {
            // Bit 2 makes executeBindings reload the image, scale type and title, and leaves the
            // colors alone.
            this.dirtyFlags |= 2;
        }
        // 22 is the same id that setVariable maps to the category.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setListener(CategoryHandler categoryHandler) {
        // Observes the handler as local field 0, so its later changes arrive in onFieldChange.
        updateRegistration(0, categoryHandler);
        this.listener = categoryHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    // Marks the dirty bit of the listener when it changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CategoryHandler categoryHandler = (CategoryHandler) object;
        // Only fieldId 0 sets bit 1; any other property id of the handler is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void selectIndex(int i) {
        // Both fields are read at click time. The category is passed even when it is null, and
        // nothing happens when there is no handler.
        CategoryHandler categoryHandler = this.listener;
        ChargedCategory chargedCategory = this.category;
        if (categoryHandler != null) {
            categoryHandler.onCategoryClick(chargedCategory);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during the bind
            // sets fresh bits and gets its own rebind.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChargedCategory chargedCategory = this.category;
        BaseColorViewModel viewModel = this.listener;
        // Mask 6 covers the category or a full refresh. For example, dirty 2 after setCategory
        // gives 2, so the content updates, while dirty & 5 is 0 and the colors stay as they are.
        long categoryDirty = dirty & 6L;
        ColorModel colors = null;
        String title;
        String pic;
        ImageView.ScaleType picScaleType;
        if (categoryDirty != 0L) {
            CategoryInfo categoryInfo;
            if (chargedCategory != null) {
                title = chargedCategory.getTitle();
                pic = chargedCategory.getPic();
                categoryInfo = chargedCategory.getInfo();
            } else {
                categoryInfo = null;
                title = null;
                pic = null;
            }
            picScaleType = categoryInfo != null ? categoryInfo.getPicScaleType() : null;
        } else {
            picScaleType = null;
            title = null;
            pic = null;
        }
        long colorsDirty = dirty & 5L;
        int surfaceColor;
        int onSurfaceColor;
        if (colorsDirty != 0L) {
            // Without a handler or a color model, both colors stay 0, and the tint and text color
            // are still set to 0 rather than skipped.
            if (viewModel != null) {
                colors = viewModel.colorModel;
            }
            if (colors != null) {
                surfaceColor = colors.getSurfaceColor();
                onSurfaceColor = colors.getOnSurfaceColor();
            } else {
                surfaceColor = 0;
                onSurfaceColor = 0;
            }
        } else {
            surfaceColor = 0;
            onSurfaceColor = 0;
        }
        if (colorsDirty != 0L) {
            // setBackgroundTintList exists only from API 21, so older builds keep the layout's own
            // background.
            if (getBuildSdkInt() >= 21) {
                this.root.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
            this.viewCategoryTitle.setTextColor(onSurfaceColor);
        }
        // Only the full-refresh bit attaches the click listener, and no later bind replaces it.
        if ((dirty & 4L) != 0L) {
            this.root.setOnClickListener(this.categoryCallback);
        }
        if (categoryDirty != 0L) {
            // A null category still reaches these calls, passing a null picture, scale type and
            // title.
            ViewBindings.loadImage(this.viewCategoryImage, pic);
            this.viewCategoryImage.setScaleType(picScaleType);
            TextBindingAdapters.setText(this.viewCategoryTitle, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (22 == variableId) {
            setCategory((ChargedCategory) variable);
        } else if (172 == variableId) {
            setListener((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
