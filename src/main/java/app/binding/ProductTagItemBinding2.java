/*
 * Binds one product tag to an icon, a divider, a name text and a tinted container. setProductTag
 * sets bit 1 and invalidateAll sets bit 4, and executeBindings does its work only when one of them
 * is pending. It reads the tag's title, color, icon URL, icon-only flag and opaque color, and
 * derives from them the visibility of each view. The higher bits it ORs into its local copy of the
 * flags only record which branch each derived value took and are never stored back. Nothing inside
 * the tag is observed, so the views change only after setProductTag is called again.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.menu.ChargedProductCallback;
import app.ui.ViewBindings;
import com.talnedor.auto.model.object.menu.ProductTag;
import com.rubeacon.kofekult.R;

public final class ProductTagItemBinding2 extends ProductTagBinding2 {
    public long mDirtyFlags;
    /**
     * iconView and dividerView are resolved here from binding slots 1 and 2; the name text and the
     * container come from slots 3 and 0 through the superclass.
     */
    public final AppCompatImageView iconView;
    public final View dividerView;

    public ProductTagItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ProductTagItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        AppCompatImageView mboundView0 = (AppCompatImageView) bindings[1];
        this.iconView = mboundView0;
        mboundView0.setTag(null);
        View view2 = (View) bindings[2];
        this.dividerView = view2;
        view2.setTag(null);
        nameView.setTag(null);
        tagContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProductTag(ProductTag productTag) {
        this.productTag = productTag;
        synchronized (this) {
            // Together with invalidateAll's bit 4 this is the only stored bit, and executeBindings
            // tests mask 5, so either one leads to a full pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long flag;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductTag productTag = this.productTag;
        int textColor = 0;
        String colorBackground = null;
        String iconUrl = null;
        String tintColor = null;
        boolean isIconOnly = false;
        int iconVisibility = 0;
        int titleColor = 0;
        boolean titleNotSet = false;
        int iconVisibility2 = 0;
        boolean iconMissing = false;
        int titleVisibility = 0;
        // The local names do not match their contents: tintColor receives the title,
        // colorBackground the color string and titleText the opaque color string.
        if ((dirtyFlags & 5) != 0) {
            if (productTag != null) {
                tintColor = productTag.getTitle();
                colorBackground = productTag.getColor();
                iconUrl = productTag.getIcon();
                isIconOnly = productTag.isIconOnlyInProductCard();
                titleText = productTag.getColorOpaque();
            } else {
                titleText = null;
            }
            // Bits 256/128, 64/32, 16384/8192, 4096/2048, 1024/512 and 16/8 each mark one side of
            // a decision; only 128 and 512 are tested again below.
            if ((dirtyFlags & 5) != 0) {
                if (isIconOnly) {
                    flag = 256;
                } else {
                    flag = 128;
                }
                dirtyFlags |= flag;
            }
            // The tag's color string becomes the name's text color and its opaque color the
            // container's background tint, both parsed by Color.parseColor.
            titleColor = Color.parseColor(colorBackground);
            if (iconUrl == null) {
                iconMissing = true;
            }
            textColor = Color.parseColor(titleText);
            if ((dirtyFlags & 5) != 0) {
                if (iconMissing) {
                    flag = 64;
                } else {
                    flag = 32;
                }
                dirtyFlags |= flag;
                if (iconMissing) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
                dirtyFlags |= flag;
            }
            // With no icon URL the icon is GONE (8); otherwise it stays VISIBLE (0).
            if (iconMissing) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
            // From here colorBackground holds the title, which later becomes the name text.
            colorBackground = tintColor;
        }
        if ((dirtyFlags & 5) != 0) {
            // The divider is shown only when the tag has an icon URL and is not icon-only; in
            // every other case it is GONE.
            if (iconMissing) {
                titleNotSet = true;
            } else {
                titleNotSet = isIconOnly;
            }
            if ((dirtyFlags & 5) != 0) {
                if (titleNotSet) {
                    flag = 4096;
                } else {
                    flag = 2048;
                }
                dirtyFlags |= flag;
            }
            if (titleNotSet) {
                iconVisibility2 = 8;
            } else {
                iconVisibility2 = 0;
            }
        }
        boolean isDividerMissing = false;
        // Despite its name, isDividerMissing here decides whether the name is hidden: bit 128
        // marks a tag that is not icon-only, which hides its name when the title is null, and an
        // icon-only tag always hides it.
        if ((dirtyFlags & 128) != 0 && colorBackground == null) {
            isDividerMissing = true;
        }
        if ((dirtyFlags & 5) != 0) {
            if (isIconOnly) {
                isDividerMissing = true;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isDividerMissing) {
                    flag = 1024;
                } else {
                    flag = 512;
                }
                dirtyFlags |= flag;
            }
        } else {
            isDividerMissing = false;
        }
        boolean isNameMissing = false;
        // Bit 512 means the previous step left the name shown, so an empty title is then enough to
        // hide it.
        if ((dirtyFlags & 512) != 0) {
            isNameMissing = colorBackground != null ? colorBackground.isEmpty() : false;
        }
        if ((dirtyFlags & 5) != 0) {
            if (isDividerMissing) {
                isNameMissing = true;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isNameMissing) {
                    flag = 16;
                } else {
                    flag = 8;
                }
                dirtyFlags |= flag;
            }
            // Example: an icon, not icon-only, title "Vegan" shows icon, divider and name;
            // icon-only with an icon shows only the icon; no icon and title "New" hides icon and
            // divider and shows the name.
            if (isNameMissing) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        }
        // All view updates sit in one block under mask 5, so a pass refreshes every view together.
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.loadImage(this.iconView, iconUrl);
            this.iconView.setVisibility(iconVisibility);
            this.dividerView.setVisibility(iconVisibility2);
            this.nameView.setVisibility(titleVisibility);
            TextBindingAdapters.setText(this.nameView, colorBackground);
            this.nameView.setTextColor(titleColor);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // container's layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tagContainer.setBackgroundTintList(ColorStateList.valueOf(textColor));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so no field change is ever acted on.
        return false;
    }

    @Override
    public void setListener(ChargedProductCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 133 is accepted, and it goes to setProductTag; any other id returns false.
        if (133 == variableId) {
            setProductTag((ProductTag) variable);
        } else {
            return false;
        }
        return true;
    }
}
