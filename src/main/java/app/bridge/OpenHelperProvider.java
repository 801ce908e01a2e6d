/*
 * Supplies the SqlOpenHelper for a database to callers that need it.
 */
package app.bridge;

import app.sqlite.SqlOpenHelper;

public interface OpenHelperProvider {
    SqlOpenHelper getOpenHelper();
}
