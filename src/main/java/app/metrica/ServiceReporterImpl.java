package app.metrica;

import com.yandex.metrica.rtm.client.IServiceReporter;

/**
 * Memberless IServiceReporter handed to the DataSender in ReporterDataSender.
 */
public final class ServiceReporterImpl implements IServiceReporter {}
