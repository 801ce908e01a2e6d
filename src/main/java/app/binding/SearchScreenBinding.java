/*
 * Binds a search screen to a CompanyListener held in search: a coordinator, an app bar with a
 * collapsing toolbar, a search view, a recycler view and decorative views. Changes to the model
 * set dirty bits, which executeBindings turns into color updates and a query pushed into the
 * search view. A full invalidation also installs inset handling and the query listener. The
 * reverse path runs through queryListener: text typed in the search view is copied back into the
 * model's query and, once normalized, fed to the search store's query subject.
 */
package app.binding;

import app.checkout.CityChoiceBinding;
import io.reactivex.subjects.BehaviorSubject;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import companylist.CompanyListener;
import app.ui.InsetsHeightListener;
import app.ui.InsetsHelper;
import app.ui.SearchListenerHolder;
import app.ui.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.rubeacon.kofekult.R;

import java.util.WeakHashMap;

public final class SearchScreenBinding extends SearchBarBinding2 {
    /**
     * Maps the toolbar, which has an id but no binding expression, to index 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    /**
     * Bits, guarded by this: 0x1 means the model was set or changed as a whole, 0x2 that its field
     * 140 changed, and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1;

    public final FrameLayout frameContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View separatorView;
    public final View appBarView;

    public final View dividerView;

    public SearchScreenBinding(View search_screen, DataBindingComponent bindingComponent) {
        this(bindingComponent, search_screen,
                ViewDataBinding.mapBindings(bindingComponent, search_screen, 10, null, sViewsWithIds));
    }

    private SearchScreenBinding(DataBindingComponent bindingComponent, View search_screen, Object[] bindings) {
        // Ten views are mapped; the superclass receives the app bar, the coordinator, the search
        // view and the recycler view, and this constructor keeps the rest.
        super(bindingComponent, search_screen, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (SearchView) bindings[6], (RecyclerView) bindings[7]);
        Toolbar toolbar = (Toolbar) bindings[9];

        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.appBarView = (View) bindings[2];
        this.appBarView.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        this.collapsingToolbar.setTag(null);
        this.separatorView = (View) bindings[4];
        this.separatorView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[5];
        this.frameContainer.setTag(null);
        this.dividerView = (View) bindings[8];
        this.dividerView.setTag(null);

        this.searchView.setTag(null);
        this.recyclerView.setTag(null);
        search_screen.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setSearch(CompanyListener SearchSearchViewModel) {
        // Slot 0 observes the model; onChangeSearch maps its field 0 to 0x1 and field 140 to 0x2.
        updateRegistration(0, SearchSearchViewModel);
        this.search = SearchSearchViewModel;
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
        ColorModel colorModel = null;
        int SearchColorsColorOnBackground = 0;
        String SearchQuery = null;
        int SearchColorsColorOnPrimary = 0;
        CompanyListener SearchCompanyListener = this.search;
        int SearchColorsColorPrimary = 0;
        int SearchColorsColorBackground = 0;

        // Mask 0x7 reads the query for any input bit, while the nested 0x5 check reads colors only
        // for a model change or a full invalidation. Example: when field 140 changes, the bits are
        // 0x2, so the query is re-read and the colors are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (SearchCompanyListener != null) {
                SearchQuery = SearchCompanyListener.query;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (SearchCompanyListener != null) {
                    colorModel = SearchCompanyListener.colorModel;
                }
                if (colorModel != null) {
                    SearchColorsColorBackground = colorModel.getBackgroundColor();
                    SearchColorsColorOnBackground = colorModel.getOnBackgroundColor();
                    SearchColorsColorOnPrimary = colorModel.getOnPrimaryColor();
                    SearchColorsColorPrimary = colorModel.getPrimaryColor();
                }
            }
        }

        // Runs only on passes that carry the invalidateAll bit, so these listeners are installed
        // once per invalidation, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsHelper.requestInsets(this.appBar);
            InsetsHelper.applyWindowInsets(this.appBar, true, false, false, false, false);
            InsetsHelper.requestInsets(this.coordinator);
            View appBarView = this.appBarView;
            InsetsHeightListener appBarInsetsListener = new InsetsHeightListener();
            // The app bar view and the divider each get their own InsetsHeightListener instance.
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(appBarView, appBarInsetsListener);
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(this.dividerView, new InsetsHeightListener());
            if (queryListener != null) {
                // queryListener is wrapped so that text changes in the search view reach the
                // inverse binding below.
                this.searchView.setOnQueryTextListener(new SearchListenerHolder(queryListener));
            }
            InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
        }
        // Most decorative views take the primary color. The coordinator, the recycler view and the
        // search view's tint take the background color, and the search view's icons and texts are
        // tinted with the on-background color.
        if ((dirtyFlags & 0x5L) != 0) {
            this.coordinator.setBackground(new ColorDrawable(SearchColorsColorBackground));
            this.appBarView.setBackground(new ColorDrawable(SearchColorsColorPrimary));
            ViewBindings.setTitleColors(this.collapsingToolbar, SearchColorsColorOnPrimary);
            this.collapsingToolbar.setBackground(new ColorDrawable(SearchColorsColorPrimary));
            this.collapsingToolbar.setContentScrim(new ColorDrawable(SearchColorsColorPrimary));
            this.separatorView.setBackground(new ColorDrawable(SearchColorsColorPrimary));
            this.dividerView.setBackground(new ColorDrawable(SearchColorsColorPrimary));

            ViewBindings.tintImageViews(this.searchView, SearchColorsColorOnBackground);
            ViewBindings.tintTextViews(this.searchView, SearchColorsColorOnBackground);
            this.recyclerView.setBackground(new ColorDrawable(SearchColorsColorBackground));
            // Tint lists need API 21; older devices keep the default backgrounds of the frame
            // container and the search view.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.frameContainer.setBackgroundTintList(ColorStateList.valueOf(SearchColorsColorPrimary));
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.searchView.setBackgroundTintList(ColorStateList.valueOf(SearchColorsColorBackground));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing false sets the query text without submitting it.
            this.searchView.setQuery(SearchQuery, false);
        }
    }

    /**
     * Inverse binding, called with the search view's current text; it does nothing while no model
     * is set.
     */
    public final InverseBindingListener queryListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String resultValue = searchView.getQuery().toString();
            CompanyListener variable = search;

            boolean variableSet = (variable != null);
            if (variableSet) {
                // The raw, untrimmed text goes into the model, and only the normalized copy
                // reaches the store.
                variable.query = resultValue;
                CityChoiceBinding searchStore = variable.searchStore;
                // Example: "  Coffee " becomes "coffee", whose length is 6, so it is pushed to
                // searchQuery.
                String normalizedQuery = resultValue.trim().toLowerCase();
                BehaviorSubject<String> queryInput = searchStore.searchQuery;
                // queries shorter than three characters clear a pending search
                if (normalizedQuery.length() > 2) {
                    queryInput.onNext(normalizedQuery);
                } else if (queryInput.getValue() != null && !queryInput.getValue().isEmpty()) {
                    queryInput.onNext("");
                }
            }
        }
    };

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
            // Replaces the pending bits with 0x4, which passes the 0x7, 0x5 and 0x4 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int dataBinding, Object obj, int fieldId) {
        switch(dataBinding) {
        case 0 :
            return onChangeSearch((CompanyListener) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeSearch(CompanyListener ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 140: {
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
        // 172 is the only variable id this binding accepts.
        if (172 == variableId) {
            setSearch((CompanyListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
