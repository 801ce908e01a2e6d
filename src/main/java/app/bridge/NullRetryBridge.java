/*
 * Declares an empty final class that implements the SqlStatement interface.
 */
package app.bridge;

public final class NullRetryBridge implements sqlite.SqlStatement {
}
