/*
 * Creates a Status2 array of the requested length, in the shape Stream.toArray and similar calls
 * take as an array generator.
 */
package app.checkout;

import app.status.Status2;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        return new Status2[i];
    }
}
