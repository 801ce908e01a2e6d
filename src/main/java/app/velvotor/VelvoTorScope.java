package app.velvotor;

public enum VelvoTorScope {
    /**
     * Covers every scope code other than the two that VelvoTorRetriever maps.
     */
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    public final String value;

    VelvoTorScope(String value) {
        this.value = value;
    }
}
