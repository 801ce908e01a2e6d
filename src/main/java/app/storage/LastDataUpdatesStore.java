package app.storage;

import app.wrapper.LastDataUpdatesWrapper;

import com.talnedor.auto.model.object.LastDataUpdatesMaps;

/**
 * The base class for working with the DAO of last data updates
 */
public abstract class LastDataUpdatesStore {

    public abstract vp.e loadUpdates(String namespace);

    public abstract tp.h_2 insertUpdates(LastDataUpdatesWrapper wrapper);

    /**
     * The namespace is set after wrapping, so the stored key comes from this argument.
     */
    public final kp.a_2 saveUpdates(String namespace, LastDataUpdatesMaps maps) {
        LastDataUpdatesWrapper wrapper = new LastDataUpdatesWrapper(maps);
        wrapper.namespace = namespace;
        return insertUpdates(wrapper);
    }
}
