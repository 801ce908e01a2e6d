/*
 * Shared base of the profile screens; subclasses only choose the view model. onCreate builds that
 * model and starts loading. onCreateView inflates the layout, binds every section to the same
 * model and routes button clicks to it. onDestroyView detaches the list adapters and drops the
 * binding. Each time the screen is shown again, onHiddenChanged starts a new wallet balance load
 * and replaces the previous subscription stored on the model. refresh scrolls to the top and
 * expands the app bar, and dismiss deactivates the model.
 */
package ui.profile;

import analytics2.ErrorReporter;
import app.actions.SimpleAction;
import app.binding.ToolbarContentBinding;
import app.bridge.ClientDispatcher;
import app.checkout.WalletBalance;
import app.checkout.ErrorConsumer;
import app.functions.BoundFunction;
import app.order.BaseOrderViewModel;
import data.cache.ListRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;


import com.huawei.agconnect.common.api.StreamHandler;
import com.talnedor.auto.model.object.wallet.Balance;
import com.rubeacon.kofekult.R;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.BaseFragment;
import ui.Dismissible;
import ui.widget.Refreshable;

// Common base of the profile screens.
public abstract class ProfileFragmentBase extends BaseFragment implements Refreshable, Dismissible {
    public static final int DEFAULT_FLAGS2 = 0;

    /**
     * Called once from onCreate before any view exists; the result must be non-null, because
     * loadContent is invoked on it immediately.
     */
    public abstract BaseOrderViewModel createViewModel();

    /**
     * Non-null only between onCreateView and onDestroyView; refresh dereferences it, so it must
     * only be called while the view exists.
     */
    public ToolbarContentBinding binding52;
    public BaseOrderViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        // Loading in onCreate rather than in onCreateView runs it once per fragment instance, not
        // again each time the view is recreated.
        viewModel.loadContent();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding52 = (ToolbarContentBinding) DataBindingUtil.inflate(
                inflater, R.layout.profile_fragment, container, /*attachToRoot*/false);
        binding52.setViewModel(viewModel);
        binding52.setViewModel(viewModel);

        // Footer
        binding52.footer.setViewModel(viewModel);
        // The footer button and the header area both call onProceed, so both lead to the same
        // step.
        binding52.footer.button.setOnClickListener(v -> viewModel.onProceed());
        // Header section
        binding52.loadingView.setViewModel(viewModel);
        binding52.loadingView.header.setSummary(viewModel);
        binding52.loadingView.header.constraintLayout.setOnClickListener(v -> {
            viewModel.onProceed();
        });
        // The adapters belong to the view model, which outlives the view; they are detached again
        // in onDestroyView.
        binding52.loadingView.balanceList.setAdapter(viewModel.balanceObserver);

         binding52.filterLayout.setViewModel(viewModel);
         binding52.filterLayout.cardsList.setAdapter(viewModel.cardsObserver);

        //搜索内容区域
        binding52.searchBar.setViewModel(viewModel);

        binding52.menuHeader.setItem(viewModel);

        binding52.cartSection.setViewModel(viewModel);


        binding52.checkoutSection.setViewModel(viewModel);
        binding52.checkoutSection.button.setOnClickListener(v -> viewModel.applyPromotionCode());
        binding52.summarySection.setViewModel(viewModel);

        binding52.promoSection.setViewModel(viewModel);
        binding52.promoSection.button.setOnClickListener(new app.ui.callbacks.ClickDispatcher(9, this));

        binding52.emptyState.setViewModel(viewModel);
        binding52.emptyState.button.setOnClickListener(new app.fields.ActionClickHandler(8, this));

        binding52.secondaryButton.setOnClickListener(new ui.widget.ClickDispatcher(4, this));

        binding52.primaryButton.setOnClickListener(v -> viewModel.deleteAllFavorites());

        // Applies the pending bindings now, so the returned view already shows bound values when
        // it is first drawn.
        binding52.executePendingBindings();
        return binding52.getRoot();
    }
    @Override
    public final void refresh() {
        // A NullPointerException from scrolling is reported and swallowed, so the app bar below is
        // still expanded.
        try {
            binding52.scrollView.fullScroll(View.FOCUS_UP | View.FOCUS_BACKWARD);
        } catch (final NullPointerException error) {
            viewModel.errorReporter.logThrowable(error);
        }

        binding52.appBarLayout.setExpanded(true, true);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapters keeps the model-owned adapters from holding on to lists of a
        // destroyed view.
        binding52.loadingView.balanceList.setAdapter(null);
        binding52.filterLayout.cardsList.setAdapter(null);
        binding52 = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the screen becomes visible; hiding it starts nothing.
        if (!hidden) {
            BaseOrderViewModel model = viewModel;
            if (model != null) {
                // Reload the balance each time the screen is shown again
                SimpleAction onComplete = new SimpleAction(25);
                WalletBalance repository = model.balanceRepository;
                Disposable balanceCall;
                // With the repository disabled no request starts, yet the previous subscription
                // below is still disposed and the field becomes null.
                if (!repository.enabled) {
                    balanceCall = null;
                } else {
                    // Fetches the balances, maps them, stores them in the cache and completes;
                    // errors go to the repository's reporter through the consumer.
                    Single balanceSource = repository.api.getWalletBalances();
                    ClientDispatcher mapper = new ClientDispatcher(10);
                    Single mapped = balanceSource.map(mapper);
                    ListRepository<Balance, String> cache = repository.cache;
                    BoundFunction cacheFunction = new BoundFunction(7, cache);
                    Completable completion = mapped.flatMapCompletable(cacheFunction);
                    Scheduler scheduler = Schedulers.io();
                    // Both subscription and observation use the io scheduler, so the completion
                    // callback does not run on the main thread.
                    Completable scheduled = completion.subscribeOn(scheduler).observeOn(scheduler);
                    StreamHandler handler = new StreamHandler(12, repository);
                    Flowable stream = scheduled.toFlowable();
                    // The handler decides on each failure whether the whole fetch-and-cache chain
                    // is subscribed again.
                    Flowable handled = stream.retryWhen(handler);
                    Completable streamCompletion = Completable.fromPublisher(handled);
                    ErrorReporter errorReporter = repository.errorReporter;
                    balanceCall = streamCompletion.subscribe(onComplete, new ErrorConsumer(errorReporter, 15));
                }
                // The old subscription is disposed before being replaced, so repeated show events
                // never leave two balance loads running.
                Disposable previous = model.balanceDisposable;
                if (previous != null) {
                    previous.dispose();
                }
                model.balanceDisposable = balanceCall;
            }
        }
    }



    @Override
    public final void dismiss() {
        viewModel.deactivate();
    }


}
