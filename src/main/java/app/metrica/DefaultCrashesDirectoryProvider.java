package app.metrica;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

/**
 * Adds no members of its own; both DataReporterImpl and ExceptionReporterImpl use it.
 */
public final class DefaultCrashesDirectoryProvider implements CrashesDirectoryProvider {}
