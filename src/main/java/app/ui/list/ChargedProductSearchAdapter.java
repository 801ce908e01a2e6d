/*
 * Shows the charged products for one category key, taken from searchQuery or "menu" when that is
 * null. loadCategories filters and sorts the cached products for that key, builds them with the
 * venue, stop list and active tags, and maps basket entries onto them before submitting. It then
 * subscribes to observeProducts for updates and to basket changes. A BasketViewModel created from
 * the first list supplies each row's ValueBinding, so rows can be bound only after loadCategories
 * has run. Both subscriptions live in one CompositeDisposable, which release disposes.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.ErrorReporter;
import app.basket2.BasketViewModel;
import app.callback.MultiCallback;
import app.checkout.MenuViewModel;
import app.checkout.ProductItemBindingBase;
import app.checkout.RequestHelper;
import app.checkout.ThrowableConsumer;
import app.common.AppUtils;
import app.menu.CategoryHandler;
import app.menu.ChargedProductCallback;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import menuitems.BaseProductViewHolder;
import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import ui.field.ValueBinding;
import ui.widget.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ChargedProductSearchAdapter extends BaseListAdapter implements CategoryContent {
    public final ViewHolderFactory layoutProvider;
    public final String searchQuery;
    /**
     * Set once in loadCategories and read by onBindViewHolder for every row.
     */
    public BasketViewModel productHolder;
    public CompositeDisposable disposable;

    public ChargedProductSearchAdapter(final CategoryHandler model,
                                       final String query,
                                       final ViewHolderFactory provider) {
        super(model);
        layoutProvider = provider;
        searchQuery = query;
    }

    @Override
    public DiffItemCallback<ChargedProduct> createDiffCallback() {
        return new ChargedProductDiff();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return layoutProvider.createHolder(parent);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        final ChargedProduct model = (ChargedProduct) items.get(position);
        final ValueBinding valueBinding = productHolder.valueBindingFor(model.getIntermediateProductProperties());
        final BaseProductViewHolder productHolderView = (BaseProductViewHolder) holder;
        final ChargedProductCallback callback = (ChargedProductCallback) viewModel;
        // ensureBinding precedes bindProduct. executePendingBindings applies the values
        // immediately so a recycled row does not show stale content.
        productHolderView.ensureBinding();
        productHolderView.bindProduct(callback, model, valueBinding);
        productHolderView.binding.executePendingBindings();
    }

    @Override
    public void attachRecyclerView(final RecyclerView view, final PrefetchingRecycledViewPool pool) {
        // More than one column gives a grid, otherwise a linear list. The 16 dp spacing decoration
        // replaces whatever sits at index 0.
        final int span = layoutProvider.getColumnCount();
        final LinearLayoutManager manager;
        if (span > 1) {
            manager = new GridLayoutManager(view.getContext(), span);
        } else {
            manager = new LinearLayoutManager(view.getContext());
        }
        manager.setRecycleChildrenOnDetach(true);
        view.setLayoutManager(manager);
        if (view.getItemDecorationCount() > 0) {
            view.removeItemDecorationAt(0);
        }
        final float indentDp = 16f;
        final int spacing = AppUtils.dpToPx(indentDp);
        view.addItemDecoration(new GridSpacingDecoration(spacing, span), 0);
        view.setRecycledViewPool(pool);
    }

    @Override
    public void loadCategories() {
        final CategoryHandler model = (CategoryHandler) viewModel;
        final MenuViewModel menu = model.menuRepository;
        final String categoryId = searchQuery == null ? "menu" : searchQuery;
        // The product cache is copied into a new ArrayList before streaming. Only entries accepted
        // by the ProductItemBindingBase predicate for this key are kept. sorted() uses natural
        // order, so the cached elements must be Comparable, or a ClassCastException is thrown.
        final List products = (List) new ArrayList<>(menu.productCache.getAll())
                .stream().filter(new ProductItemBindingBase(categoryId, 0))
                .sorted()
                .collect(Collectors.toList());
        // collect never returns null, so the Optional passed to buildProducts is always present.
        // The venue, stop list and active tags come from the menu caches.
        final List<ChargedProduct> resultList = MenuViewModel.buildProducts(menu.venueCache.getOptional(),
                menu.stopListCache.getOptional(), menu.activeTags.getValue(), Optional.ofNullable(products));
        // Basket entries are mapped onto the built products before the list is shown.
        MenuViewModel.mapTagsToItems(resultList, menu.basketCache.getAll());
        // Created only on the first call. Later loads keep the same BasketViewModel, which the
        // basket subscription below also feeds.
        if (productHolder == null) {
            productHolder = new BasketViewModel(resultList);
        }
        submitList(resultList);
        final CompositeDisposable group = new CompositeDisposable();
        final MultiCallback onLoaded = new MultiCallback(18, this);
        final MenuViewModel loader = model.menuRepository;
        // The same null-to-"menu" fallback is applied again as the key for the update stream.
        final Observable source = loader.observeProducts(searchQuery != null ? searchQuery : "menu");
        final ErrorReporter errorReporter = loader.errorReporter;
        group.add(RequestHelper.subscribe(source, onLoaded, new ThrowableConsumer(errorReporter, 4)));
        // Basket changes go directly to productHolder rather than to the adapter.
        group.add(model.basket.observeAll(productHolder));
        disposable = group;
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

    /**
     * Also used by ChargedProductListAdapter. A null old item is never the same item or content.
     * Otherwise equals compares content and equalsID compares identity.
     */
    public static final class ChargedProductDiff extends DiffItemCallback<ChargedProduct> {
        @Override
        public boolean isContentSame(final ChargedProduct oldItem, final ChargedProduct newItem) {
            return oldItem != null && oldItem.equals(newItem);
        }

        @Override
        public boolean isSameItem(final ChargedProduct oldItem, final ChargedProduct newItem) {
            return oldItem != null && oldItem.equalsID(newItem);
        }
    }
}
