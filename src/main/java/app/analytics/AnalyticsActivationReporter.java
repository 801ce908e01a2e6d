/*
 * Sends each activation callback as an event through the given EventReporter, with the namespace
 * as its only parameter. Main-reporter activations and per-namespace reporter activations are sent
 * under different event names.
 */
package app.analytics;

import android.util.ArrayMap;

import analytics2.EventReporter;

public final class AnalyticsActivationReporter implements ActivationReporter {

  public final EventReporter analytics;

  public AnalyticsActivationReporter(EventReporter analytics) {
    this.analytics = analytics;
  }

  @Override
  public final void reportReporterActivated(String namespace) {
    ArrayMap map = android.support.v4.media.a_2.g(1, "namespace", namespace);
    analytics.logEventWithParams("reporter_activated", map);
  }

  @Override
  public final void reportAppMetricaActivated(String namespace) {
    ArrayMap map = android.support.v4.media.a_2.g(1, "namespace", namespace);
    analytics.logEventWithParams("appmetrica_activated", map);
  }
}
