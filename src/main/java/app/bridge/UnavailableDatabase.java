/*
 * Fills the database and open-helper contracts with no working behavior: c() returns null and
 * every other member, including the cursor's close, throws a NullPointerException via throw null,
 * while the program type has no members.
 */
package app.bridge;

import java.io.IOException;

public final class UnavailableDatabase implements a1.b_2, OpenHelperProvider {

    public static final class UnavailableProgram implements a1.e {
    }

    public static final class UnavailableCursor implements a1.a_2 {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    @Override
    public final a1.a_2 O() {
        throw null;
    }

    @Override
    public final a1.b_2 c() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }

    @Override
    public final app.sqlite.SqlOpenHelper getOpenHelper() {
        throw null;
    }
}
