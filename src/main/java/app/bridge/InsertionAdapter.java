/*
 * Inserts items through one statement held by SharedStatement: subclasses write an item's values
 * into it with bind, and insert and insertAll execute it, always releasing it in finally even when
 * binding or executing throws.
 */
package app.bridge;

import app.sqlite.SqlStatement;

public abstract class InsertionAdapter extends SharedStatement {
    public abstract void bind(SqlStatement statement, Object item);

    public InsertionAdapter(DatabaseBase database) {
        super(database);
    }

    public final void insert(Object item) {
        SqlStatement statement = acquire();
        try {
            bind(statement, item);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * The same statement is rebound and executed for each item in turn; an exception stops the
     * loop at the failing item.
     */
    public final void insertAll(Iterable iterable) {
        SqlStatement statement = acquire();
        try {
            for (Object item : iterable) {
                bind(statement, item);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
