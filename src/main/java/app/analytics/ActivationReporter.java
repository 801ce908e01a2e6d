package app.analytics;

/**
 * Activation events; each implementation call carries the namespace it was called with.
 */
public interface ActivationReporter {
  void reportAppMetricaActivated(String namespace);

  void reportReporterActivated(String namespace);
}
