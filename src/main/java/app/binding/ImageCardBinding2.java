/*
 * Binds an image card from an ImageItem. The item's bitmap goes into the image view, and its color
 * model sets both text colors and the card's background tint. setImageItem sets dirtyFlags bit 1,
 * a change of the item's property 11 sets bit 2, and invalidateAll sets bit 4. executeBindings
 * reloads the bitmap for any of these bits but recolors only for bits 1 or 4. The texts of the two
 * text views are never written here, only their colors.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import app.checkin.ImageItem;

public final class ImageCardBinding2 extends ImageCardBinding {
    /**
     * Bits: 1 means the item was replaced or changed as a whole, 2 its property 11 changed, and 4
     * a full bind. It stays -1 only until invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ImageCardBinding2(View view, DataBindingComponent bindingComponent) {
        // The array has four slots: the card root at 0, two text views, and the image at 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ImageCardBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1], (MaterialCardView) bindings[0]);
        this.cardImage.setTag((Object) null);
        this.cardText.setTag((Object) null);
        this.subText.setTag((Object) null);
        this.cardView.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setImageItem(ImageItem imageItem) {
        // Observing the item as slot 0 routes its property changes to onFieldChange.
        this.updateRegistration(0, imageItem);
        this.imageItem = imageItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 29 is the binding id matched in setVariable.
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageItem imageItem = this.imageItem;
        // Mask 7 means any bit reloads the bitmap.
        long imageDirty = 7L & dirty;

        ColorModel colorModel = null;
        Bitmap bitmap = null;
        int onSurfaceLabelColor = 0;
        int surfaceColor;
        int onSurfaceColor;

        if (imageDirty != 0L) {
            if (imageItem != null) {
                bitmap = imageItem.bitmap;
            } else {
                bitmap = null;
            }
            // Mask 5 excludes bit 2, so a property-11-only change replaces the bitmap without
            // recoloring.
            if ((dirty & 5L) != 0L) {
                if (imageItem != null) {
                    colorModel = imageItem.colorModel;
                }
                // Without an item or color model, all three colors stay 0, which is fully
                // transparent in ARGB.
                if (colorModel != null) {
                    onSurfaceLabelColor = colorModel.getOnSurfaceLabelColor();
                    surfaceColor = colorModel.getSurfaceColor();
                    onSurfaceColor = colorModel.getOnSurfaceColor();
                } else {
                    onSurfaceColor = 0;
                    surfaceColor = 0;
                }
            } else {
                onSurfaceColor = 0;
                surfaceColor = 0;
            }
        } else {
            onSurfaceColor = 0;
            surfaceColor = 0;
        }
        if (imageDirty != 0L) {
            // A null item passes a null bitmap, which clears the image.
            this.cardImage.setImageBitmap(bitmap);
        }
        if ((dirty & 5L) != 0L) {
            this.cardText.setTextColor(onSurfaceLabelColor);
            this.subText.setTextColor(onSurfaceColor);
            // A View's setBackgroundTintList exists from API 21, so older devices keep the card's
            // default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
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
            // Bit 4 lies inside masks 5 and 7, so a full bind sets both the bitmap and the colors.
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
        ImageItem imageItem = (ImageItem) object;
        // Field 0, the whole object, sets bit 1, and field 11 sets bit 2. Other fields return
        // false.
        if (fieldId != 0) {
            if (fieldId != 11) {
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
        if (29 == variableId) {
            setImageItem((ImageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
