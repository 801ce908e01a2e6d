/*
 * Declares the config store contract: a deferred write of namespace settings and a read for one
 * namespace.
 */
package app.storage;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import app.wrapper.NamespaceSettingsWrapper;

public abstract class ConfigDataSource {
    public abstract Completable insertConfig(NamespaceSettingsWrapper config);

    public abstract Maybe observeConfig(String namespace);
}
