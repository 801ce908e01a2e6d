/*
 * Provider that creates a new LocationProvider on every get call, pulling the permission manager,
 * coordinates repository, permission listener and error reporter from their providers at that
 * moment.
 */
package app.checkout;

import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import com.talnedor.auto.model.object.address.Coordinates;
import com.talnedor.auto.model.permission.PermissionManager;
import app.permission.analytics.LocationPermissionListener;

import javax.inject.Provider;

public final class LocationProviderFactory implements Provider {
    public final Provider<BaseRepository<Coordinates>> coordinatesSourceProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<ErrorReporter> errorHandlerProvider;
    /**
     * Supplies the LocationPermissionListener that LocationProvider stores as locationSink.
     */
    public final Provider<LocationPermissionListener> locationClientProvider;

    /**
     * Arguments follow LocationProvider's constructor order; the repository is cast to raw
     * BaseRepository, so a repository with the wrong element type would still compile.
     */
    @Override
    public final Object get() {
        return new LocationProvider((PermissionManager) this.permissionManagerProvider.get(), (BaseRepository) this.coordinatesSourceProvider.get(), (LocationPermissionListener) this.locationClientProvider.get(), (ErrorReporter) this.errorHandlerProvider.get());
    }

    public LocationProviderFactory(Provider<PermissionManager> permissionManagerProvider, Provider<BaseRepository<Coordinates>> coordinatesSourceProvider, Provider<LocationPermissionListener> locationClientProvider, Provider<ErrorReporter> errorHandlerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.coordinatesSourceProvider = coordinatesSourceProvider;
        this.locationClientProvider = locationClientProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }
}
