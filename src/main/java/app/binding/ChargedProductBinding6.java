/*
 * Binds a product detail card. The product supplies the title and whether it has modifiers, and a
 * CartItem supplies nutrition, amount and a color model. These go onto a scroll view, a pager with
 * dot tabs, a modifier list, several info text views and a two-colored weight/volume note.
 * setProduct and setChargedState set dirtyFlags bits 1 and 2, a change of the cart item's property
 * 162 sets bit 4, and invalidateAll sets bit 8 for the full first bind. executeBindings takes
 * these bits and writes only the view groups whose masks match. While it runs, higher bits are
 * ORed into its local copy to record which branch of a condition was taken. Only 0x8000, meaning
 * the description is non-null, is read back later.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import com.talnedor.auto.view.custom.NestedScrollableHost;
import com.rubeacon.kofekult.R;
import adapters.TextBindingAdapters;
import app.ui.DotTabSelectedListener;
import app.ui.ViewPagerUtils;
import cart.CartItem;

public final class ChargedProductBinding6 extends ChargedProductPagerBinding {
    /**
     * Maps two views that have ids but no expressions to fixed slots 14 and 15, so mapBindings can
     * place them by id.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 1 means the product was replaced or changed as a whole, 2 the cart item was replaced
     * or changed as a whole, 4 the cart item's property 162 changed, and 8 a full bind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollableHost, 14);
        viewIdToIndex.put(R.id.advancedInfoGuideline, 15);
    }

    public ChargedProductBinding6(View view, DataBindingComponent bindingComponent) {
        // The array has 16 slots: 0 to 13 come from binding tags, and 14 and 15 come from
        // viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdToIndex));
    }

    private ChargedProductBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root RelativeLayout, and slot 15 are not passed to the parent.
        super(
                bindingComponent,
                view,
                (NestedScrollView) bindings[2],
                (RecyclerView) bindings[13],
                (NestedScrollableHost) bindings[14],
                (ViewPager2) bindings[3],
                (TabLayout) bindings[4],
                (TextView) bindings[12],
                (MaterialCardView) bindings[1],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[8]
        );
        // Marks everything dirty until invalidateAll narrows the mask to 8 at the end of
        // construction.
        this.dirtyFlags = -1L;
        this.scrollView.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.pager.setTag((Object) null);
        this.tabs.setTag((Object) null);
        this.volumeText.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.weightField.setTag((Object) null);
        this.totalText.setTag((Object) null);
        this.note.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setProduct(ChargedProduct chargedProduct) {
        // The product is observed as local slot 0 and the cart item as slot 1, which matches the
        // localFieldId values in onFieldChange.
        updateRegistration(0, chargedProduct);
        this.product = chargedProduct;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 128 and 172 are the binding ids matched in setVariable.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void setChargedState(CartItem cartItem) {
        updateRegistration(1, cartItem);
        this.chargedState = cartItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChargedProduct chargedProduct = this.product;
        CartItem cartItem = this.chargedState;
        // Mask 9 is product bit 1 plus full-bind bit 8, so the title and modifier list ignore cart
        // item changes.
        long productDirty = dirty & 9L;
        String productTitle;
        int modifiersVisibility;
        if (productDirty != 0L) {
            boolean hasModifiers;
            if (chargedProduct != null) {
                hasModifiers = chargedProduct.hasModifiers();
                productTitle = chargedProduct.getTitle();
            } else {
                productTitle = null;
                hasModifiers = false;
            }
            if (productDirty != 0L) {
                // Records the branch taken: 128 with modifiers, 64 without. Neither bit is read
                // again.
                dirty |= hasModifiers ? 128L : 64L;
            }
            if (!hasModifiers) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the modifier list is hidden when the
                // product has no modifiers or is null.
                modifiersVisibility = 8;
            } else {
                modifiersVisibility = 0;
            }
        } else {
            productTitle = null;
            modifiersVisibility = 0;
        }
        double amount = 0.0;
        String title;
        boolean hasDescription;
        int detailsVisibility;
        int advancedInfoVisibility;
        int primaryColor;
        int backgroundColor;
        boolean hasVolume;
        int energyVisibility;
        int weightVisibility;
        int onBackgroundLabelColor;
        String description;
        int withAlpha;
        int onBackgroundColor;
        // Mask 0xe covers cart item bits 2 and 4 plus bit 8. Values derived from nutrition need
        // only bits 2 or 8, which is mask 0xa.
        if ((dirty & 0xeL) != 0L) {
            long stateDirty = dirty & 0xaL;
            if (stateDirty != 0L) {
                boolean hasEnergy;
                boolean hasDetails;
                boolean hasWeightOrVolume;
                boolean hasAdvancedInfo;
                if (cartItem != null) {
                    hasEnergy = cartItem.nutrition.getEnergy() != 0.0;
                    title = cartItem.nutrition.getTitle();
                    description = cartItem.nutrition.getDescription();
                    hasDetails = cartItem.hasDetails();
                    // The weight/volume row counts as present unless both are exactly 0.0. For
                    // example, weight 0.0 with volume 250.0 is present, and 0.0 with 0.0 is
                    // absent.
                    hasWeightOrVolume = !(cartItem.nutrition.getWeight() == 0.0 && cartItem.nutrition.getVolume() == 0.0);
                    // This is the OR of the weight/volume, energy and details conditions above, so
                    // the advanced block shows if any one of them holds.
                    hasAdvancedInfo = !(cartItem.nutrition.getWeight() == 0.0 && cartItem.nutrition.getVolume() == 0.0)
                            || cartItem.nutrition.getEnergy() != 0.0 || cartItem.hasDetails();
                } else {
                    hasWeightOrVolume = false;
                    hasEnergy = false;
                    title = null;
                    description = null;
                    hasDetails = false;
                    hasAdvancedInfo = false;
                }
                if (stateDirty != 0L) {
                    dirty |= hasEnergy ? 2048L : 1024L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= hasDetails ? 32L : 16L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= hasWeightOrVolume ? 8192L : 4096L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= hasAdvancedInfo ? 131072L : 65536L;
                }
                energyVisibility = hasEnergy ? 0 : 8;
                hasDescription = description != null;
                detailsVisibility = hasDetails ? 0 : 8;
                weightVisibility = hasWeightOrVolume ? 0 : 8;
                advancedInfoVisibility = hasAdvancedInfo ? 0 : 8;
                if ((dirty & 0xaL) != 0L) {
                    if (hasDescription) {
                        // 0x8000 marks a non-null description. The isEmpty check further down runs
                        // only when this bit is set.
                        dirty |= 0x8000L;
                    } else {
                        dirty |= 0x4000L;
                    }
                }
            } else {
                // When only bit 4 is set, these fallbacks are never shown, because their views are
                // written only under mask 0xa.
                weightVisibility = 0;
                advancedInfoVisibility = 0;
                energyVisibility = 0;
                title = null;
                description = null;
                detailsVisibility = 0;
                hasDescription = false;
            }
            ColorModel colorModel;
            // Amount, hasVolume and the color model are read on any cart item change, including a
            // property-162-only change. That lets the note be rebuilt with a new amount.
            if (cartItem != null) {
                amount = cartItem.amount;
                hasVolume = cartItem.nutrition.volume != 0.0;
                colorModel = cartItem.colorModel;
            } else {
                hasVolume = false;
                colorModel = null;
            }
            if (colorModel != null) {
                primaryColor = colorModel.getPrimaryColor();
                onBackgroundColor = colorModel.getOnBackgroundColor();
            } else {
                primaryColor = 0;
                onBackgroundColor = 0;
            }
            // Background and label colors are needed only by views written under mask 0xa, so a
            // bit-4-only pass leaves them at 0.
            if ((dirty & 0xaL) != 0L) {
                if (colorModel != null) {
                    backgroundColor = colorModel.getBackgroundColor();
                    onBackgroundLabelColor = colorModel.getOnBackgroundLabelColor();
                } else {
                    backgroundColor = 0;
                    onBackgroundLabelColor = 0;
                }
                // The tab strip is tinted with the background color at half alpha.
                withAlpha = ColorModel.getWithAlpha(backgroundColor, 0.5F);
            } else {
                withAlpha = 0;
                backgroundColor = 0;
                onBackgroundLabelColor = 0;
            }
        } else {
            energyVisibility = 0;
            primaryColor = 0;
            onBackgroundColor = 0;
            onBackgroundLabelColor = 0;
            advancedInfoVisibility = 0;
            backgroundColor = 0;
            description = null;
            title = null;
            withAlpha = 0;
            detailsVisibility = 0;
            hasDescription = false;
            hasVolume = false;
            weightVisibility = 0;
        }
        boolean showDescription;
        if ((dirty & 0x8000L) != 0L) {
            // The description shows only when it is non-null and non-empty. For example, null
            // leaves 0x8000 clear (false), "" fails isEmpty (false), and any other text gives
            // true.
            showDescription = !(description != null ? description.isEmpty() : false);
        } else {
            showDescription = false;
        }
        long stateDirty = dirty & 0xaL;
        int descriptionVisibility;
        if (stateDirty != 0L) {
            if (!hasDescription) {
                showDescription = false;
            }
            if (stateDirty != 0L) {
                dirty |= showDescription ? 512L : 256L;
            }
            // With no cart item, showDescription stays false, so the subtitle becomes GONE.
            descriptionVisibility = showDescription ? 0 : 8;
        } else {
            descriptionVisibility = 0;
        }
        if ((dirty & 9L) != 0L) {
            // The product title is stored as the scroll view's tag, not shown as text.
            this.scrollView.setTag(productTitle);
            this.itemList.setVisibility(modifiersVisibility);
        }
        // Pager setup depends on no variable, so it runs only on a full bind.
        if ((dirty & 8L) != 0L) {
            ViewPagerUtils.disableOverscroll(this.pager);
            ViewPagerUtils.setPageSpacing(this.pager, 16.0f, 0.0f);
        }
        if ((dirty & 0xaL) != 0L) {
            // A View's setBackgroundTintList exists from API 21, so older devices keep their
            // default backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tabs.setBackgroundTintList(ColorStateList.valueOf(withAlpha));
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            TabLayout tabs = this.tabs;
            tabs.addOnTabSelectedListener(new DotTabSelectedListener(tabs, primaryColor, onBackgroundLabelColor));
            // volumeText, quantityText and weightField all follow the details flag. priceText
            // follows energy, and note follows the weight/volume flag.
            this.volumeText.setVisibility(detailsVisibility);
            TextBindingAdapters.setText(this.subtitleView, description);
            this.subtitleView.setTextColor(onBackgroundLabelColor);
            this.subtitleView.setVisibility(descriptionVisibility);
            this.contentLayout.setVisibility(advancedInfoVisibility);
            this.priceText.setVisibility(energyVisibility);
            this.quantityText.setVisibility(detailsVisibility);
            this.weightField.setVisibility(detailsVisibility);
            // totalText shows the nutrition title, and subtitleView shows the nutrition
            // description.
            TextBindingAdapters.setText(this.totalText, title);
            this.totalText.setTextColor(onBackgroundColor);
            this.note.setVisibility(weightVisibility);
        }
        // Runs for bits 2, 4 or 8. It rebuilds the whole note text each time, so nothing is
        // appended twice.
        if ((dirty & 0xeL) != 0L) {
            TextView textView = this.note;
            Context context = textView.getContext();
            SpannableString label;
            SpannableString value;
            // The amount is shown in grams unless the product has a volume
            if (!hasVolume) {
                label = new SpannableString(context.getString(R.string.weight));
                // The format starts with a newline, which puts the value on a line under the
                // label. The amount is passed as a Double, so the format resource needs a
                // floating-point specifier.
                String format = "\n" + context.getString(R.string.grams_format);
                value = new SpannableString(String.format(format, Double.valueOf(amount)));
            } else {
                label = new SpannableString(context.getString(R.string.volume));
                String format = "\n" + context.getString(R.string.milliliters_format);
                value = new SpannableString(String.format(format, Double.valueOf(amount)));
            }
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The label is drawn in the on-background
            // color and the value in the primary color.
            label.setSpan(new ForegroundColorSpan(onBackgroundColor), 0, label.length(), 33);
            value.setSpan(new ForegroundColorSpan(primaryColor), 0, value.length(), 33);
            // setText followed by append keeps both spanned parts, each with its own color, in one
            // TextView.
            textView.setText(label);
            textView.append(value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside every mask used in executeBindings (9, 0xe, 0xa and 8), so a full
            // bind refreshes all views.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // localFieldId 1 is the cart item: field 0, the whole object, sets bit 2, field 162 sets
        // bit 4, and other fields are ignored. localFieldId 0 is the product, where only field 0
        // counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CartItem cartItem = (CartItem) object;
            if (fieldId != 0) {
                if (fieldId != 162) {
                    return handled;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ChargedProduct chargedProduct = (ChargedProduct) object;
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
        if (128 == variableId) {
            setProduct((ChargedProduct) variable);
        } else if (172 == variableId) {
            setChargedState((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
