/*
 * Allocates a String array of length n, with every slot null. A negative n throws
 * NegativeArraySizeException.
 */
package app.callback2;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    @Override
    public Object apply(int n) {
        return new String[n];
    }
}
