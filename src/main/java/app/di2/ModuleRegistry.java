package app.di2;

/**
 * Dagger module of the repositories over the client, coordinates, payment methods and order
 * options sources. Its providers only null-check it.
 */
public final class ModuleRegistry {
}
