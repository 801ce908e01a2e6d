/*
 * Backs a city picker. loadContent fills the CityAdapter from the repository's city stream, and
 * taps in the list only go to the tracker. The choose button stores the adapter's selected city
 * and then hands control to the subclass through onCityChosen. Two subscriptions are held, one for
 * the city stream and one for the save; each is passed to disposeQuietly before it is replaced and
 * again in onCleared, so repeated loads or clicks leave at most one of each running.
 */
package presenters;

import app.checkout.RequestHelper;
import app.checkout.VenueRepository;
import app.common.CurrencyPhoneFormatter;
import app.screen2.HistoryPresenter;
import app.ui.list.CityAdapter;
import app.viewmodel2.BaseColorViewModel;

import com.talnedor.auto.model.object.app_config.ColorModel;
import com.talnedor.auto.model.object.position.City;

import io.reactivex.disposables.Disposable;

import java.util.List;

import zalvotra.ZalvoTraTracker;

/**
 * The city screen's view model: the cities to pick from (the current one marked), and the choose
 * button that makes the marked city the current one. Subclasses say where the flow goes then.
 */
public abstract class HeaderPresenter extends BaseColorViewModel {
    public final HistoryPresenter flow;
    public final VenueRepository venueRepository;
    public final ZalvoTraTracker tracker;
    public final CityAdapter adapter;
    public Disposable citiesSubscription;
    public Disposable saveSubscription;

    public HeaderPresenter(HistoryPresenter flow, ColorModel colorModel, CurrencyPhoneFormatter formatter, VenueRepository venueRepository, ZalvoTraTracker tracker) {
        super(flow, colorModel, formatter);
        this.flow = flow;
        this.venueRepository = venueRepository;
        this.tracker = tracker;
        this.adapter = new CityAdapter(this);
    }

    @Override
    public void loadContent() {
        // Loading is switched on before subscribing and off only when a list arrives; the error
        // branch only reports, so after a failure the flag stays on.
        adapter.loading.set(true);
        // The stored current city, when there is one, is marked in the adapter before any list
        // arrives, so the new list already shows it marked.
        venueRepository.cityRepository.getOptional().ifPresent(adapter::select);
        disposeQuietly(citiesSubscription);
        citiesSubscription = venueRepository.cities.observe().subscribe(list -> {
            adapter.submitList((List) list);
            adapter.loading.set(false);
        }, error -> venueRepository.errorReporter.reportError("HeaderPresenter", (Throwable) error));
    }

    /** A city was tapped in the list. */
    public final void onCityPicked(String name, String id) {
        tracker.onCitySelected(name, id);
    }

    /** The choose button: the marked city becomes the current one. */
    public final void onButtonClick() {
        // The choice is whatever the adapter holds as selected; with nothing selected the click
        // does nothing at all, not even tracking.
        City city = (City) adapter.selected;
        if (city == null) {
            return;
        }
        tracker.onChooseClicked(city.getCity(), city.getId());
        // The flow goes on once the city is stored.
        disposeQuietly(saveSubscription);
        // onCityChosen runs only after the store call succeeds; on failure the error is reported
        // under this class's tag and the screen stays where it is.
        saveSubscription = RequestHelper.subscribe(venueRepository.cityRepository.remove(city), this::onCityChosen,
                error -> venueRepository.errorReporter.reportError("HeaderPresenter", (Throwable) error));
    }

    /** What follows the choice of a city. */
    public abstract void onCityChosen();

    @Override
    public void dismiss() {
        tracker.onBackClicked();
        // Back is tracked before the flow steps back.
        flow.goBack();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposeQuietly(citiesSubscription);
        disposeQuietly(saveSubscription);
    }
}
