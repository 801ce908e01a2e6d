package appmodule;

/**
 * The module instance that the SMS-type provider (app.checkout.DependencyProvider) is built with;
 * the provider only keeps it.
 */
public final class CrashState {
}
