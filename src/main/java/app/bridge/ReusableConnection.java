/*
 * Shares one compiled statement for the text from getName among callers, with an atomic flag
 * marking whether it is checked out.
 */
package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReusableConnection {
    public volatile a1.e cached;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final DatabaseHost helper;

    public abstract String getName();

    public ReusableConnection(DatabaseHost helper) {
        this.helper = helper;
    }

    // Hands out the cached statement when it is free, otherwise compiles a new one.
    public final a1.e acquire() {
        a1.e eVar;
        this.helper.checkAccess();
        // Only the caller that flips inUse from false gets the cached statement; concurrent
        // callers each get a fresh one that is not kept.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.cached == null) {
                String name = getName();
                DatabaseHost host = this.helper;
                host.checkAccess();
                host.checkOpen();
                this.cached = host.openHelper.O().j(name);
            }
            eVar = this.cached;
        } else {
            String name2 = getName();
            DatabaseHost host2 = this.helper;
            host2.checkAccess();
            host2.checkOpen();
            eVar = host2.openHelper.O().j(name2);
        }
        return eVar;
    }

    public final void release(a1.e eVar) {
        // Only the cached statement clears the flag; releasing a fresh one leaves it untouched.
        if (eVar == this.cached) {
            this.inUse.set(false);
        }
    }
}
