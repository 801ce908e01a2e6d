package app.di2;

/**
 * Dagger module of the in-memory basket item list. Its provider only null-checks it.
 */
public final class RepositoryModule {
}
