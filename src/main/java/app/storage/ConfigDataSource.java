package app.storage;

import app.wrapper.NamespaceSettingsWrapper;

/**
 * Config is stored per namespace, and both operations use that string as the key.
 */
public abstract class ConfigDataSource {
    public abstract tp.h_2 insertConfig(NamespaceSettingsWrapper config);

    public abstract vp.e observeConfig(String namespace);
}
