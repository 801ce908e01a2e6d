package result;

/**
 * Dagger module of the product dialogs: builds the prefetching view pool for modifier lists. Its
 * provider only null-checks it.
 */
public final class ResultHolder {
}
