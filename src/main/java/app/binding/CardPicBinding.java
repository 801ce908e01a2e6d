/*
 * Binds an item model and an image address to a card. The card's background tint comes from the
 * item's colour model, the image view loads the pic string, and a click reports the image to the
 * item's tracker with the venue id and title. Setters OR bits into dirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, then touches only the views whose
 * inputs changed, with bit 2 standing for a full rebind.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import venuemodel.ItemModel;
import app.ui.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class CardPicBinding extends ImageCardBinding3 implements ClickListener.IndexCallback {
    public final ClickListener clickCallback;
    // bit 0: item, bit 1: pic, bit 2: full rebind
    public long dirtyFlags;

    public CardPicBinding(View root, DataBindingComponent bindingComponent2) {
        this(root, bindingComponent2, mapBindings(bindingComponent2, root, 2, null, null));
    }

    private CardPicBinding(View root, DataBindingComponent bindingComponent2, Object[] bindings) {
        super(bindingComponent2, root, (MaterialCardView) bindings[0], (ShapeableImageView) bindings[1]);
        // -1 keeps everything pending until invalidateAll narrows the flags to bit 2.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.picView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Attached to the card in executeBindings; this class implements its IndexCallback through
        // selectIndex.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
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
            // Bit 4 is part of every mask in executeBindings (5, 4, 6), so it alone rebinds
            // everything.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // Only slot 0, the item registered in setItem, is observed; the pic is a plain value.
        if (localFieldId != 0) {
            return false;
        }
        // Only whole-object changes (field 0) are handled; any other field id of the item returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public final void setPic(String pic2) {
        // pic isn't observed, so each new value must come through this setter to be redrawn.
        this.pic = pic2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public final void setItem(ItemModel item2) {
        updateRegistration(0, item2);
        this.item = item2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        ColorModel cm;
        int colorBackground;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = this.pic;
        ItemModel itemModel = (ItemModel) this.item;
        // Colour depends only on the item (bit 0) or a full rebind. A pic-only change leaves
        // colorBackground at 0, but the tint step below is skipped for it.
        if ((dirtyFlags2 & 5) == 0) {
            str = str2;
            colorBackground = 0;
        } else {
            if (itemModel != null) {
                cm = itemModel.colorModel;
            } else {
                cm = null;
            }
            if (cm != null) {
                colorBackground = cm.getBackgroundColor();
                str = str2;
            } else {
                str = str2;
                colorBackground = 0;
            }
        }
        if ((dirtyFlags2 & 5) != 0) {
            int[][] enabledStates = ViewBindings.enabledStates;
            // setBackgroundTintList needs API 21; below that the card keeps its background
            // untinted.
            if (Build.VERSION.SDK_INT >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(colorBackground));
            }
        }
        if ((dirtyFlags2 & 4) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
        // Mask 6 is pic or full rebind; an item change alone doesn't reload the image.
        if ((dirtyFlags2 & 6) != 0) {
            ViewBindings.loadImage(this.picView, str);
        }
    }

    @Override
    public final void selectIndex(int index) {
        // Reads the pic at click time, so the tracker gets whatever image is bound now.
        String str = this.pic;
        ItemModel model = (ItemModel) this.item;
        // With no item bound the click does nothing.
        if (model != null) {
            model.tracker.onImageClicked(model.venue.getId(), model.venue.getTitle(), str);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two ids are accepted; any other returns false.
        if (122 == variableId) {
            setPic((String) variable);
        } else if (170 == variableId) {
            setItem((ItemModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
