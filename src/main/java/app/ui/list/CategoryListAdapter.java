/*
 * Lists menu categories for one title. loadCategories first submits a snapshot taken from the menu
 * view model's caches, filtered by venue and active tags. It then subscribes to observeCategories,
 * so later emissions reach a CallbackDispatcher built on this adapter. The subscription is held in
 * disposable until release disposes it. The ViewHolderFactory supplies the row holder, the single
 * view type and the column count that attachRecyclerView uses to choose between a grid and a
 * linear layout.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.ErrorReporter;
import app.checkout.ErrorConsumer;
import app.checkout.MenuViewModel;
import app.checkout.RequestHelper;
import app.common.AppUtils;
import bridge.CallbackDispatcher;
import app.menu.CategoryHandler;
import com.talnedor.auto.model.object.menu.CategoryInfo;
import com.talnedor.auto.model.object.menu.charged.ChargedCategory;
import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import ui.widget.GridSpacingDecoration;

import java.util.List;

public final class CategoryListAdapter extends BaseListAdapter implements CategoryContent {
    public final ViewHolderFactory layoutProvider;
    public final String title;
    /**
     * Set by loadCategories. It stays null until then, which is why release checks it.
     */
    public Disposable disposable;

    public CategoryListAdapter(final CategoryHandler model,
                               final String title,
                               final ViewHolderFactory layoutProvider) {
        super(model);
        this.layoutProvider = layoutProvider;
        this.title = title;
    }

    @Override
    public DiffItemCallback<ChargedCategory> createDiffCallback() {
        return new CategoryDiff();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return layoutProvider.createHolder(parent);
    }

    @Override
    public void attachRecyclerView(final RecyclerView view, final PrefetchingRecycledViewPool pool) {
        final int span = layoutProvider.getColumnCount();
        final LinearLayoutManager manager;
        // GridLayoutManager extends LinearLayoutManager, so one variable can hold either. A column
        // count of 3 gives a three-span grid. A count of 1, or 0 or less, falls back to a
        // single-column linear list.
        if (span > 1) {
            manager = new GridLayoutManager(view.getContext(), span);
        } else {
            manager = new LinearLayoutManager(view.getContext());
        }
        manager.setRecycleChildrenOnDetach(true);
        view.setLayoutManager(manager);
        // Only the decoration at index 0 is removed, and the new one goes back in at index 0.
        // Reattaching the same RecyclerView therefore replaces the spacing instead of stacking it.
        if (view.getItemDecorationCount() > 0) {
            view.removeItemDecorationAt(0);
        }
        final float dp = 16;
        // The spacing is 16 dp, converted to pixels by AppUtils.dpToPx. It is given to
        // GridSpacingDecoration together with the same span count that the layout manager uses.
        final int spacing = AppUtils.dpToPx(dp);
        view.addItemDecoration(new GridSpacingDecoration(spacing, span), 0);
        view.setRecycledViewPool(pool);
    }

    @Override
    public void loadCategories() {
        final CategoryHandler model = (CategoryHandler) viewModel;
        final MenuViewModel menu = model.menuRepository;
        // getCategories receives the title unchanged, even when it is null. The stream request
        // below replaces a null title with "menu".
        final List<CategoryInfo> promoList = menu.getCategories(title);
        // The filtered snapshot is shown at once, so the list has content before the stream first
        // emits.
        submitList(menu.filterCategories(menu.venueCache.getOptional(), menu.activeTags.getValue(), promoList));
        final CallbackDispatcher onLoaded = new CallbackDispatcher(15, this);
        final MenuViewModel loader = model.menuRepository;
        final Observable<List<ChargedCategory>> source = loader.observeCategories(title == null ? "menu" : title);
        final ErrorReporter errorReporter = loader.errorReporter;
        // The returned Disposable is stored so release can stop updates. Stream errors go to an
        // ErrorConsumer wrapping the menu's ErrorReporter.
        disposable = RequestHelper.subscribe(source, onLoaded, new ErrorConsumer(errorReporter, 3));
    }

    @Override
    public void release() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return layoutProvider.getLayoutId();
    }

    @Override
    public RecyclerView.Adapter<?> adapter() {
        return this;
    }

    @Override
    public ViewHolderFactory recycledPool() {
        return layoutProvider;
    }

    public static final class CategoryDiff extends DiffItemCallback<ChargedCategory> {
        @Override
        public boolean isContentSame(final ChargedCategory oldItem, final ChargedCategory newItem) {
            // A null old item never counts as the same item or the same content. Otherwise equals
            // decides content and equalsID decides identity.
            return oldItem != null && oldItem.equals(newItem);
        }

        @Override
        public boolean isSameItem(final ChargedCategory oldItem, final ChargedCategory newItem) {
            return oldItem != null && oldItem.equalsID(newItem);
        }
    }
}
