package modules;

/**
 * Dagger module of a namespace component: the bindings that pick one module of the namespace's
 * Modules by its key. Its providers only null-check it.
 */
public final class CrashPaths {
}
