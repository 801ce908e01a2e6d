/*
 * Shows charged products for a points screen. loadCategories builds a first list from the
 * PointsModule stores by filtering products against the venue and stop list and linking them to
 * basket entries, then submits it. It then subscribes to combined store changes and to points and
 * basket updates. A PointsBasketViewModel created from that first list supplies the ValueBinding
 * for every row, so loadCategories must run before any row is bound. All subscriptions sit in one
 * CompositeDisposable, which release disposes.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.ErrorReporter;
import app.basket2.PointsBasketViewModel;
import app.callback2.MultiCallback;
import app.checkout.ErrorConsumer3;
import app.checkout.MenuViewModel;
import app.checkout.PointsModule;
import io.reactivex.Observable;
import app.checkout.RequestHelper;
import app.common.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import merge.ResultMerger;
import app.menu.ChargedProductCallback;
import app.brimerex.ChargedProductListViewModel;
import com.talnedor.auto.model.object.menu.charged.ChargedProduct;
import menuitems.BaseProductViewHolder;
import menuitems.PrefetchingRecycledViewPool;
import menuitems.ViewHolderFactory;
import io.reactivex.schedulers.Schedulers;
import ui.field.ValueBinding;
import ui.widget.GridSpacingDecoration;

import java.util.List;

public final class ChargedProductListAdapter extends BaseListAdapter implements CategoryContent {
    public final ViewHolderFactory itemLayoutProvider;
    /**
     * Created on the first loadCategories call from the products shown then, and kept on later
     * calls. onBindViewHolder reads it for every row.
     */
    public PointsBasketViewModel layoutProvider;
    public CompositeDisposable disposable;

    public ChargedProductListAdapter(final ChargedProductListViewModel model,
                                     final ViewHolderFactory provider) {
        super(model);
        itemLayoutProvider = provider;
    }

    @Override
    public DiffItemCallback<ChargedProduct> createDiffCallback() {
        return new ChargedProductSearchAdapter.ChargedProductDiff();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return itemLayoutProvider.createHolder(parent);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        final ChargedProduct model = (ChargedProduct) items.get(position);
        // The product's intermediate properties select the ValueBinding. That ValueBinding is
        // passed to bindProduct together with the list view model acting as
        // ChargedProductCallback.
        final ValueBinding valueBinding = layoutProvider.valueBindingFor(model.getIntermediateProductProperties());
        final BaseProductViewHolder productHolder = (BaseProductViewHolder) holder;
        final ChargedProductCallback callback = (ChargedProductCallback) viewModel;
        // ensureBinding runs before bindProduct. executePendingBindings applies the new values
        // immediately rather than on the next frame, so a recycled row does not briefly show its
        // previous product.
        productHolder.ensureBinding();
        productHolder.bindProduct(callback, model, valueBinding);
        productHolder.binding.executePendingBindings();
    }

    @Override
    public void attachRecyclerView(final RecyclerView view, final PrefetchingRecycledViewPool pool) {
        // The layout setup matches the category list. More than one column gives a grid, otherwise
        // a linear list, and 16 dp spacing replaces any decoration at index 0.
        final int span = itemLayoutProvider.getColumnCount();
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
        final float dp = 16;
        final int spacing = AppUtils.dpToPx(dp);
        view.addItemDecoration(new GridSpacingDecoration(spacing, span), 0);
        view.setRecycledViewPool(pool);
    }

    @Override
    public void loadCategories() {
        final ChargedProductListViewModel model = (ChargedProductListViewModel) viewModel;
        final PointsModule module = model.appDependencies;
        // The venue, stop-list and product stores are read as Optionals and passed to
        // filterStopListProducts to build the list that is shown before any stream emits.
        final List<ChargedProduct> products = PointsModule.filterStopListProducts(module.venueStore.getOptional(),
                module.stopListStore.getOptional(), module.productStore.getOptional());
        // linkEntries pairs these products with the basket store's current entries before they are
        // submitted.
        MenuViewModel.linkEntries(products, module.basketStore.getAll());
        if (layoutProvider == null) {
            layoutProvider = new PointsBasketViewModel(products);
        }
        submitList(products);
        final CompositeDisposable group = new CompositeDisposable();
        final MultiCallback onLoaded = new MultiCallback(21, this);
        final PointsModule source = model.appDependencies;
        // The inner combineLatest emits once venue, stop-list and product state have each emitted,
        // and again on any later change. The outer one joins that with basket changes through
        // ResultMerger. subscribeOn moves the subscription work to the computation scheduler.
        final Observable combined = Observable.combineLatest(
                Observable.combineLatest(source.venueStore.state,
                        source.stopListStore.state,
                        source.productStore.state,
                        new com.huawei.agconnect.common.api.b_2(10, source)),
                source.basketStore.observe(),
                new ResultMerger(9)).subscribeOn(Schedulers.computation());
        final ErrorReporter errorReporter = source.executor;
        // Combined results go to a MultiCallback on this adapter. Failures go to ErrorConsumer3,
        // with the module's executor as reporter.
        group.add(RequestHelper.subscribe(combined, onLoaded, new ErrorConsumer3(errorReporter, 12)));
        final PointsBasketViewModel registry = layoutProvider;
        final PointsModule repository = model.appDependencies;
        final CompositeDisposable changes = new CompositeDisposable();
        // Points updates reach the PointsBasketViewModel through a MultiCallback, and observeAll
        // subscribes that view model directly. Both subscriptions are grouped and then added to
        // the outer group.
        changes.addAll(repository.observePoints(new MultiCallback(10, registry)), repository.observeAll(registry));
        group.add(changes);
        // Assigned only after every subscription has been added, so one dispose call in release
        // ends the combined stream and both view-model subscriptions together.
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
        return itemLayoutProvider.getLayoutId();
    }

    @Override
    public RecyclerView.Adapter<?> adapter() {
        return this;
    }

    @Override
    public ViewHolderFactory recycledPool() {
        return itemLayoutProvider;
    }
}
