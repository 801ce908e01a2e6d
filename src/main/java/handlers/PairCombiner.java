/*
 * Combines two Optionals, a Venue first and PushChannels second, in a BiFunction that ignores
 * kind, reading an empty Optional as null.
 */
package handlers;

import java.util.Optional;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.model.object.position.Venue;
import com.talnedor.auto.view.main.AutoApplication;

import io.reactivex.functions.BiFunction;

/**
 * The app's merged BiFunction lambdas placed in this package (R8); kind picks the body. Kind 5
 * (MainActivity): the chosen venue and the company's push channels; when both are known the
 * device subscribes to the venue's topic. Answers whether it did.
 */
public final class PairCombiner implements BiFunction {
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Venue venue = (Venue) ((Optional) first).orElse(null);
        PushChannels channels = (PushChannels) ((Optional) second).orElse(null);
        // Either value missing gives FALSE with no subscription, for example a known venue with
        // empty channels.
        if (venue == null || channels == null) {
            return Boolean.FALSE;
        }
        AutoApplication.subscribeToTopic(channels.getVenue(), venue.getId());
        return Boolean.TRUE;
    }
}
