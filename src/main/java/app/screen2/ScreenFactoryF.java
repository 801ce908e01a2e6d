/*
 * Two constructors fix the kind. The all-Provider constructor sets kind 0, and get() then builds a
 * SessionPresenter. The constructor taking an ExceptionMessageBuilder sets kind 1, and get() then
 * builds a search facade from an error reporter. The second constructor stores its arguments in
 * shifted fields, so routerProvider holds either a Provider or the builder, depending on the kind.
 */
package app.screen2;

import app.address.AddressFieldsWithFlag;
import analytics2.ErrorReporter;
import app.navigation2.ActionDispatcher;
import app.map.YandexSearchFacade;
import errors.ExceptionMessageBuilder;
import javax.inject.Provider;

public final class ScreenFactoryF implements Provider {

    public final int kind;
    public final Provider sourceProvider;
    public final Provider colorProvider;
    /**
     * Typed as Object because kind 1 stores an ExceptionMessageBuilder here rather than a
     * Provider.
     */
    public final Object routerProvider;

    public ScreenFactoryF(Provider sourceProvider, Provider colorProvider, Provider routerProvider) {
        this.kind = 0;
        this.sourceProvider = sourceProvider;
        this.colorProvider = colorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SessionPresenter(
                        (ActionDispatcher)sourceProvider.get(),
                        (SetupState)colorProvider.get(),
                        (AddressFieldsWithFlag) ((Provider)routerProvider).get()
                );
            default: {
                ExceptionMessageBuilder module = (ExceptionMessageBuilder) routerProvider;
                Object extras = sourceProvider.get();
                ErrorReporter reporter = (ErrorReporter) colorProvider.get();
                module.getClass();
                return new YandexSearchFacade(reporter);
            }
        }
    }

    public ScreenFactoryF(ExceptionMessageBuilder sourceProvider, Provider colorProvider, Provider routerProvider) {
        this.kind = 1;
        // Shifts the arguments: the builder goes into routerProvider, the second argument into
        // sourceProvider and the third into colorProvider, matching how the kind 1 branch of get()
        // reads them.
        this.routerProvider = sourceProvider;
        this.sourceProvider = colorProvider;
        this.colorProvider = routerProvider;
    }

}
