/*
 * Immutable holder of three startup facts that are read together: the flag holder, the address
 * presence and the visible flag, all set once in the constructor.
 */
package settings;

import app.status.AddressPresence;
import app.status.FlagHolder;

/**
 * What the loaded settings say about the first-run setup: whether a city is chosen, whether an
 * address is known, and whether the service mode takes orders at all (ORDER or TABLEORDER).
 */
public final class StartupParams {

    public final FlagHolder flagHolder;
    public final AddressPresence addressPresence;
    public final boolean visible;

    public StartupParams(FlagHolder flagHolder, AddressPresence addressPresence, boolean visible) {
        this.flagHolder = flagHolder;
        this.addressPresence = addressPresence;
        this.visible = visible;
    }
}
