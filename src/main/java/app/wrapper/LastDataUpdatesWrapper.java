/*
 * Keeps last data updates together with their namespace, which is copied out once for direct
 * access.
 */
package app.wrapper;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;

/**
 * Wraps {@link LastDataUpdatesMaps}.
 */
public final class LastDataUpdatesWrapper {

    /**
     * Updates namespace.
     */
    public String namespace;

    /**
     * The wrapped updates.
     */
    public LastDataUpdatesMaps updates;

    public LastDataUpdatesWrapper(LastDataUpdatesMaps lastDataUpdatesMaps) {
        // The namespace is read once here and never refreshed; a null argument throws a
        // NullPointerException.
        this.namespace = lastDataUpdatesMaps.getNamespace();
        this.updates = lastDataUpdatesMaps;
    }

    public LastDataUpdatesWrapper() {
        super();
    }
}
