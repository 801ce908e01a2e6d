/*
 * Builds one of three objects from two positional providers: a CommentPresenter for kind 0, a
 * ClientStore for kind 1, or a checkout session holder for any other kind. Kind 0 takes a
 * dispatcher and a host activity, while the other two take an ApiService from the source provider.
 */
package app.screen2;

import analytics2.ErrorReporter;
import data.cache.BaseRepository;
import app.checkout.CheckoutSessionHolder;
import app.checkout.ClientStore;
import app.navigation2.ActionDispatcher;
import app.network.ApiService;
import javax.inject.Provider;

public final class ScreenFactoryH implements Provider {

    public final int kind;
    public final Provider sourceProvider;
    public final Provider extraProvider;

    public ScreenFactoryH(Provider sourceProvider, Provider extraProvider, int kind) {
        this.kind = kind;
        this.sourceProvider = sourceProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new CommentPresenter(
                        (ActionDispatcher)sourceProvider.get(),
                        (HostActivity) extraProvider.get()
                );
            case 1:
                // The second provider must supply a BaseRepository here, but an ErrorReporter in
                // the default branch.
                return new ClientStore(
                        (ApiService) sourceProvider.get(),
                        (BaseRepository) extraProvider.get()
                );

            default:
                return new CheckoutSessionHolder(
                        (ApiService) sourceProvider.get(),
                        (ErrorReporter) extraProvider.get()
                );
        }
    }

}
