/*
 * Binds a promo-code card (a card view plus title, key and status texts) to two variables: a
 * PromoCode that gives the text and a PromoCodeHost that gives the colors. Setting either one
 * marks its own dirty bit and schedules a pass. executeBindings then updates only the texts, only
 * the colors, or both, according to the bits. Only the host is observed for later changes; the
 * PromoCode is read as a plain value.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.promo.PromoCode;
import com.rubeacon.kofekult.R;
import promocode.PromoCodeHost;

public final class PromoCardBinding extends PromoCodeBinding {

    /**
     * Bits, guarded by this: 0x1 means the host was set or changed, 0x2 that the promo code was
     * set, and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1;

    public final MaterialCardView card;
    public final TextView titleText;

    public PromoCardBinding(View promo_search_result_item, DataBindingComponent bindingComponent) {
        this(bindingComponent, promo_search_result_item,
                ViewDataBinding.mapBindings(bindingComponent, promo_search_result_item, 4, null, null));
    }

    private PromoCardBinding(DataBindingComponent bindingComponent, View promo_search_result_item, Object[] bindings) {
        super(bindingComponent, promo_search_result_item, (TextView) bindings[1], (TextView) bindings[2]);

        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.keyText.setTag(null);
        this.statusText.setTag(null);

        promo_search_result_item.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPromoCode(PromoCode promoCode) {
        // There is no updateRegistration here, so later changes inside the same PromoCode object
        // go unseen; only calling setPromoCode again rebinds the texts.
        this.promoCode = promoCode;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void setPromo(PromoCodeHost promo) {
        // Slot 0 observes the host, so its change notifications set 0x1 through onChangePromo.
        updateRegistration(0, promo);
        this.promo = promo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        String key = null;
        String status = null;
        PromoCode promoCode = this.promoCode;
        BaseColorViewModel promo = this.promo;
        ColorModel colorModel = null;
        int surfaceColor = 0;
        int onSurfaceColor = 0;
        int primaryColor = 0;

        // Mask 0x6 matches a promo code change or a full invalidation. A null promo code leaves
        // all three strings null, and the texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (promoCode != null) {
                title = promoCode.getTitle();
                status = promoCode.getStatus();
                key = promoCode.getKey();
            }
        }
        // Mask 0x5 matches a host change or a full invalidation; a missing host or color model
        // leaves all colors 0. Example: setPromoCode alone sets 0x2, and 0x2 & 0x5 = 0, so colors
        // are skipped while the texts update.
        if ((dirtyFlags & 0x5L) != 0) {
            if (promo != null) {
                colorModel = promo.colorModel;
            }
            if (colorModel != null) {
                surfaceColor = colorModel.getSurfaceColor();
                onSurfaceColor = colorModel.getOnSurfaceColor();
                primaryColor = colorModel.getPrimaryColor();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The card's background tint is applied only on API 21 and up, where
            // setBackgroundTintList exists.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
            int[][] states = ViewBindings.enabledStates;
            this.titleText.setTextColor(onSurfaceColor);
            this.keyText.setTextColor(onSurfaceColor);
            // The status text takes the primary color, while the title and key take the on-surface
            // color.
            this.statusText.setTextColor(primaryColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, key);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 0x4, which passes both 0x5 and 0x6, so a full pass
            // refreshes texts and colors.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dataBinding, Object obj, int fieldId) {
        switch(dataBinding) {
        case 0 :
            return onChangePromo((PromoCodeHost) obj, fieldId);
        }
        return false;
    }

    private boolean onChangePromo(PromoCodeHost ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts variable ids 139 (promo code) and 172 (host); any other id returns false.
        if (139 == variableId) {
            setPromoCode((PromoCode) variable);
        } else if (172 == variableId) {
            setPromo((PromoCodeHost) variable);
        } else {
            return false;
        }
        return true;
    }
}
