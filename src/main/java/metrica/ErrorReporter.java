/*
 * Sends errors to the main AppMetrica reporter and to the SessionController, gated by the
 * ScreenState flags. Each reportError overload first checks isLoading. When isVisible is true it
 * reports through YandexMetrica; otherwise it hands an equivalent Throwable to the
 * ThrowableHandler. In both cases it then forwards to the SessionController. A ValidationException
 * from either send goes through logFailure, so a rejected report still reaches the handler.
 */
package metrica;

import android.util.Pair;

import app.common.NetworkErrorReporter;
import app.network.BaseUrlSource;
import app.network.NamespaceProvider;

import strings.StringUtils;

import com.talnedor.auto.model.object.SplashScreenException;
import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;

import analytics2.ScreenState;
import analytics2.SessionController;
import analytics2.ThrowableHandler;

public final class ErrorReporter implements analytics2.ErrorReporter {

    public ErrorReporter(BaseUrlSource clientProvider, NamespaceProvider namespaceProvider, ThrowableHandler configs, SessionController reporter, ScreenState settings) {
        this.clientProvider = clientProvider;
        this.namespaceProvider = namespaceProvider;
        this.configs = configs;
        this.reporter = reporter;
        this.settings = settings;
    }

    public final BaseUrlSource clientProvider;
    public final NamespaceProvider namespaceProvider;
    public final ThrowableHandler configs;
    public final SessionController reporter;
    public final ScreenState settings;

    /**
     * Does nothing unless isLoading is true, the same gate the public methods apply.
     */
    public final void logFailure(Throwable t) {
        if (!settings.isLoading()) {
            return;
        }
        configs.handleThrowable(t);
    }

    @Override // analytics2.ErrorReporter
    public final void reportError(String msg, String details) {
        if (!settings.isLoading()) {
            return;
        }
        if (settings.isVisible()) {
            try {
                YandexMetrica.reportError(msg, details);
            } catch (ValidationException e) {
                logFailure(new Throwable(StringUtils.concat(msg, "\n", details), e));
            }
        } else {
            // AppMetrica is not active on this branch, so the error goes only to the
            // ThrowableHandler, as a Throwable whose message is StringUtils.concat of msg, a line
            // break and details.
            logFailure(new Throwable(StringUtils.concat(msg, "\n", details)));
        }
        // Runs whether or not the main reporter was used, so the SessionController receives every
        // error that passed the isLoading gate.
        try {
            reporter.reportError(msg, details);
        } catch (ValidationException e2) {
            logFailure(new Throwable(StringUtils.concat(msg, "\n", details), e2));
        }
    }

    @Override // analytics2.ErrorReporter
    public final void reportError(String msg, String text, Throwable t) {
        if (!settings.isLoading()) {
            return;
        }
        if (settings.isVisible()) {
            try {
                YandexMetrica.reportError(msg, text, t);
            } catch (ValidationException e) {
                // initCause puts the original Throwable under the validation exception, so the
                // logged chain holds both.
                logFailure(new Throwable(StringUtils.concat(msg, "\n", text), e.initCause(t)));
            }
        } else {
            logFailure(new Throwable(StringUtils.concat(msg, "\n", text), t));
        }
        try {
            reporter.reportError(msg, text, t);
        } catch (ValidationException e2) {
            logFailure(new Throwable(StringUtils.concat(msg, "\n", text), e2.initCause(t)));
        }
    }


    @Override // analytics2.ErrorReporter
    public final void reportError(String msg, Throwable t) {
        if (!settings.isLoading()) {
            return;
        }
        if (settings.isVisible()) {
            try {
                YandexMetrica.reportError(msg, t);
            } catch (ValidationException e) {
                logFailure(e.initCause(t));
            }
        } else {
            logFailure(new Throwable(msg, t));
        }
        try {
            reporter.reportError(msg, t);
        } catch (ValidationException e2) {
            logFailure(e2.initCause(t));
        }
    }


    @Override // analytics2.ErrorReporter
    public final void logThrowable(Throwable t) {
        if (!settings.isLoading()) {
            return;
        }
        // buildErrorLog combines the base URL, the namespace and the Throwable into a Pair; its
        // first value is used as the message and its second as the details.
        Pair unpack = NetworkErrorReporter.buildErrorLog(clientProvider.getBaseUrl(), namespaceProvider.getNamespace(), t);
        // A SplashScreenException is unwrapped, so the reported Throwable is the one it holds
        // rather than the wrapper.
        if (t instanceof SplashScreenException) {
            reportError((String) unpack.first, (String) unpack.second, ((SplashScreenException) t).getThrowable());
        } else {
            reportError((String) unpack.first, (String) unpack.second, t);
        }
    }
}
