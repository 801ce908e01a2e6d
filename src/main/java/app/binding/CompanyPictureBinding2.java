/*
 * Shows a CompanyPicture's URL in a single ImageView. The picture is observed in slot 1: a
 * whole-object change sets bit 2, and a change to field id 124 sets bit 4. Together with the
 * full-invalidation bit 8, these make up mask 14, under which executeBindings reloads the image. A
 * null picture passes a null URL to ViewBindings.loadImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.about_company.CompanyPicture;
import com.rubeacon.kofekult.R;

import contacts.base.BaseContactsViewModel;
import app.ui.ViewBindings;

public final class CompanyPictureBinding2 extends CompanyPictureBinding {

    public long dirtyFlags;

    public CompanyPictureBinding2(View root, DataBindingComponent component) {
        super(component, root,
            (ImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is part of mask 14, so the next pass loads the image.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setPicture(CompanyPicture picture) {
        // Re-registers slot 1 on the new picture, which drops the listener on the previous one.
        updateRegistration(1, picture);
        this.picture = picture;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    // Marks the binding dirty when an observed field reports a change.
    @Override
    public final boolean onFieldChange(int rowId, Object value, int columnId) {
        switch (rowId) {
            case 0:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (columnId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                // Field id 124 is the only single property of the picture that triggers a reload,
                // apart from a whole-object change.
                if (columnId == 124) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CompanyPicture picture = this.picture;
        String pictureUrl = null;
        // Example: a picture change sets flags to 2, and 2 & 14 is non-zero, so the URL is read
        // and loaded.
        if ((flags & 14) != 0 && picture != null) {
            pictureUrl = picture.getPictureUrl();
        }
        if ((flags & 14) != 0) {
            ViewBindings.loadImage(this.image, pictureUrl);
        }
    }

    @Override
    public final void setViewState(BaseContactsViewModel viewModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (123 == variableId) {
            setPicture((CompanyPicture) variable);
        } else {
            return false;
        }
        return true;
    }
}
