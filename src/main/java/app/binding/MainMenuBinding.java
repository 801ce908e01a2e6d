/*
 * Binds the main menu screen: an app bar with an avatar and header text, a tab layout, a scrolling
 * list, and five included child bindings. One MenuViewModel drives it, and each observed property
 * index of the model sets its own dirty bit so a rebind touches only the affected views. The
 * wallet repository's active flag controls the visibility and margins of one child. The menu mode
 * together with the filtered categories controls the tab layout, a news flag toggles another
 * child, and the color model tints the header. The child bindings are invalidated, checked and
 * executed together with this one, and they execute after this binding's own view updates.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.menu.MenuViewModel;
import app.ui.ViewBindings;
import app.ui.InsetsHelper;
import app.ui.InsetsHeightListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.MenuMode;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import java.util.List;

public final class MainMenuBinding extends ShopBinding {

    public final View headerBackdrop;
    public final ConstraintLayout containerLayout;
    public final TextView headerTextView;
    public final SingleItemBinding pointCardInclude;
    /**
     * Bit 1 marks a model change; bits 0x20, 0x40, 0x80 and 0x100 mark model property indices 86,
     * 77, 152 and 153; bit 0x200 marks a full refresh. Bits 2 to 16 mark changes in the child
     * bindings. Higher bits are only set inside executeBindings, to record which branch was taken.
     */
    public long dirtyFlags = -1L;

    public MainMenuBinding(View itemView, DataBindingComponent bindingInfo) {
        this(itemView, bindingInfo, mapBindings(bindingInfo, itemView, 13, sIncludes, null));
    }

    /**
     * Slots 0, 1, 4, 5, 7, 8, 10, 11 and 12 go to the superclass. Slots 2, 3, 6 and 9 are kept
     * here. Slots 8 to 12 hold the child bindings built from the included layouts.
     */
    private MainMenuBinding(View itemView, DataBindingComponent bindingInfo, Object[] bindings) {
        super(bindingInfo, itemView, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (ShapeableImageView) bindings[4], (FadeRecyclerView) bindings[7], (ButtonCardBinding) bindings[11], (ShimmerPlaceholderBinding) bindings[12], (ImageItemBinding) bindings[10], (PagerItemBindingBase) bindings[8], (TabLayout) bindings[5]);

        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.avatarView.setTag(null);
        this.pointCardInclude = (SingleItemBinding) bindings[9];
        // setContainedBinding ties each child to this binding, so the child follows this binding's
        // lifecycle.
        setContainedBinding(this.pointCardInclude);

        this.containerLayout = (ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.headerTextView = (TextView) bindings[3];
        this.headerTextView.setTag(null);
        this.headerBackdrop = (View) bindings[6];
        this.headerBackdrop.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.tabBinding);

        this.tabLayout.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * For parent slot 0 the included layouts fill slots 11 and 12, for slot 1 they fill slots 9
     * and 10, and for slot 2 they fill slot 8. mapBindings uses this table to build those child
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    static {
        sIncludes.setIncludes(0, new String[]{"menu_loading_failed_card", "menu_shimmer_layout"}, new int[]{11, 12}, new int[]{R.layout.menu_loading_failed_card, R.layout.menu_shimmer_layout});
        sIncludes.setIncludes(1, new String[]{"search_and_filter", "point_card"}, new int[]{9, 10}, new int[]{R.layout.search_and_filter, R.layout.point_card});
        sIncludes.setIncludes(2, new String[]{"promobanner_feed_layout"}, new int[]{8}, new int[]{R.layout.promobanner_feed_layout});
    }

    @Override
    public final void setModel(MenuViewModel model) {
        // Registering the model as local field 0 sends its property notifications to
        // onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The screen counts as pending if its own flags or any child's flags are set. The check
        // stops at the first one found.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pointCardInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 matches every mask in executeBindings. The children are invalidated too,
            // so the whole screen redraws.
            this.dirtyFlags = 512L;
        }
        this.tabBinding.invalidateAll();
        this.pointCardInclude.invalidateAll();
        this.contentBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObj, int index) {
        boolean didSet = true;
        // For the model, index 0 marks bit 1, and indices 86, 77, 152 and 153 each mark their own
        // bit. Unknown indices return false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                MenuViewModel objModel = (MenuViewModel) fieldObj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    didSet = true;
                } else if (index == 86) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    didSet = true;
                } else if (index == 77) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    didSet = true;
                } else if (index == 152) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    didSet = true;
                } else if (index == 153) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    didSet = true;
                } else didSet = false;

                return didSet;
            // Local fields 1 to 4 mark bits 2, 4, 8 and 16 when a child reports index 0. None of
            // the masks in executeBindings includes these bits; the children update themselves
            // through executeBindingsOn.
            case 1:
                PagerItemBindingBase objViewModel1 = (PagerItemBindingBase) fieldObj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    didSet = true;
                } else didSet = false;

                return didSet;
            case 2:
                ImageItemBinding objViewModel2 = (ImageItemBinding) fieldObj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    didSet = true;
                } else didSet = false;

                return didSet;
            case 3:
                ShimmerPlaceholderBinding objViewModel = (ShimmerPlaceholderBinding) fieldObj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    didSet = true;
                } else didSet = false;

                return didSet;
            case 4:
                ButtonCardBinding objViewModel3 = (ButtonCardBinding) fieldObj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    didSet = true;
                } else didSet = false;

                return didSet;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made during the view
            // updates stays pending for the next pass.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuViewModel local6 = this.model;
        ColorModel color = null;
        boolean walletEnabled;
        boolean hasMixedCategories;
        int tabLayoutVisibility;
        String infoImageUrl;
        int onHeaderSectionColor;
        int headerSectionColor;
        int tabBindingVisibility;
        int contentVisibility;
        int marginTop;
        int backgroundColor;
        // Mask 0x3e1 covers every bit that depends on the model. Without any of them, every
        // derived value keeps its default and the matching view updates are skipped.
        if ((0x3e1L & dirtyFlagsLocal) != 0L) {
            if ((dirtyFlagsLocal & 0x381L) != 0L) {
                if (local6 != null) {
                    walletEnabled = local6.walletRepository.active;
                } else {
                    walletEnabled = false;
                }
                // Mask 0x281 covers a model change, property 152 or a full refresh. Only these
                // recompute the child's visibility and its top margin.
                if ((dirtyFlagsLocal & 0x281L) != 0L) {
                    long withVisibility;
                    long withMargin;
                    if (walletEnabled) {
                        withVisibility = dirtyFlagsLocal | 0x2000L;
                        withMargin = 2097152L;
                    } else {
                        withVisibility = dirtyFlagsLocal | 0x1000L;
                        withMargin = 1048576L;
                    }
                    dirtyFlagsLocal = withVisibility | withMargin;
                }
                if ((dirtyFlagsLocal & 0x381L) != 0L) {
                    if (walletEnabled) {
                        dirtyFlagsLocal |= 0x8000L;
                    } else {
                        dirtyFlagsLocal |= 0x4000L;
                    }
                }
                // When the wallet is active the child is visible (0) with a top margin of 16 dp.
                // Otherwise it is View.GONE (8) with no top margin.
                if ((dirtyFlagsLocal & 0x281L) != 0L) {
                    if (walletEnabled) {
                        contentVisibility = 0;
                    } else {
                        contentVisibility = 8;
                    }
                    if (walletEnabled) {
                        marginTop = 16;
                    } else {
                        marginTop = 0;
                    }
                } else {
                    contentVisibility = 0;
                    marginTop = 0;
                }
            } else {
                walletEnabled = false;
                contentVisibility = 0;
                marginTop = 0;
            }
            long mixedFlags = dirtyFlagsLocal & 0x301L;
            // The tab layout is shown only when the menu mode is TYPE_MIXED and the categories for
            // the model's category key are not empty after being filtered by the current venue and
            // the active tags.
            if (mixedFlags != 0L) {
                if (local6 != null && local6.getMenuMode() == MenuMode.TYPE_MIXED) {
                    String pointId = local6.getCategoryKey();
                    app.checkout.MenuViewModel repository = local6.menuRepository;
                    List<CategoryInfo> categories = repository.getCategories(pointId);
                    hasMixedCategories = !repository.filterCategories(repository.venueCache.current(), repository.activeTags.getValue(), categories).isEmpty();
                } else {
                    hasMixedCategories = false;
                }
                if (mixedFlags != 0L) {
                    if (hasMixedCategories) {
                        dirtyFlagsLocal |= 0x800L;
                    } else {
                        dirtyFlagsLocal |= 0x400L;
                    }
                }
                if (!hasMixedCategories) {
                    tabLayoutVisibility = 8;
                } else {
                    tabLayoutVisibility = 0;
                }
            } else {
                hasMixedCategories = false;
                tabLayoutVisibility = 0;
            }
            // The image URL is read only under mask 0x221, which is a model change, property 86 or
            // a full refresh.
            infoImageUrl = (dirtyFlagsLocal & 0x221L) != 0L && local6 != null ? local6.infoImageUrl : null;
            if ((dirtyFlagsLocal & 0x201L) != 0L) {
                if (local6 != null) {
                    color = local6.colorModel;
                }
                if (color != null) {
                    onHeaderSectionColor = color.getOnHeaderSectionColor();
                    headerSectionColor = color.getHeaderSectionColor();
                    backgroundColor = color.getBackgroundColor();
                } else {
                    onHeaderSectionColor = 0;
                    headerSectionColor = 0;
                    backgroundColor = 0;
                }
            } else {
                onHeaderSectionColor = 0;
                headerSectionColor = 0;
                backgroundColor = 0;
            }
            // The news flag (mask 0x241, which includes property 77) shows tabBinding's root when
            // it is true and sets it to View.GONE otherwise.
            long newsFlags = dirtyFlagsLocal & 0x241L;
            if (newsFlags != 0L) {
                boolean hasNews;
                if (local6 != null) {
                    hasNews = local6.hasNews;
                } else {
                    hasNews = false;
                }
                if (newsFlags != 0L) {
                    dirtyFlagsLocal |= hasNews ? 524288L : 262144L;
                }
                tabBindingVisibility = hasNews ? 0 : 8;
            } else {
                tabBindingVisibility = 0;
            }
        } else {
            color = null;
            infoImageUrl = null;
            walletEnabled = false;
            hasMixedCategories = false;
            tabLayoutVisibility = 0;
            tabBindingVisibility = 0;
            onHeaderSectionColor = 0;
            headerSectionColor = 0;
            contentVisibility = 0;
            marginTop = 0;
            backgroundColor = 0;
        }
        // Bit 0x8000 is set on every 0x381 pass where the wallet is active, so the categories are
        // computed again even when mask 0x301 missed. For example, with only property 152 changed
        // and the wallet active, the flags are 0x80. The category branch above is skipped and
        // leaves the value false, and this block restores the real result for the bottom margin.
        if ((dirtyFlagsLocal & 0x8000L) != 0L) {
            if (local6 != null) {
                if (local6.getMenuMode() == MenuMode.TYPE_MIXED) {
                    String pointId = local6.getCategoryKey();
                    app.checkout.MenuViewModel repository = local6.menuRepository;
                    List<CategoryInfo> categories = repository.getCategories(pointId);
                    hasMixedCategories = !repository.filterCategories(repository.venueCache.current(), repository.activeTags.getValue(), categories).isEmpty();
                } else {
                    hasMixedCategories = false;
                }
            }
            if ((dirtyFlagsLocal & 0x301L) != 0L) {
                if (hasMixedCategories) {
                    dirtyFlagsLocal |= 0x800L;
                } else {
                    dirtyFlagsLocal |= 0x400L;
                }
            }
        }
        long walletFlags = dirtyFlagsLocal & 0x381L;
        int marginBottom;
        if (walletFlags != 0L) {
            // The bottom margin is 8 dp only when the wallet is active and the mixed categories
            // are not empty. Otherwise it is 0.
            if (!walletEnabled) {
                hasMixedCategories = false;
            }
            if (walletFlags != 0L) {
                dirtyFlagsLocal |= hasMixedCategories ? 131072L : 65536L;
            }
            marginBottom = hasMixedCategories ? 8 : 0;
        } else {
            marginBottom = 0;
        }
        // A full refresh sets up window insets on the app bar, the coordinator, the header
        // container and the list. It also clips the avatar to its outline and attaches an insets
        // listener to the header backdrop.
        if ((0x200L & dirtyFlagsLocal) != 0L) {
            InsetsHelper.requestInsets(this.appBar);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            InsetsHelper.requestInsets(this.coordinator);
            View avatar = this.avatarView;
            int[][] states = ViewBindings.enabledStates;
            avatar.setClipToOutline(true);
            InsetsHelper.applyWindowInsets(this.containerLayout, true, false, false, false, true);
            View backdrop = this.headerBackdrop;
            InsetsHeightListener insetsListener = new InsetsHeightListener();
            ViewCompat.setOnApplyWindowInsetsListener(backdrop, insetsListener);
            InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
        }
        // The model is passed to the point card child only on a model change or a full refresh.
        // The property bits on their own do not pass it again.
        if ((0x201L & dirtyFlagsLocal) != 0L) {
            this.appBar.setBackground(new ColorDrawable(backgroundColor));
            this.pointCardInclude.setItem(local6);
            this.headerTextView.setTextColor(onHeaderSectionColor);
            ViewBindings.applyTabColors(this.tabLayout, color);
            if (getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(ColorStateList.valueOf(headerSectionColor));
                this.headerBackdrop.setBackgroundTintList(ColorStateList.valueOf(headerSectionColor));
            }
        }
        // The avatar loads the model's image URL, with the app logo drawable passed alongside it.
        if ((0x221L & dirtyFlagsLocal) != 0L) {
            ShapeableImageView avatar = this.avatarView;
            ViewBindings.loadBitmapImage(avatar, infoImageUrl, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.app_logo));
        }
        if ((dirtyFlagsLocal & 0x381L) != 0L) {
            View contentRoot = this.contentBinding.getRoot();
            int[][] states = ViewBindings.enabledStates;
            int bottomMarginPx = AppUtils.dpToPx(marginBottom);
            // The margin changes only when the child's layout params are MarginLayoutParams. The
            // other margins are copied unchanged, and requestLayout applies the new value.
            if (contentRoot.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentRoot.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMarginPx);
                contentRoot.requestLayout();
            }
        }
        if ((dirtyFlagsLocal & 0x281L) != 0L) {
            View contentRoot = this.contentBinding.getRoot();
            int[][] states = ViewBindings.enabledStates;
            int topMarginPx = AppUtils.dpToPx(marginTop);
            if (contentRoot.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentRoot.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, topMarginPx, layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                contentRoot.requestLayout();
            }
            // The child's visibility is set in the same pass as its top margin, so the two always
            // reflect the same wallet state.
            this.contentBinding.getRoot().setVisibility(contentVisibility);
        }
        if ((0x241L & dirtyFlagsLocal) != 0L) {
            this.tabBinding.getRoot().setVisibility(tabBindingVisibility);
        }
        if ((dirtyFlagsLocal & 0x301L) != 0L) {
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        // The children execute last, so the item handed over by setItem above is already in place
        // when the point card child binds.
        executeBindingsOn(this.tabBinding);
        executeBindingsOn(this.pointCardInclude);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (100 == variableId) {
            setModel((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
