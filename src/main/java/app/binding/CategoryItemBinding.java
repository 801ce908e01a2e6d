/*
 * Binds one category row, made of a tappable container with a tinted background, an icon and a
 * label. Two inputs feed it: the ChargedCategory supplies text, image URL and scale type, and a
 * CategoryHandler supplies colors and handles taps. Only the handler is observed for changes.
 * Setters mark bit 2 for the category and bit 1 for the handler, invalidateAll marks bit 4, and
 * executeBindings updates only the views whose inputs are dirty. A tap on the container reaches
 * selectIndex through the ClickListener, which passes the current category to the handler.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;
import app.menu.CategoryHandler;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;

public final class CategoryItemBinding extends ChargedCategoryBinding implements ClickListener.IndexCallback
{
	public long mDirtyFlags;
    /**
     * A single listener is created once in the constructor and attached on the full rebind; index
     * 1 is the value it passes back to selectIndex.
     */
    public final ClickListener mCallback;
	
    public CategoryItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
	
	@Override
    public void setCategory(ChargedCategory chargedCategory) {
        // The category is not registered for observation, so changes inside the object show up
        // only when this setter is called again.
        this.category = chargedCategory;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setCategoryState(CategoryHandler categoryHandler) {
        // Slot 0 routes the handler's change notifications to onFieldChange.
        updateRegistration(0, categoryHandler);
        this.categoryState = categoryHandler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void selectIndex(int i) {
        ChargedCategory chargedCat = this.category;
        CategoryHandler catHandler = this.categoryState;
        // With no handler the tap is ignored; when a handler exists, a null category is still
        // passed through to it.
        if ((catHandler != null ? 1 : 0) != 0) {
			catHandler.onCategoryClick(chargedCat);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int surfaceColor;
		int onSurfaceColor;
        ColorModel colorModel = null;
        ImageView.ScaleType scaleType;
        String pic = null;
		String title = null;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChargedCategory chargedCat = this.category;
        // The CategoryHandler is read here as a BaseColorViewModel to reach its colorModel.
        BaseColorViewModel colorViewModel = this.categoryState;
        // Mask 6 means the category changed or a full rebind is pending; mask 5 below means the
        // handler changed or a full rebind is pending.
        long j2 = j & 6;
        if (j2 != 0) {
            if (chargedCat != null) {
                title = chargedCat.getTitle();
                pic = chargedCat.getPic();
                CategoryInfo catInfo = chargedCat.getInfo();
				// A category without info leaves the scale type null.
				if (catInfo != null) 
					scaleType = catInfo.getPicScaleType();
				else 
					scaleType = null;
            } else {
                scaleType = null;
            }
        } else {
            scaleType = null;
        }
        long j3 = j & 5;
        if (j3 != 0) {
            if (colorViewModel != null) {
                colorModel = colorViewModel.colorModel;
            }
			if (colorModel != null) {
                surfaceColor = colorModel.getSurfaceColor();
                onSurfaceColor = colorModel.getOnSurfaceColor();
            } else {
                surfaceColor = 0;
				onSurfaceColor = 0;
            }
        } else {
            surfaceColor = 0;
			onSurfaceColor = 0;
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached once per full rebind
        // rather than on every category or color change.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.mCallback);
        }
        if (j3 != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
            this.label.setTextColor(onSurfaceColor);
        }
        if (j2 != 0) {
            // Image, scale type and title are applied together, so all three always come from the
            // same category; a null category passes null for each of them.
            ViewBindings.loadImage(this.icon, pic);
            this.icon.setScaleType(scaleType);
			TextBindingAdapters.setText(this.label, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone still satisfies masks 4, 5 and 6, so the first pass binds everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeCategoryState((CategoryHandler) obj, i2);
    }

    private boolean onChangeCategoryState(CategoryHandler categoryHandler, int i) {
        if (i == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22 and 172 match the ones the setters announce through notifyPropertyChanged.
        if (22 == variableId) {
            setCategory((ChargedCategory) variable);
        } else if (172 == variableId) {
            setCategoryState((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
