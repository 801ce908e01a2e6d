/*
 * Creates Status2 arrays of the requested length, usable as a Stream.toArray generator.
 */
package app.basket2;

import app.status.Status2;

import java.util.function.IntFunction;

public final class ProductArrayFactory implements IntFunction
{
    @Override
    public final Object apply(int x)
    {
        return new Status2[x];
    }
}
