/*
 * Shared base of the place selection view models. It keeps the venue settings tracker under the
 * name stateHolder and holds a Disposable that is released after the parent cleanup when the view
 * model is cleared. Subclasses supply reloadData.
 */
package app.place.viewmodel;

import com.talnedor.auto.model.object.app_config.ColorModel;

import analytics2.ErrorReporter;
import app.analytics.venue.VenueSettingsTracker;
import app.checkout.LocationProvider;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.place.PlaceViewModel;
import io.reactivex.disposables.Disposable;
import app.screen2.PlacePresenter;
import app.viewmodel2.BaseColorViewModel;

public abstract class PlaceViewModelBase extends PlaceViewModel {

    /**
     * The same tracker that is passed to super as analytics; subclasses call onBackClicked on it.
     */
    public final VenueSettingsTracker stateHolder;

    /**
     * Assigned outside this class; onCleared releases it.
     */
    public Disposable disposable;

    public PlaceViewModelBase(PlacePresenter repository, ColorModel colorModel,
            CurrencyPhoneFormatter colorHelper, LocationProvider locationSource,
            VenueRepository activityLogger, VenueSettingsTracker analytics,
            ErrorReporter session) {
        // Argument order differs from this constructor's parameters: activityLogger goes before
        // locationSource, and that order must be kept.
        super(repository, colorModel, colorHelper, activityLogger, locationSource, analytics, session);

        stateHolder = analytics;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        BaseColorViewModel.disposeQuietly(disposable);
    }

    public abstract void reloadData();

}
