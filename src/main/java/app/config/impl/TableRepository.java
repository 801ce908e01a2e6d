package app.config.impl;

/**
 * What the order screens are given to report table-service events through; ConfigProvider is the
 * one kind, holding the event reporter.
 */
public interface TableRepository {
}
