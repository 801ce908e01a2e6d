/*
 * Pairs a config namespace with its settings. The two-argument constructor stores both as given
 * without checks, and the empty constructor leaves both null.
 */
package app.wrapper;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

/**
 * Wraps a namespace and {@link NamespaceSettings}.
 */
public final class NamespaceSettingsWrapper {
    /**
     * Config namespace.
     */
    public String namespace;

    /**
     * Settings.
     */
    public NamespaceSettings settings;

    public NamespaceSettingsWrapper() {
        super();
    }

    public NamespaceSettingsWrapper(String namespace, NamespaceSettings settings) {
        this.namespace = namespace;
        this.settings = settings;
    }
}
