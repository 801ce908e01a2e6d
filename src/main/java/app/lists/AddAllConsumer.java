/*
 * Appends each collection it receives to one shared target list, in that collection's iteration
 * order, so repeated calls accumulate. An argument that is not a Collection fails the cast.
 */
package app.lists;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/**
 * Kind 5: adds every element of each list it is given to the target list.
 */
public final class AddAllConsumer implements Consumer {
    public final int kind;
    public final List target;

    public AddAllConsumer(int kind, List target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object list) {
        this.target.addAll((Collection) list);
    }
}
