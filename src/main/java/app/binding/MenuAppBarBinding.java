/*
 * Binds a collapsing app bar screen to a CategoryHandler. The handler's color model paints the
 * root, app bar, collapsing toolbar and tabs, and its trimmed category title goes to the toolbar.
 * Tabs are shown only in mixed menu mode, and only when the menu repository still has categories
 * for the handler's category key after filtering. In dirtyFlags, bit 0x1 marks a new or changed
 * listModel and 0x2 a full invalidation. executeBindings reads and clears these bits and sets
 * further local bits to record which branch was taken, of which only 0x8 is read back.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.checkout.MenuViewModel;
import app.menu.CategoryHandler;
import app.ui.InsetsHelper;
import app.ui.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.MenuMode;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import java.util.List;

public final class MenuAppBarBinding extends CoordinatorTabsBinding {

    public long dirtyFlags = -1L;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;

    public MenuAppBarBinding(View root, DataBindingComponent bindingComponent) {
        // Six tagged views are mapped: slot 0 the CoordinatorLayout, 1 appBar, 2
        // collapsingToolbar, 3 toolbar, 4 tabs, 5 the FadeRecyclerView list.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MenuAppBarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (FadeRecyclerView) bindings[5], (TabLayout) bindings[4], (Toolbar) bindings[3]);
        rootLayout.setTag(null);
        // appBar and collapsingToolbar are held in this class, while the other four views are
        // passed to the superclass constructor.
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        collapsingToolbar.setTag(null);
        listView.setTag(null);
        tabs.setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel((CategoryHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setListModel(CategoryHandler listModel) {
        // Registering in slot 0 routes the handler's change notifications through onFieldChange to
        // onChangeListModel.
        updateRegistration(0, listModel);
        this.listModel = listModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryHandler listModel = this.listModel;
        int colorModelOnBackgroundColor = 0;
        int colorModelBackgroundColor = 0;
        ColorModel colorModel = null;
        String listModelTitleTrimmed = null;
        boolean mixedMode = false;

        // Colors, title and menu mode are read only when listModel changed or on full
        // invalidation; with no handler the colors stay 0 and the title null.
        if ((dirtyFlags & 0x3L) != 0) {
            String listModelTitle = null;
            MenuMode listModelMenuMode = null;
            if (listModel != null) {
                // read listModel.colorModel
                colorModel = listModel.colorModel;
                listModelTitle = listModel.getCategoryTitle();
                listModelMenuMode = listModel.getMenuMode();
            }

            if (colorModel != null) {
                // read colorModel.onBackgroundColor
                colorModelOnBackgroundColor = colorModel.getOnBackgroundColor();
                // read colorModel.backgroundColor
                colorModelBackgroundColor = colorModel.getBackgroundColor();
            }

            // Trimming strips surrounding whitespace, so a title " Coffee " appears as "Coffee".
            listModelTitleTrimmed = listModelTitle != null ? listModelTitle.trim() : null;
            // Bit 0x8 records mixed mode so the category query below runs only then; other modes
            // set 0x4 and skip it.
            mixedMode = listModelMenuMode == MenuMode.TYPE_MIXED;
            if ((dirtyFlags & 0x3L) != 0) {
                if (mixedMode) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // categories are only looked up in mixed mode (flag 0x8)
        boolean hasAvailableCategories;
        // Example: in mixed mode, suppose getCategories returns three categories for the key and
        // filterCategories, given the cached venue and the current active tags, keeps one; the
        // tabs then stay visible. If it keeps none, they are hidden. Tags and venue are read once
        // per pass, and this binding observes only listModel.
        if ((dirtyFlags & 0x8L) != 0 && listModel != null) {
            String listModelCategoryFilter = listModel.getCategoryKey();
            MenuViewModel menu = listModel.menuRepository;
            List<CategoryInfo> filteredCategories = menu.getCategories(listModelCategoryFilter);
            hasAvailableCategories = !menu.filterCategories(menu.venueCache.getOptional(), menu.activeTags.getValue(), filteredCategories).isEmpty();
        } else {
            hasAvailableCategories = false;
        }
        int tabsVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            // Outside mixed mode the tabs are forced hidden whatever the categories.
            if (!mixedMode) {
                hasAvailableCategories = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasAvailableCategories) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (!hasAvailableCategories) {
                tabsVisibility = View.GONE;
            }
        }
        // Insets depend on no variable, so they are applied only under the full-invalidation bit,
        // and setListModel alone does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {
            InsetsHelper.requestInsets(this.rootLayout);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            InsetsHelper.applyWindowInsets(this.listView, false, true, false, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets a new ColorDrawable of the same background color, so no drawable
            // instance is shared between views.
            this.rootLayout.setBackground(new ColorDrawable(colorModelBackgroundColor));
            this.appBar.setBackground(new ColorDrawable(colorModelBackgroundColor));
            ViewBindings.setTitleColors(this.collapsingToolbar, colorModelOnBackgroundColor);
            this.collapsingToolbar.setContentScrim(new ColorDrawable(colorModelBackgroundColor));
            // colorModel may still be null here and is passed on as is.
            ViewBindings.applyTabColors(this.tabs, colorModel);
            this.tabs.setVisibility(tabsVisibility);
            this.toolbar.setTitle(listModelTitleTrimmed);
        }
    }

    /**
     * Only fieldId 0, a whole-object change, marks listModel dirty; property-specific
     * notifications return false.
     */
    private boolean onChangeListModel(CategoryHandler listModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 100 matches the id setListModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (100 == variableId) {
            setListModel((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
