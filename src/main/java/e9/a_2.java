package e9;

/**
 * Dagger module of the application component (push and Firebase bindings). It binds nothing of
 * its own; the component keeps the instance and null-checks it.
 */
public final class a_2 {
}
