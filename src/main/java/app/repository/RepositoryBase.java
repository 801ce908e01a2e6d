package app.repository;

/**
 * Base of the menu repositories: holds the provider of the current namespace, which the
 * repositories read each time they load or store.
 */
public abstract class RepositoryBase {
    public final Object provider;

    public RepositoryBase(Object provider) {
        this.provider = provider;
    }
}
