package app.result2;

/**
 * The module given to the session component when loading starts; the graph only checks it is
 * there.
 */
public final class ResultContainer {
}
