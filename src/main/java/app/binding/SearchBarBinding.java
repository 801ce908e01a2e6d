/*
 * Binds the menu search screen to a SearchMenuViewModel. Colors tint the bar, card, list and
 * filter image, the query text is kept in sync in both directions, and two flags drive the filter
 * image's visibility and crossfade. Changes arrive as dirty bits from setViewModel and
 * onChangeViewModel and are applied in executeBindings, which rebinds each group of views only
 * when one of its bits is pending. Typed text flows back through SearchTextWatcher into the view
 * model and the repository's search query subject. Taps on the card and the filter image come back
 * through selectIndex as ids 1 and 2.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.view.custom.FadeRecyclerView;
import com.rubeacon.kofekult.R;

import app.checkout.MenuViewModel;
import app.ui.InsetsHelper;
import app.ui.SearchListenerHolder;
import app.ui.ViewBindings;
import listeners.ClickListener;
import app.panel.FilterTagsDialogFragment;
import io.reactivex.subjects.BehaviorSubject;
import search.SearchMenuViewModel;

public final class SearchBarBinding extends SearchListBinding implements ClickListener.IndexCallback {
    /**
     * Callback with id 2, attached to the filter image.
     */
    public final ClickListener clearCallback;
    /**
     * Inverse listener run when the search view's text changes; it is wrapped in a
     * SearchListenerHolder when attached.
     */
    public final SearchTextWatcher searchListener;
    /**
     * Callback with id 1, attached to the card.
     */
    public final ClickListener toggleCallback;
    /**
     * Pending bits: 1 the view model replaced or changed as a whole, 2 its property 140 (the
     * query), 4 property 157 (isSearching), 8 property 63 (isActive), 16 a full refresh.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    // Pushes the typed query back into the view model.
    public final class SearchTextWatcher implements InverseBindingListener {
        public SearchTextWatcher() {
        }

        @Override
        public final void onChange() {
            // The raw, untrimmed text is what the view model stores and emits on querySubject.
            String obj = SearchBarBinding.this.searchView.getQuery().toString();
            SearchMenuViewModel searchMenuViewModel = SearchBarBinding.this.viewModel;
            if (searchMenuViewModel != null) {
                searchMenuViewModel.query = obj;
                searchMenuViewModel.querySubject.onNext(obj);
                MenuViewModel menuViewModel = searchMenuViewModel.repository;
                // The repository only sees the trimmed, lower-cased form.
                String lowerCase = obj.trim().toLowerCase();
                BehaviorSubject<String> liveDataSource = menuViewModel.searchQuery;
                // Only queries longer than two characters are pushed. Example: " Lat " becomes
                // "lat" (3 characters) and is emitted; shortening it to "la" emits "" once.
                if (lowerCase.length() > 2) {
                    liveDataSource.onNext(lowerCase);
                } else if (liveDataSource.getValue() != null && !liveDataSource.getValue().isEmpty()) {
                    liveDataSource.onNext("");
                }
            }
        }
    }

    public SearchBarBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six tagged views: slot 0 root layout, 1 card, 2 image, 3 search view, 4 filter image, 5
        // recycler view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private SearchBarBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView) mapBindings[2], (MaterialCardView) mapBindings[1], (ImageFilterView) mapBindings[4], (FadeRecyclerView) mapBindings[5], (SearchView) mapBindings[3]);
        this.searchListener = new SearchTextWatcher();
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.filterImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.searchView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the values selectIndex switches on.
        this.clearCallback = new ClickListener(this, 2);
        this.toggleCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchMenuViewModel searchMenuViewModel) {
        // Local field id 0; the view model's change notifications are routed to onChangeViewModel.
        updateRegistration(0, searchMenuViewModel);
        this.viewModel = searchMenuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void selectIndex(int i) {
        // Id 1 comes from the card tap and dismisses the search; without a view model both ids do
        // nothing.
        if (i == 1) {
            SearchMenuViewModel searchMenuViewModel = this.viewModel;
            if (searchMenuViewModel != null) {
                searchMenuViewModel.dismiss();
            }
        } else if (i == 2) {
            SearchMenuViewModel searchMenuViewModel2 = this.viewModel;
            if (searchMenuViewModel2 != null) {
                // The filter image opens the filter-tags sheet; the query is left as it is
                // here.
                searchMenuViewModel2.navigator3.repository.addUpdate(FilterTagsDialogFragment.SCREEN);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so changes made during binding
            // wait for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchMenuViewModel searchMenuViewModel = this.viewModel;
        // The query stays null unless its bits are pending, and it is only applied under the same
        // mask.
        String str = null;
        int onBackgroundColor;
        int crossfade;
        int visibility;
        int primaryColor;
        int backgroundColor;
        if ((31 & j) != 0) {
            // Mask 17: colors are read only for a new view model or a full refresh, never for a
            // single property change.
            if ((j & 17) != 0) {
                ColorModel colorModel;
                if (searchMenuViewModel != null) {
                    colorModel = searchMenuViewModel.colorModel;
                } else {
                    colorModel = null;
                }
                if (colorModel != null) {
                    primaryColor = colorModel.getPrimaryColor();
                    backgroundColor = colorModel.getBackgroundColor();
                    onBackgroundColor = colorModel.getOnBackgroundColor();
                } else {
                    onBackgroundColor = 0;
                    primaryColor = 0;
                    backgroundColor = 0;
                }
            } else {
                onBackgroundColor = 0;
                primaryColor = 0;
                backgroundColor = 0;
            }
            // Mask 19 reads the query for a new view model, a change of property 140, or a full
            // refresh.
            if ((j & 19) != 0 && searchMenuViewModel != null) {
                str = searchMenuViewModel.query;
            }
            long j2 = j & 21;
            if (j2 != 0) {
                boolean isSearching;
                if (searchMenuViewModel != null) {
                    isSearching = searchMenuViewModel.isSearching;
                } else {
                    isSearching = false;
                }
                if (j2 != 0) {
                    j |= isSearching ? 256 : 128;
                }
                // A view model that is not searching hides the filter image entirely (View.GONE,
                // 8); searching shows it (View.VISIBLE, 0).
                if (!isSearching) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
            long j3 = j & 25;
            if (j3 != 0) {
                if (searchMenuViewModel != null) {
                    // isActive gives crossfade 1 and otherwise 0, so the filter image switches
                    // fully between its two images rather than blending.
                    crossfade = searchMenuViewModel.isActive ? 1 : 0;
                } else {
                    crossfade = 0;
                }
                if (j3 != 0) {
                    j |= crossfade != 0 ? 64 : 32;
                }
            } else {
                crossfade = 0;
            }
        } else {
            backgroundColor = 0;
            onBackgroundColor = 0;
            visibility = 0;
            crossfade = 0;
            primaryColor = 0;
        }
        // Each color is wrapped in a new ColorDrawable for the root and the list, and the search
        // view's inner image and text views are tinted separately.
        if ((j & 17) != 0) {
            ViewBindings.setImageTint(this.imageView, primaryColor);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.recyclerView.setBackground(new ColorDrawable(backgroundColor));
            ViewBindings.tintImageViews(this.searchView, primaryColor);
            ViewBindings.tintTextViews(this.searchView, onBackgroundColor);
            // Tint lists need API 21 and are skipped below it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.filterImage.setImageTintList(ColorStateList.valueOf(primaryColor));
                this.searchView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        // Listeners and window insets are set only on a full refresh, since none of them depends
        // on the view model.
        if ((j & 16) != 0) {
            this.cardView.setOnClickListener(this.toggleCallback);
            InsetsHelper.applyWindowInsets(this.cardView, false, false, true, false, false);
            this.filterImage.setOnClickListener(this.clearCallback);
            InsetsHelper.applyWindowInsets(this.recyclerView, false, true, false, false, false);
            SearchView searchView2 = this.searchView;
            InverseBindingListener listener = this.searchListener;
            if (listener != null) {
                searchView2.setOnQueryTextListener(new SearchListenerHolder(listener));
            }
            InsetsHelper.applyWindowInsets(this.searchView, false, false, true, false, false);
        }
        if ((j & 21) != 0) {
            this.filterImage.setVisibility(visibility);
        }
        if ((j & 25) != 0) {
            this.filterImage.setCrossfade(crossfade);
        }
        if ((j & 19) != 0) {
            // Passing false sets the text without submitting the query.
            this.searchView.setQuery(str, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 16, which every mask (17, 19, 21, 25) contains.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    // Marks the bindings dirty when the view model or one of its properties changes.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the view model, is registered.
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((SearchMenuViewModel) obj, i2);
    }

    private boolean onChangeViewModel(SearchMenuViewModel searchMenuViewModel, int i) {
        // Property ids map to bits: 0 (the whole object) to 1, 140 to 2, 157 to 4 and 63 to 8; any
        // other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 140) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 157) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 63) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (172 == variableId) {
            setViewModel((SearchMenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
