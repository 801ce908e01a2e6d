/*
 * Holds one provider object under two field names. Both fields are set once in the constructor and
 * always point to the same instance.
 */
package app.repository;

/**
 * Base of the menu repositories: holds the provider of the current namespace, which the
 * repositories read each time they load or store.
 */
public abstract class RepositoryBase {
    public final Object provider;
    /** The same provider, under the name the product mapper reads. */
    public final Object namespaceSource;

    public RepositoryBase(Object provider) {
        this.provider = provider;
        this.namespaceSource = provider;
    }
}
