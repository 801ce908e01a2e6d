/*
 * Shows one of three shimmer placeholder layouts, each included as a child binding, according to
 * the categories screen mode of the bound state. setSkeletonState and observable changes set bits
 * in mDirtyFlags. executeBindings reads the mode, makes the matching child visible and the other
 * two gone, then runs the children's own pending bindings. invalidateAll, hasPendingBindings and
 * executeBindings also reach the three children, so the parent and its includes refresh together.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnedor.auto.model.object.menu.CategoryMode;
import com.rubeacon.kofekult.R;

import app.menu.CategoryHandler;
import app.menu.MenuViewModel;

public final class MenuShimmerBinding extends ShimmerPlaceholderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-work bits: 0x1 the state object, 0x2, 0x4 and 0x8 the list, header and footer child
     * bindings, 0x10 observed field 23, and 0x20 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four bindings in total: the root at index 0 includes three layouts whose bindings land
        // at indices 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"menu_boxcard_list_shimmer_layout", "menu_card_list_shimmer_layout", "menu_small_card_list_shimmer_layout"}, new int[] {1, 2, 3}, new int[] {R.layout.menu_boxcard_list_shimmer_layout, R.layout.menu_card_list_shimmer_layout, R.layout.menu_small_card_list_shimmer_layout});
    }

    public MenuShimmerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private MenuShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 (box card list) becomes headerSkeleton, index 2 (card list) becomes
        // listSkeleton, and index 3 (small card list) becomes footerSkeleton.
        super(bindingComponent, root, (ColorOnlyBinding) bindings[1], (ColorThemeBinding) bindings[2], (ColorBinding3) bindings[3], (ShimmerFrameLayout) bindings[0]);
        if (super.headerSkeleton != null) {
            // Making each child a contained binding routes its rebind requests through this
            // parent.
            setContainedBinding(super.headerSkeleton);
        }
        if (super.listSkeleton != null) {
            setContainedBinding(super.listSkeleton);
        }
        if (super.footerSkeleton != null) {
            setContainedBinding(super.footerSkeleton);
        }
        super.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit alone; mask 0x31 contains 0x20, so the next pass
            // recomputes the visibilities.
            mDirtyFlags = 0x20;
        }
        super.headerSkeleton.invalidateAll();
        super.listSkeleton.invalidateAll();
        super.footerSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked too, because their pending work runs inside this binding's
        // executeBindings.
        if (super.headerSkeleton.hasPendingBindings()) {
            return true;
        }
        if (super.listSkeleton.hasPendingBindings()) {
            return true;
        }
        if (super.footerSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int mutableIndex, Object viewModel, int fieldId) {
        // Slot 0 is the state object; slots 1, 2 and 3 are the list, header and footer child
        // bindings.
        switch (mutableIndex) {
            case 0 :
                return onChangeSkeletonState((MenuViewModel) viewModel, fieldId);
            case 1 :
                return onChangeListSkeleton((ColorThemeBinding) viewModel, fieldId);
            case 2 :
                return onChangeHeaderSkeleton((ColorOnlyBinding) viewModel, fieldId);
            case 3 :
                return onChangeFooterSkeleton((ColorBinding3) viewModel, fieldId);
        }
        return false;
    }

    private boolean onChangeSkeletonState(MenuViewModel SkeletonState, int fieldId) {
        // Field id 0 marks the whole state (0x1) and field id 23 sets 0x10; both fall inside the
        // visibility mask 0x31.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListSkeleton(ColorThemeBinding d, int fieldId) {
        // A child's change sets its own bit, which the 0x31 mask does not test; the child's views
        // are updated by executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderSkeleton(ColorOnlyBinding d, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterSkeleton(ColorBinding3 d, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps flags set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int boxVisibility = 0;
        int regularVisibility = 0;
        int smallVisibility = 0;
        CategoryHandler SkeletonState = mSkeletonState;

        if ((dirtyFlags & 0x31L) != 0) {
            CategoryMode categoriesScreenMode = null;
            if (SkeletonState != null) {
                // A null state leaves the mode null, so all three checks below are false and every
                // placeholder is hidden.
                categoriesScreenMode = SkeletonState.menuConfig.getCategoriesScreenMode();
            }
            // The three modes are distinct enum values, so at most one placeholder is visible;
            // TYPE_SMALL, for example, gives box GONE, regular GONE and small VISIBLE.
            boolean isBox = categoriesScreenMode == CategoryMode.TYPE_BOX;
            boolean isSmall = categoriesScreenMode == CategoryMode.TYPE_SMALL;
            boolean isRegular = categoriesScreenMode == CategoryMode.TYPE_REGULAR;

            if ((dirtyFlags & 0x31L) != 0) {
                if (isBox) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (isSmall) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (isRegular) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            boxVisibility = isBox ? View.VISIBLE : View.GONE;
            smallVisibility = isSmall ? View.VISIBLE : View.GONE;
            regularVisibility = isRegular ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The header shows the box layout, the list the regular layout and the footer the
            // small layout.
            this.headerSkeleton.getRoot().setVisibility(boxVisibility);
            this.listSkeleton.getRoot().setVisibility(regularVisibility);
            this.footerSkeleton.getRoot().setVisibility(smallVisibility);
        }
        // The children run their pending bindings after the visibilities are set, whether or not
        // this pass changed them.
        executeBindingsOn(super.headerSkeleton);
        executeBindingsOn(super.listSkeleton);
        executeBindingsOn(super.footerSkeleton);
    }

    @Override
    public final void setSkeletonState(MenuViewModel SkeletonState) {
        // Registers slot 0 so changes on the new state reach onChangeSkeletonState.
        updateRegistration(0, SkeletonState);
        this.mSkeletonState = SkeletonState;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 100, the id setSkeletonState notifies, is accepted.
        if (100 == variableId) {
            setSkeletonState((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
