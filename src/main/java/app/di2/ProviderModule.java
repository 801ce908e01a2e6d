/*
 * Holds no state; the providers in this package cast their payload to it before building.
 */
package app.di2;

public final class ProviderModule {}
