/*
 * Declares an empty final class that implements the SqlOpenHelper interface.
 */
package app.bridge;

public final class NullClientBridge implements sqlite.SqlOpenHelper {
}
