package app.analytics;

/**
 * Activation events; each implementation call carries the namespace it was called with.
 */
public interface ActivationReporter {
  void reportAppMetricaActivated(String namespace);

  void reportReporterActivated(String namespace);

  /** The main reporter was activated for namespace. */
  default void startMainSession(String namespace) {
    reportAppMetricaActivated(namespace);
  }

  /** The namespace's own reporter was activated. */
  default void startSubSession(String namespace) {
    reportReporterActivated(namespace);
  }
}
