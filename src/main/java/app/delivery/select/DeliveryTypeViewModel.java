/*
 * Backs a delivery type selection list. loadContent fills a DeliveryTypeAdapter with the
 * controller's deliveries, narrowed by a FilterPredicate built from the delivery type ids the
 * controller currently publishes. It then subscribes to the controller's selected delivery through
 * RequestHelper, using a MultiCallback that receives this view model. The subscription goes into a
 * CompositeDisposable that is renewed on every load and disposed, together with pendingDisposable,
 * when the view model is cleared.
 */
package app.delivery.select;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;

import app.callback2.MultiCallback;
import app.checkout.DeliveryController;
import app.checkout.ErrorReporter2;
import app.checkout.RequestHelper;
import app.common.CurrencyPhoneFormatter;
import app.delivery.DeliveryTypeDialogListener;
import app.screen2.BasicPresenter;
import app.ui.list.DeliveryTypeAdapter;
import app.viewmodel2.BaseColorViewModel;
import filter.FilterPredicate;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

public final class DeliveryTypeViewModel extends BaseColorViewModel {

    /**
     * Nothing in this class assigns it. onCleared disposes it alongside the load subscription, so
     * any code that sets it hands its disposal to this view model.
     */
    public Disposable pendingDisposable;
    public final BasicPresenter repository;
    public final DeliveryController deliverySource;
    public final DeliveryTypeAdapter adapter;
    public final DeliveryTypeDialogListener tracker;
    // The scope and the delivery controller under the names the delivery row binding reads.
    public final BasicPresenter presenter;
    public final DeliveryController deliveryController;

    /**
     * Passed through renew() at the start of each loadContent and handed to chainDisposable
     * together with the selected-delivery subscription. onCleared disposes it.
     */
    public CompositeDisposable subscription;

    public DeliveryTypeViewModel(BasicPresenter repository, ColorModel colorModel, CurrencyPhoneFormatter findVenue,
            DeliveryController source, DeliveryTypeDialogListener tracker) {
        super(repository, colorModel, findVenue);

        this.repository = repository;
        this.deliverySource = source;
        this.presenter = repository;
        this.deliveryController = source;
        // Built before tracker is assigned, so the adapter constructor must not read tracker from
        // the view model it receives.
        adapter = new DeliveryTypeAdapter(this);
        this.tracker = tracker;
    }

    @Override
    public final void loadContent() {
        subscription = renew(subscription);

        // The delivery type ids are read once per load. Later changes to deliveryTypesSource do
        // not refilter the list until loadContent runs again.
        List<DeliveryTypeId> deliveryTypes = deliverySource.deliveryTypesSource.getValue();
        List deliveries = (List) deliverySource.deliveries.stream()
                .filter(new FilterPredicate(2, deliveryTypes)).collect(Collectors.toList());
        adapter.submit(deliveries);

        // The MultiCallback holds this view model, so selected-delivery emissions come back here.
        // ErrorReporter2 handles failures with the controller's resultMapper.
        MultiCallback observer = new MultiCallback(28, this);
        ErrorReporter2 errorHandler = new ErrorReporter2(deliverySource.resultMapper, 2);
        Disposable disposable = RequestHelper.subscribe(deliverySource.selectedDelivery, observer,
                errorHandler);
        chainDisposable(disposable, subscription);
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        disposeQuietly(subscription);
        disposeQuietly(pendingDisposable);
    }

}
