/*
 * Declares an empty final class that implements the SqlDatabase interface.
 */
package app.bridge;

public final class NullSourceBridge implements sqlite.SqlDatabase {
}
