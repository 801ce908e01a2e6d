/*
 * Builds a VenueRepository from ten injected providers, reading each one once per get() call and
 * returning a new repository every time. Arguments go in the same order as the VenueRepository
 * constructor, so the repository shares whatever instances these providers return. Its currentCity
 * and citySource end up as the object cityProvider returns.
 */
package app.checkout;

import data.cache.BaseRepository;
import data.cache.ListRepository;
import com.talnedor.auto.model.object.address.Address;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.object.delivery.DeliveryTypeId;
import com.talnedor.auto.model.object.position.City;
import com.talnedor.auto.model.object.position.Venue;
import app.network.ConfigApiService;
import app.splash.SplashTracker;

import analytics2.ErrorReporter;
import javax.inject.Provider;

public final class VenueRepositoryProvider implements Provider {
    /**
     * Each field's type parameter fixes which dependency it supplies, so, unlike the index-based
     * providers in this package, get() needs no casts.
     */
    public final Provider<ConfigApiService> configApiProvider;
    public final Provider<BaseRepository<Coordinates>> coordinatesProvider;
    public final Provider<ListRepository<City, String>> cityListProvider;
    public final Provider<ListRepository<Venue, String>> venueListProvider;
    public final Provider<BaseRepository<DeliveryTypeId>> deliveryTypeProvider;
    /**
     * The repositories from these two providers become VenueRepository's current city and venue as
     * well as its cityRepository and venueRepository.
     */
    public final Provider<BaseRepository<City>> cityProvider;
    public final Provider<BaseRepository<Venue>> venueProvider;
    public final Provider<BaseRepository<Address>> addressProvider;
    public final Provider<SplashTracker> splashProvider;
    public final Provider<ErrorReporter> errorProvider;

    public VenueRepositoryProvider(Provider<ConfigApiService> configApiProvider,
                                   Provider<BaseRepository<Coordinates>> coordinatesProvider,
                                   Provider<ListRepository<City, String>> cityListProvider,
                                   Provider<ListRepository<Venue, String>> venueListProvider,
                                   Provider<BaseRepository<DeliveryTypeId>> deliveryTypeProvider,
                                   Provider<BaseRepository<City>> cityProvider,
                                   Provider<BaseRepository<Venue>> venueProvider,
                                   Provider<BaseRepository<Address>> addressProvider,
                                   Provider<SplashTracker> splashProvider,
                                   Provider<ErrorReporter> errorProvider) {
        this.configApiProvider = configApiProvider;
        this.coordinatesProvider = coordinatesProvider;
        this.cityListProvider = cityListProvider;
        this.venueListProvider = venueListProvider;
        this.deliveryTypeProvider = deliveryTypeProvider;
        this.cityProvider = cityProvider;
        this.venueProvider = venueProvider;
        this.addressProvider = addressProvider;
        this.splashProvider = splashProvider;
        this.errorProvider = errorProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in argument order, configApi first and errorReporter last, so any
        // provider that builds on demand does so in this order.
        return new VenueRepository(
                configApiProvider.get(),
                coordinatesProvider.get(),
                cityListProvider.get(),
                venueListProvider.get(),
                deliveryTypeProvider.get(),
                cityProvider.get(),
                venueProvider.get(),
                addressProvider.get(),
                splashProvider.get(),
                errorProvider.get()
        );
    }
}
