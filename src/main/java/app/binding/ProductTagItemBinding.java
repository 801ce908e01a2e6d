/*
 * Binds one product tag chip in a filter-tags list. The icon, separator and title come from the
 * ProductTag, the chip background takes the tag's opaque colour, and a foreground tint in the tag
 * colour marks the tag as activated. Three variables feed it: tagList, a ValueBinding observed in
 * slot 0; the TaggedPanel view model, observed in slot 1; and productTag, which is set directly
 * and not observed. A chip click calls selectIndex, which logs the event and flips the tag's
 * activation. It then pushes the tag into its cached ValueBinding and recomputes whether the panel
 * has any selection.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnedor.auto.model.object.menu.ProductTag;
import com.rubeacon.kofekult.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.TextBindingAdapters;
import app.ui.ViewBindings;
import ui.field.ValueBinding;
import app.panel.TaggedPanel;
import basket.ui.ForegroundTracker;
import basket.ui.AnalyticsTracker;
import app.checkout.EntryCollector;
import listeners.ClickListener;

public final class ProductTagItemBinding extends ProductTagBinding implements ClickListener.IndexCallback {

    /**
     * Bits: 1 new tagList, 2 new view model, 4 new productTag, 8 a field-166 change in the
     * tagList, 16 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView iconView;
    public final View separatorView;
    /**
     * Attached to the chip layout on a full refresh; selectIndex does not check the index it
     * passes.
     */
    public final ClickListener timeTypeClickListener;

    public ProductTagItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ProductTagItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (LinearLayout) bindings[0]);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.separatorView = (View) bindings[2];
        this.separatorView.setTag(null);
        this.titleView.setTag(null);
        this.tagsLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.timeTypeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTagList(ValueBinding<ProductTag> valueBinding) {
        // The slot 0 registration delivers the ValueBinding's property changes, field id 166
        // included, to onFieldChange.
        updateRegistration(0, valueBinding);
        this.tagList = valueBinding;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setProductTag(ProductTag productTag) {
        // productTag gets no registration, so the binding learns of a new tag only through this
        // setter.
        this.productTag = productTag;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public final void setViewModel(TaggedPanel taggedPanel) {
        // The slot 1 registration delivers the panel's property changes to onFieldChange.
        updateRegistration(1, taggedPanel);
        this.viewModel = taggedPanel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            TaggedPanel taggedPanel = (TaggedPanel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        ValueBinding valueBinding = (ValueBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            if (fieldId != 166) {
                return z;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductTag productTag = this.productTag;
        ValueBinding<ProductTag> valueBinding = this.tagList;
        ProductTag boundTag = null;
        int titleVisibility = 0;
        String color;
        boolean titleIsNull;
        int tagColor;
        int opaqueColor;
        int iconVisibility;
        String title;
        String icon;
        // Mask 20 (new productTag or full refresh) reads the tag's title, colours and icon;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if ((j & 20) != 0) {
            String colorOpaque;
            if (productTag != null) {
                title = productTag.getTitle();
                color = productTag.getColor();
                icon = productTag.getIcon();
                colorOpaque = productTag.getColorOpaque();
            } else {
                title = null;
                color = null;
                icon = null;
                colorOpaque = null;
            }
            titleIsNull = title == null;
            tagColor = Color.parseColor(color);
            boolean iconIsNull = icon == null;
            opaqueColor = Color.parseColor(colorOpaque);
            // Bits 512 to 4096 only record these branch choices in the local j.
            if (titleIsNull) {
                j |= 4096;
            } else {
                j |= 2048;
            }
            if (iconIsNull) {
                j |= 1024;
            } else {
                j |= 512;
            }
            // A null icon hides both the icon and the separator (8 is View.GONE).
            iconVisibility = iconIsNull ? 8 : 0;
        } else {
            title = null;
            icon = null;
            color = null;
            iconVisibility = 0;
            opaqueColor = 0;
            titleIsNull = false;
            tagColor = 0;
        }
        boolean activated;
        // Mask 29 covers every bit except 2, so a new view model alone changes nothing on screen;
        // the model is used only when the chip is clicked.
        if ((29 & j) != 0) {
            if (valueBinding != null) {
                boundTag = valueBinding.getValue();
            }
            // Activation comes from the ValueBinding's current value, not from productTag, so the
            // highlight follows what selectIndex pushes into the cached ValueBinding.
            activated = boundTag != null ? boundTag.isActivated() : false;
            if (activated) {
                j |= 256;
            } else {
                j |= 128;
            }
        } else {
            activated = false;
        }
        // When activated, the colour is parsed again from the tag; otherwise the value parsed
        // above is reused, which is 0 when mask 20 did not run. Example: a field-166 change gives
        // j = 8, so an inactive tag ends with a transparent tint and an active one parses the tag
        // colour.
        int textColor = (j & 256) != 0 ? Color.parseColor(productTag != null ? productTag.getColor() : color) : tagColor;
        boolean titleIsEmpty = (j & 2048) != 0 && title != null ? title.isEmpty() : false;
        // An inactive tag gets a fully transparent foreground tint
        int foregroundColor = (j & 29) != 0 ? activated ? textColor : Color.argb(0, 0, 0, 0) : 0;
        if ((j & 20) != 0) {
            // A null title is treated like an empty one, and either hides the title view.
            if (titleIsNull) {
                titleIsEmpty = true;
            }
            if (titleIsEmpty) {
                j |= 64;
            } else {
                j |= 32;
            }
            if (titleIsEmpty) {
                titleVisibility = 8;
            }
        }
        if ((j & 20) != 0) {
            ViewBindings.loadImage(this.iconView, icon);
            this.iconView.setVisibility(iconVisibility);
            this.separatorView.setVisibility(iconVisibility);
            TextBindingAdapters.setText(this.titleView, title);
            this.titleView.setTextColor(textColor);
            this.titleView.setVisibility(titleVisibility);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tagsLayout.setBackgroundTintList(ColorStateList.valueOf(opaqueColor));
            }
        }
        if ((j & 16) != 0) {
            this.tagsLayout.setOnClickListener(this.timeTypeClickListener);
        }
        if ((j & 29) != 0) {
            View tagsLayout = this.tagsLayout;
            int[][] stateSets = ViewBindings.enabledStates;
            // The foreground tint carries the activation state: the tag colour when active,
            // transparent when not.
            tagsLayout.setForegroundTintList(ColorStateList.valueOf(foregroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        ProductTag productTag = this.productTag;
        TaggedPanel taggedPanel = this.viewModel;
        if (taggedPanel != null) {
            // productTag must be set before the chip is clicked. The event is chosen from the
            // state before the toggle, so clicking an activated tag logs a deactivation.
            boolean isActivated = productTag.isActivated();
            AnalyticsTracker tagEventHandler = taggedPanel.handler;
            if (isActivated) {

                // The panel's handler must be a ForegroundTracker, or this cast throws
                // ClassCastException.
                ForegroundTracker foregroundTracker = (ForegroundTracker) tagEventHandler;
                ArrayMap arrayMap = new ArrayMap(2);
                arrayMap.put("meta_tag", "filter_tags_dialog");
                arrayMap.put("filter_tag_title", productTag.getTitle());

                foregroundTracker.analytics.logEvent("main_menu_filter_tags_dialog_on_tag_deactivated", arrayMap);
            } else {

                ForegroundTracker foregroundTracker = (ForegroundTracker) tagEventHandler;
                ArrayMap arrayMap = new ArrayMap(2);
                arrayMap.put("meta_tag", "filter_tags_dialog");
                arrayMap.put("filter_tag_title", productTag.getTitle());

                foregroundTracker.analytics.logEvent("main_menu_filter_tags_dialog_on_tag_activated", arrayMap);
            }
            productTag.setActivated(!productTag.isActivated());
            HashMap productTagCache = taggedPanel.productTagCache;
            // The cache is keyed by the tag's hashCode as a string. When an entry is found, its
            // value is replaced and field id 166 is raised, which a binding observing that
            // ValueBinding in slot 0 turns into bit 8 and a foreground refresh.
            ValueBinding valueBinding = (ValueBinding) productTagCache.get(String.valueOf(productTag.hashCode()));
            if (valueBinding != null) {
                valueBinding.field.setValue(productTag);
                valueBinding.notifyPropertyChanged(166);

            }
            ArrayList arrayList = new ArrayList();
            // hasSelection becomes true when the EntryCollector pass adds at least one entry to
            // the list, and field id 63 is then raised on the panel.
            productTagCache.forEach(new EntryCollector(1, arrayList));
            taggedPanel.hasSelection = !arrayList.isEmpty();
            taggedPanel.notifyPropertyChanged(63);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three variable ids are accepted, each routed to its setter; any other returns false.
        if (61 == variableId) {
            setTagList((ValueBinding<ProductTag>) variable);
        } else if (133 == variableId) {
            setProductTag((ProductTag) variable);
        } else if (172 == variableId) {
            setViewModel((TaggedPanel) variable);
        } else {
            return false;
        }
        return true;
    }
}
