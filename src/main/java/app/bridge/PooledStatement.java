/*
 * Records typed bind arguments for one SQL string and replays them onto another statement, keeping
 * a shared pool so the arrays can be reused. obtain takes the smallest pooled instance able to
 * hold the requested argument count or builds a new one, the binder methods store values by
 * 1-based index, c replays indices 1 to count onto a target, and release puts the instance back
 * under its capacity key. All pool access is synchronized on the pool map.
 */
package app.bridge;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements a1.c_2, a1.d_2 {
    /**
     * Keyed by capacity, so each key appears once; releasing a second instance of the same
     * capacity replaces the first.
     */
    public static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();
    public final byte[][] blobs;
    public int count;
    public final double[] doubles;
    public final int key;
    public final long[] longs;
    public volatile String sql;
    public final String[] strings;
    public final int[] types;

    @Override
    public final void close() {
    }

    public PooledStatement(int i) {
        this.key = i;
        // The arrays get one extra slot because bind indices start at 1; slot 0 is never read by
        // c.
        int i2 = i + 1;
        this.types = new int[i2];
        this.longs = new long[i2];
        this.doubles = new double[i2];
        this.strings = new String[i2];
        this.blobs = new byte[i2][];
    }

    @Override
    public final String f() {
        return this.sql;
    }

    public static PooledStatement obtain(int i, String str) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity at least i, e.g. with 4 and 8 pooled, a
            // request for 5 gets the 8 while the 4 stays.
            Map.Entry<Integer, PooledStatement> ceilingEntry = pool.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                pool.remove(ceilingEntry.getKey());
                PooledStatement value = ceilingEntry.getValue();
                value.sql = str;
                value.count = i;
                return value;
            }
        }
        PooledStatement pooledStatement = new PooledStatement(i);
        pooledStatement.sql = str;
        pooledStatement.count = i;
        return pooledStatement;
    }

    /**
     * Each binder writes the type code for index i and stores the value in the matching array; an
     * index above the capacity key throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void g0(int i) {
        this.types[i] = 1;
    }

    @Override
    public final void b(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public final void w(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public final void a(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void K(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    // Binds every stored argument to the target by its type code: 1 null, 2 long, 3 double, 4 string, 5 blob.
    @Override
    public final void c(a1.c_2 target) {
        for (int i = 1; i <= this.count; i++) {
            int i2 = this.types[i];
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            if (i2 == 5) {
                                target.K(i, this.blobs[i]);
                            }
                        } else {
                            target.a(i, this.strings[i]);
                        }
                    } else {
                        target.w(i, this.doubles[i]);
                    }
                } else {
                    target.b(i, this.longs[i]);
                }
            } else {
                target.g0(i);
            }
        }
    }

    // Returns this statement to the pool, trimming the largest entries once it holds more than 15.
    public final void release() {
        synchronized (pool) {
            pool.put(Integer.valueOf(this.key), this);
            if (pool.size() > 15) {
                // Above 15 entries the largest capacities are dropped until 10 remain, e.g. 16
                // entries lose 6.
                int size = pool.size() - 10;
                Iterator<Integer> it = pool.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        return;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }
}
