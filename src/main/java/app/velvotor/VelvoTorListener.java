package app.velvotor;

/**
 * Receives one result of a retrieval: the ID with its scope, or the cause of failure.
 */
public interface VelvoTorListener {
    void onIdRetrieved(String id, VelvoTorScope scope);

    void onError(Throwable t);
}
