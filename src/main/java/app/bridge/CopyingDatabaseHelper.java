/*
 * Implements the database and open-helper contracts around a database opened on demand: O() runs
 * openDatabase behind the initialized flag, while the other members throw or return null.
 */
package app.bridge;

import java.io.File;
import java.io.IOException;

public final class CopyingDatabaseHelper implements a1.b_2, OpenHelperProvider {
    public boolean initialized;
    public DatabaseConfig openHelper;

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final a1.b_2 c() {
        return null;
    }

    @Override
    public final synchronized a1.a_2 O() {
        // openDatabase runs before the flag is set, so a call that throws inside it leaves the
        // flag false and the next call tries again.
        if (!this.initialized) {
            openDatabase(true);
            this.initialized = true;
        }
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

    public final void openDatabase(boolean z) {
        getDatabaseName();
        throw null;
    }

    public final void copyFromFile(File file) throws IOException {
        // Throws IllegalStateException for any file, including null, without reading it.
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }
}
