/*
 * Binds the venues container screen to a VenuesViewModel held in item: a root constraint layout, a
 * clickable card with an image, a map container and an included venues_layout. The included layout
 * has its own binding, which this one contains; it is invalidated, checked for pending work and
 * executed together with this binding. Colors come from the view model's color model. A click on
 * the card reaches selectIndex, which asks the view model to load the location.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.venues.VenuesViewModel;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;
import app.viewmodel2.BaseColorViewModel;
import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;
import listeners.ClickListener;

public final class VenuesContainerBinding extends FrameImageBinding implements ClickListener.IndexCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; the root at index 0 includes venues_layout, whose binding
        // lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"venues_layout"},
            new int[] {3},
            new int[] {R.layout.venues_layout});
        sViewsWithIds = new SparseIntArray();
        // mapContainer has an id but no binding expression and is mapped to index 4.
        sViewsWithIds.put(R.id.mapContainer, 4);
    }

    /**
     * Bits, guarded by this: 0x1 means the included layout changed, 0x2 that the item was set or
     * changed, and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1;

    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickHandler;

    public VenuesContainerBinding(View FragmentVenuesContainer, DataBindingComponent bindingComponent) {
        this(bindingComponent, FragmentVenuesContainer,
                ViewDataBinding.mapBindings(bindingComponent, FragmentVenuesContainer, 5, sIncludes, sViewsWithIds));
    }

    private VenuesContainerBinding(DataBindingComponent bindingComponent, View FragmentVenuesContainer, Object[] bindings) {
        // The superclass receives the map container (index 4), the image (index 2) and the
        // included binding (index 3).
        super(bindingComponent, FragmentVenuesContainer, (FrameLayout) bindings[4], (ImageView) bindings[2], (PagerBinding) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.imageView.setTag(null);

        ViewDataBinding included = this.venuesLayout;
        if (included != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            setContainedBinding(included);
        }
        FragmentVenuesContainer.setTag(R.id.dataBinding, this);
        // This is the only click listener, id 1, so selectIndex does not look at the id.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(VenuesViewModel CheckoutViewModel) {
        // Slot 1 observes the item; slot 0 belongs to the included binding.
        updateRegistration(1, CheckoutViewModel);
        this.item = CheckoutViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorModel colorModel = null;
        int CheckoutColorsColorOnBackground = 0;
        BaseColorViewModel CheckoutColors = this.item;
        int CheckoutColorsColorBackground = 0;

        // Mask 0x6 matches an item change or a full invalidation; a null item or color model
        // leaves both colors 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (CheckoutColors != null) {
                colorModel = CheckoutColors.colorModel;
            }
            if (colorModel != null) {
                CheckoutColorsColorBackground = colorModel.getBackgroundColor();
                CheckoutColorsColorOnBackground = colorModel.getOnBackgroundColor();
            }
        }
        // Inset handling and the card's click listener are set up only on full-invalidation
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsHelper.requestInsets(this.rootLayout);
            this.cardView.setOnClickListener(this.clickHandler);
            InsetsHelper.applyWindowInsets(this.cardView, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
              // setBackgroundTintList needs API 21.
              this.cardView.setBackgroundTintList(ColorStateList.valueOf(CheckoutColorsColorBackground));
            }
            int[][] states = ViewBindings.enabledStates;
            ViewBindings.setImageTint(this.imageView, CheckoutColorsColorOnBackground);
        }
        // Runs on every pass, whatever the bits, so the included layout applies its own pending
        // work right after this binding's.
        executeBindingsOn(venuesLayout);
    }

    @Override
    public final void selectIndex(int sourceId) {
        VenuesViewModel item = this.item;
        boolean itemJavaLangObjectNull = (item == null);
        // Does nothing while no item is set.
        if (!itemJavaLangObjectNull) {
            item.loadLocation();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here too.
        if (venuesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidation is passed on to the included binding, so both do a full pass.
        venuesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dataBinding, Object obj, int fieldId) {
        // Slot 0 is the included binding and slot 1 the item; any other slot returns false.
        switch(dataBinding) {
        case 0 :
            return onChangeVenuesLayout((PagerBinding) obj, fieldId);
        case 1 :
            return onChangeItem((VenuesViewModel) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeVenuesLayout(PagerBinding ViewModel, int fieldId) {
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

    private boolean onChangeItem(VenuesViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 171 is the only variable id this binding accepts.
        if (171 == variableId) {
            setItem((VenuesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
