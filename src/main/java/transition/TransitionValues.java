/*
 * Holds a view together with its named captured values and the transitions that target it. Two
 * instances are equal when they hold the very same view object and equal value maps. The targets
 * list plays no part in equality or hashing.
 */
package transition;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public View view;

    public final ArrayList<Transition> targets =
            new ArrayList<>();

    public final HashMap values =
            new HashMap<>();

    @Deprecated
    public TransitionValues() {
    }

    @Override
    public final boolean equals(Object o_view) {
        if (!(o_view instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) o_view;
        if (view != that.view) {
            return false;
        }
        return values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        // view must be non-null, because it is dereferenced here; the no-argument constructor
        // leaves it unset.
        return (view.hashCode() * 31) + values.hashCode();
    }

    @Override
    public final String toString() {
        // 覆写string方法
        String result = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        result = result + "    view = " + view + "\n";
        result = result + "    values:";
        // Keys are cast to String, so the values map must be keyed by strings for toString to
        // work.
        for (String key : (Set<String>) values.keySet()) {
            result = result + "    " + key + ": " + values.get(key) + "\n";
        }
        return result;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
