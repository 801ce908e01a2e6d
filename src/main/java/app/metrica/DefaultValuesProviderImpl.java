package app.metrica;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

/**
 * Memberless DefaultValuesProvider passed to the event proxy in DataReporterImpl.
 */
public final class DefaultValuesProviderImpl implements DefaultValuesProvider {}
