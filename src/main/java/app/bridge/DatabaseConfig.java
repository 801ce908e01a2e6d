/*
 * Holds the settings needed to open a database as final fields, each set once by the constructor:
 * context and name, open-helper factory, migrations, whether main-thread queries are allowed,
 * journal mode, and the query and transaction executors.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.platform.PlatformHelperFactory;
import app.sqlite.SqlOpenHelper;

public final class DatabaseConfig {
    public final boolean allowMainThreadQueries;
    public final Context context;
    public final int journalMode;
    public final DatabaseBase.Migrations migrationContainer;
    public final String name;
    /**
     * Declared as SqlOpenHelper.HelperFactory but filled from a PlatformHelperFactory argument, so
     * that type must be assignable to it.
     */
    public final SqlOpenHelper.HelperFactory openHelperFactory;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    /**
     * Always the immutable list from Collections.emptyList, since the constructor takes no
     * converters; adding to it throws UnsupportedOperationException.
     */
    public final List<Object> typeConverters;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, PlatformHelperFactory openHelperFactory, DatabaseBase.Migrations migrationContainer, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.typeConverters = Collections.emptyList();
    }
}
