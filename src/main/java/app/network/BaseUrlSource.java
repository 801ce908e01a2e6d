/*
 * A single getter; the implementing class alone decides which base URL it returns.
 */
package app.network;

/**
 * Supplies the base URL that requests are sent to.
 */
public interface BaseUrlSource {

    String getBaseUrl();

}
