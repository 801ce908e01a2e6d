package app.auth;

/**
 * Dagger module of the application component for the sign-in bindings. It binds nothing of its
 * own; the component keeps the instance and null-checks it.
 */
public final class AuthModule {
}
