/*
 * Binds the picture of a charged product: it loads the image URL, takes the scale type from the
 * product's info, and turns taps into an image-clicked event on the CartItem handler. Each setter
 * sets a dirty bit under the object's lock and requests a rebind. executeBindings later snapshots
 * and clears those bits and updates only the view properties whose bits are set. Bit 0x1 is the
 * product, 0x2 the handler, 0x4 the picture URL and 0x8 a full invalidation, which the constructor
 * triggers so the first pass sets everything.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talnedor.auto.model.object.menu.Product;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.rubeacon.kofekult.R;

import cart.CartItem;
import listeners.ClickListener;
import app.ui.ViewBindings;

public final class ChargedProductImageBinding extends ChargedProductBinding implements ClickListener.IndexCallback {
    public final ClickListener clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public ChargedProductImageBinding(View root, DataBindingComponent comp) {
        // mapBindings collects one view from the layout, and slot 0 is the image passed up as
        // picView.
        super(comp, root, (ShapeableImageView) ViewDataBinding.mapBindings(comp, root, 1, null, null)[0]);
        // Clears the tag mapBindings used to locate this view.
        this.picView.setTag(null);
        // Stores this binding on the root so later lookups of the root's binding return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // The index 1 is handed back to selectIndex on click; selectIndex ignores it because there
        // is only one listener.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setProduct(ChargedProduct product) {
        // Registers the product in slot 0 so its change notifications arrive at onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, product);
        super.product = product;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setProduct.
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public final void setPicHandler(CartItem handler) {
        this.updateRegistration(1, handler);
        super.picHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(134);
        this.requestRebind();
    }

    @Override
    public final void selectIndex(int sourceId) {
        // Reads pic and picHandler at tap time, so a tap uses the latest values; without a handler
        // nothing happens, otherwise product id, title and URL go to events.onImageClicked.
        String url = this.pic;
        CartItem vm = this.picHandler;
        if ((vm != null ? 1 : 0) != 0) {
            String id = vm.product.getProductId();
            String name = vm.product.getTitle();
            vm.events.onImageClicked(id, name, url);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing inside the lock means a setter running during this pass leaves its bit for
            // the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        String picUrl = this.pic;
        ChargedProduct product = this.product;
        ImageView.ScaleType scaleType = null;
        // 0xC is 0x4 or 0x8: the image is reloaded when the URL changed or after invalidateAll.
        if ((dirty & 0xC) != 0) {
            ViewBindings.loadImage(this.picView, picUrl);
        }
        // Only the invalidation bit attaches the listener, so it is set once per full rebind
        // rather than on every data change.
        if ((dirty & 0x8) != 0) {
            this.picView.setOnClickListener(this.clickListener);
        }
        // 9 is 0x1 or 0x8; the scale type is read from product.getInfo() only when the product and
        // its info are non-null.
        if ((dirty & 9) != 0) {
            {
                Product info = null;
                if (product != null) {
                    info = product.getInfo();
                }
                if (info != null) {
                    scaleType = info.getPicScaleType();
                }
            }
            this.picView.setScaleType(scaleType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only 0x8, which every mask tested in
            // executeBindings includes.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final void setPic(String pic) {
        super.pic = pic;
        synchronized (this) {
            // pic has no observable registration, so only this setter marks 0x4.
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(122);
        this.requestRebind();
    }

    // Marks the dirty bit that belongs to the changed observable.
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int dirtyFlagId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                ChargedProduct product = (ChargedProduct) obj;
                // Only property id 0, a change of the whole object, marks the bit; any other id
                // returns false.
                if (dirtyFlagId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    result = true;
                }
                break;
            case 1:
                CartItem mh = (CartItem) obj;
                if (dirtyFlagId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    result = true;
                }
                break;
            default:
                return result;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (134 == variableId) {
            setPicHandler((CartItem) variable);
        } else if (122 == variableId) {
            setPic((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
